/*
 * Robolectric tests of the ad service against a stub server. Each test loads ads or switches
 * connectivity, creates EasyPageService, then pumps the main looper until the service's static
 * social-ad list or the server's recorded calls show the expected result. Each wait sleeps briefly
 * and idles the looper in turn, giving up after five seconds. The ad list outlives a single test,
 * so a test that fills it waits for it to empty again before finishing.
 */
package com.velvora.adlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.velvora.adlib.database.AdClickDao;
import com.velvora.adlib.model.AdInfo;
import com.velvora.adlib.service.AdClickListener;
import com.velvora.adlib.service.EasyPageService;
import com.velvora.baselib.util.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.AdService;
import server.Call;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class EasyPageServiceTest {
    private StubServer server;

    /**
     * Runs before each test, so every test starts against a freshly reset stub server and adds
     * only the data it needs.
     */
    @Before
    public void setUp() {
        server = StubServer.start();
        server.reset();
    }

    /** The service fetches the ads; the social page gets its own, top_1 first; a click is reported. */
    @Test
    public void socialAdsComeFromTheServerAndClicksAreReported() throws Exception {
        AdService ads = server.service(AdService.class);
        // Added out of order, with a home_page ad mixed in, so the assertions check both the page
        // filter and the sort by position.
        ads.addAd(ad("a2", "social", "top_2"));
        ads.addAd(ad("a1", "social", "top_1"));
        ads.addAd(ad("h1", "home_page", "top_1"));

        Robolectric.buildActivity(Activity.class).setup();
        Robolectric.buildService(EasyPageService.class).create();
        // Replies reach the service on the main thread: timestamp, then the ad list.
        List<AdInfo> social = EasyPageService.getSocialAds();
        // Polls every 20 ms for up to 5 s, idling the main looper each round so posted replies
        // run, and re-reads the list each time.
        for (long end = System.currentTimeMillis() + 5000; social.isEmpty() && System.currentTimeMillis() < end;
                social = EasyPageService.getSocialAds()) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, social.size());
        assertEquals("a1", social.get(0).ad_id);
        assertEquals("a2", social.get(1).ad_id);

        // Clicking the first social ad must send its id, page and position to /ad/click; awaitCall
        // waits up to 5 s for that request.
        new AdClickListener(social.get(0)).onClick(null);
        Call click = server.awaitCall("/ad/click", 5000);
        assertNotNull(click);
        assertEquals("a1", click.param("ad_id"));
        assertEquals("social", click.param("page"));
        assertEquals("top_1", click.param("position"));
        assertEquals(1, ads.clicks().size());
    }

    /** A social ad the server sends without a position_code is listed too (it sorts first, as index 0). */
    @Test
    public void socialAdWithoutPositionIsListed() throws Exception {
        AdService ads = server.service(AdService.class);
        ads.addAd(ad("p1", "social", null));
        ads.addAd(ad("p2", "social", "top_1"));

        Robolectric.buildActivity(Activity.class).setup();
        Robolectric.buildService(EasyPageService.class).create();
        List<AdInfo> social = EasyPageService.getSocialAds();
        // The loop ends only when both ads are present or 5 s have passed, so the order checks
        // never see a partial list.
        for (long end = System.currentTimeMillis() + 5000; social.size() != 2 && System.currentTimeMillis() < end;
                social = EasyPageService.getSocialAds()) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, social.size());
        assertEquals("p1", social.get(0).ad_id);
        assertEquals("p2", social.get(1).ad_id);

        ads.reset(); // the service keeps its ads for the whole run: leave it none
        // Creating the service again makes it load from the emptied server; the loop waits until
        // the empty list replaces the old one.
        Robolectric.buildService(EasyPageService.class).create();
        for (long end = System.currentTimeMillis() + 5000; !EasyPageService.getSocialAds().isEmpty()
                && System.currentTimeMillis() < end;) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A click stored while offline stays stored when a later click on the same ad is delivered. */
    @Test
    public void deliveredClickKeepsTheStoredClickOfTheSameAd() throws Exception {
        AdService ads = server.service(AdService.class);
        Context ctx = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, the first click below is expected to be stored rather than sent.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(Activity.class).setup();
        Robolectric.buildService(EasyPageService.class).create();
        shadowOf(Looper.getMainLooper()).idle();
        // Waits up to 5 s for each thread whose class is named AdClickLoadThread, so that thread
        // has finished before the network comes back.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getClass().getSimpleName().equals("AdClickLoadThread")) {
                t.join(5000); // the stored clicks it read at create are sent before the network is back
            }
        }
        AdInfo ad = new AdInfo();
        ad.ad_id = "c1";
        ad.page_code = "social";
        ad.position_code = "top_1";

        // First click, offline: exactly one row must be stored, and the time string in its column
        // 4 is kept for comparison.
        new AdClickListener(ad).onClick(null);
        Cursor stored = new AdClickDao(ctx).queryAll();
        assertEquals(1, stored.getCount());
        stored.moveToFirst();
        String firstTime = stored.getString(4);
        stored.close();
        // Sleeps until DateUtils.now() moves on, so a row rewritten by the second click would show
        // a different time.
        while (firstTime.equals(DateUtils.now())) { // the next click falls in a later second
            Thread.sleep(20);
        }

        // With the network back, the second click goes to the server.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        new AdClickListener(ad).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(server.awaitCall("/ad/click", 5000));
        // Spins while the main looper has nothing queued, then runs whatever the reply posted.
        for (long end = System.currentTimeMillis() + 5000; shadowOf(Looper.getMainLooper()).isIdle()
                && System.currentTimeMillis() < end;) {
            Thread.sleep(5); // until the reply is posted to the main thread
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Only the second click reached the server, and the stored row still holds the first
        // click's time, so delivering the second click left it untouched.
        assertEquals(1, ads.clicks().size());
        stored = new AdClickDao(ctx).queryAll();
        assertEquals(1, stored.getCount());
        stored.moveToFirst();
        assertEquals(firstTime, stored.getString(4));
        stored.close();
    }

    /** A timestamp check that finds the device offline is tried again a minute later. */
    @Test
    public void offlineTimestampCheckIsTriedAgainLater() throws Exception {
        // The service is created offline and stays offline until the clock advances, so any
        // /ad/timestamp call must come from the retry.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildService(EasyPageService.class).create();
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Advances the looper's clock by 61 s, just past one minute, and runs every callback due
        // in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertNotNull(server.awaitCall("/ad/timestamp", 5000));
    }

    /**
     * Builds one ad as the stub server stores it; the fixed start and end times span the present,
     * and only id, page and position vary between calls.
     */
    private static Map<String, Object> ad(String id, String page, String position) {
        Map<String, Object> ad = new HashMap<String, Object>();
        ad.put("ad_id", id);
        ad.put("title", "广告" + id);
        ad.put("page_code", page);
        ad.put("position_code", position);
        ad.put("start_time", "2000-01-01 00:00:00");
        ad.put("end_time", "2099-01-01 00:00:00");
        ad.put("jump_page", "home_Page");
        return ad;
    }
}
