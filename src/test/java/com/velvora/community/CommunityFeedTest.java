/*
 * Robolectric tests of the community tab and tag screens against a stub server. Each test seeds
 * posts, tags, bans or ads through the server's services, opens CommunityMainFragment in a bare
 * FragmentActivity or a screen by layout, then uses until to wait for the list, pager, stored
 * flags or server calls to show that data. Clicks go through the real views. Started activities
 * are read from the Robolectric shadow rather than launched, except TagDetailActivity, which is
 * built from the captured intent.
 */
package com.velvora.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvora.adlib.service.EasyPageService;
import com.velvora.baselib.widget.xlist.XListView;
import com.velvora.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import server.Accounts;
import server.AdService;

@RunWith(RobolectricTestRunner.class)
public class CommunityFeedTest extends CommunityTestBase {

    /**
     * Kept so a test can drive the tab's lifecycle after it is shown.
     */
    private ActivityController<FragmentActivity> tab;

    private FragmentActivity communityTab() {
        tab = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity a = tab.get();
        // commitNow attaches the fragment synchronously; the 100 ms idle then runs its first
        // posted work before any view is looked up.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CommunityMainFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return a;
    }

    /** Three banner ads: the banner steps through them, each page lighting its own dot; the timer
     *  starts again, first step after a second, each time the user comes back to the tab. */
    @Test
    public void bannerScrollsThroughThreeAds() throws Exception {
        AdService ads = server.service(AdService.class);
        for (int i = 1; i <= 3; i++) {
            Map<String, Object> ad = new HashMap<String, Object>();
            ad.put("ad_id", "a" + i);
            ad.put("page_code", "social");
            ad.put("position_code", "top_" + i);
            ad.put("start_time", "2000-01-01 00:00:00");
            ad.put("end_time", "2099-01-01 00:00:00");
            ads.addAd(ad);
        }
        Robolectric.buildService(EasyPageService.class).create();
        // The service must hold all three ads before the tab opens, so the banner is built with
        // them.
        until(() -> EasyPageService.getSocialAds().size() == 3);
        FragmentActivity a = communityTab();
        ViewPager pager = (ViewPager) a.findViewById(R.id.guidePages);
        LinearLayout dots = (LinearLayout) a.findViewById(R.id.viewGroup);
        assertEquals(3, dots.getChildCount());
        // In each round, page 1 lights dot 1, page 2 lights dot 2 and page 3 lights dot 0 (shown %
        // 3), while the dot before it, (shown − 1) % 3, is off.
        for (int page = 1; page <= 3; page++) {
            // A copy per round, because the lambda needs an effectively final value.
            int shown = page;
            until(() -> pager.getCurrentItem() == shown);
            assertTrue(dots.getChildAt(shown % 3).isEnabled());
            assertFalse(dots.getChildAt((shown - 1) % 3).isEnabled());
            // Cycling the lifecycle each round checks that the timer restarts and still moves on
            // to the next page.
            tab.pause().stop().start().resume();
        }
        ads.reset(); // the service keeps its ads for the whole run: leave it none
        Robolectric.buildService(EasyPageService.class).create();
        until(() -> EasyPageService.getSocialAds().isEmpty());
    }

    /** The tab shows the recommended posts; a guest tapping my messages is sent to login. */
    @Test
    public void recommendFeedAndGuestToLogin() throws Exception {
        Accounts.Account author = account("作者");
        // Two posts by one author; the assertion below expects the one added later, 第二帖, in row 0.
        community.addPost(author.uid, "第一帖", "内容一");
        community.addPost(author.uid, "第二帖", "内容二");
        FragmentActivity a = communityTab();
        XListView list = (XListView) a.findViewById(R.id.news_list);
        until(() -> rows(list) == 2);
        assertEquals("第二帖", ((TextView) row(list, 0).findViewById(R.id.tv_postTitle)).getText().toString());

        // No logIn call is made in this test, so the user is a guest.
        click(a, R.id.my_info);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** Voting from the feed toggles: the first tap votes, the second takes the vote back; a user who
     *  is not banned gets the post editor. */
    @Test
    public void voteToggles() throws Exception {
        String postId = community.addPost(account("作者").uid, "帖子", "内容");
        Accounts.Account me = logIn("我");
        FragmentActivity a = communityTab();
        XListView list = (XListView) a.findViewById(R.id.news_list);
        until(() -> rows(list) == 1);
        // The same button is tapped twice: the first tap must send POST and the second DELETE,
        // each checked by its call number on /community/vote.
        row(list, 0).findViewById(R.id.tv_zan).performClick();
        assertEquals("POST", call("/community/vote", 1).method);
        // Waits for the server's vote set to change before the next tap, so the second tap starts
        // from the voted state.
        until(() -> community.votes(postId).contains(me.uid));
        row(list, 0).findViewById(R.id.tv_zan).performClick();
        assertEquals("DELETE", call("/community/vote", 2).method);
        until(() -> community.votes(postId).isEmpty());

        click(a, R.id.send_info);
        Intent editor = shadowOf(a).getNextStartedActivity();
        // The editor is recognised by the layout resource passed in param_layout_res.
        assertEquals(R.layout.fragment_postmessage, editor.getIntExtra("param_layout_res", 0));
    }

    /** A banned user is stopped before the post editor. */
    @Test
    public void bannedUserCannotOpenTheEditor() throws Exception {
        Accounts.Account me = logIn("我");
        // The ban is set on the server before the tab opens.
        community.ban(me.uid, true);
        FragmentActivity a = communityTab();
        // Waits for the first recommend request, then for the stored is_community_banned flag to
        // read "1", before tapping send.
        call("/community/recommend", 1);
        until(() -> "1".equals(com.velvora.baselib.util.PreferenceUtil.getDefaultString(a, "is_community_banned", "0")));
        click(a, R.id.send_info);
        // No activity is started, and the banned message is the latest toast.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(a.getString(R.string.user_community_banned), ShadowToast.getTextOfLatestToast());
    }

    /** Discover lists the hot tags and posts; a tag opens its own post list, with only its posts. */
    @Test
    public void discoverHotTagsAndTagDetail() throws Exception {
        String ielts = community.addTag("雅思", true);
        community.addTag("托福", false);
        String uid = account("作者").uid;
        community.addPost(uid, "雅思帖", "内容", ielts);
        community.addPost(uid, "其他帖", "内容");
        logIn("我");
        FragmentActivity a = communityTab();
        click(a, R.id.btn_old);
        com.velvora.community.widget.FlowLayout hot = (com.velvora.community.widget.FlowLayout) a.findViewById(R.id.flow_layout_hot_label);
        // Of the two tags, only the one added with the hot flag appears here.
        until(() -> hot.getChildCount() == 1);
        hot.getChildAt(0).performClick();
        Intent tag = shadowOf(a).getNextStartedActivity();
        assertEquals(ielts, tag.getStringExtra("tag_id"));

        // The detail screen is built from the intent the tag click produced, so it receives the
        // same tag_id.
        Activity detail = Robolectric.buildActivity(TagDetailActivity.class, tag).setup().get();
        XListView list = (XListView) detail.findViewById(R.id.list_view);
        // Of the two posts, only the one added with the ielts tag should be listed.
        until(() -> rows(list) == 1);
        assertEquals("雅思帖", ((TextView) row(list, 0).findViewById(R.id.tv_postTitle)).getText().toString());
        click(detail, R.id.iv_label_top_right);
        Intent editor = shadowOf(detail).getNextStartedActivity();
        assertEquals(R.layout.fragment_postmessage, editor.getIntExtra("param_layout_res", 0));
        // An editor opened from a tag screen carries that tag's id.
        assertEquals(ielts, editor.getStringExtra("tag_id"));
    }

    /** All tags: the hot and the other tags, each in its own group. */
    @Test
    public void allTags() throws Exception {
        community.addTag("雅思", true);
        community.addTag("托福", false);
        community.addTag("GRE", false);
        logIn("我");
        // open shows the screen for the fragment_label layout.
        Activity a = open(R.layout.fragment_label);
        com.velvora.community.widget.FlowLayout hot = (com.velvora.community.widget.FlowLayout) a.findViewById(R.id.flow_layout_hot_label);
        com.velvora.community.widget.FlowLayout other = (com.velvora.community.widget.FlowLayout) a.findViewById(R.id.flow_layout_other_label);
        // Waits until both groups are filled: one hot tag and two others.
        until(() -> hot.getChildCount() == 1 && other.getChildCount() == 2);
        // 托福 was added before GRE, so it is expected first in the other group.
        assertEquals("托福", ((TextView) other.getChildAt(0)).getText().toString());
    }
}
