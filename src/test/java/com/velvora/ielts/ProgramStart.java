/*
 * Runs the app's start path against a stub server seeded with today's daily message and one tagged
 * community post, and prints what each screen shows instead of asserting. SplashActivity is built
 * first, then the intent it started is handed to a new MainActivity. After the home and community
 * requests have been waited for, the tabs are clicked, and the screen started by the personal tab
 * is built from its class name. idle advances the main looper in step with real time, and print
 * walks the shown view tree through collect.
 */
package com.velvora.ielts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvora.ielts.module_main.MainActivity;
import com.velvora.ielts.module_main.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import server.Accounts;
import server.CommunityService;
import server.HomeService;
import server.StubServer;

/**
 * The program's start (README): the launcher SplashActivity under MyApplication with the stand-in
 * server up; prints each screen it reaches and the texts it shows.
 * Run with: mvn -B test -Dtest=ProgramStart
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class ProgramStart {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        server.reset();
        HomeService home = server.service(HomeService.class);
        // Keyed by today's date, so the home tab has a message to show.
        home.addDailyMessage(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), "Practice makes perfect.");
        CommunityService community = server.service(CommunityService.class);
        Accounts.Account author = server.accounts.create("13800000001", null, "secret", "考友小王");
        community.addPost(author.uid, "口语备考经验", "每天练一道Part2题目。", community.addTag("雅思", true));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print("launcher", splash);
        // 1200 ms brings up the logo; 1600 ms more reaches the point where the launcher has
        // started the next screen.
        idle(1200);
        print("launcher, logo shown", splash);
        idle(1600);
        Intent next = shadowOf(splash).getNextStartedActivity();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Blocks until the app has called the home endpoint (5000 ms at most), then idles so the
        // reply reaches the views.
        server.awaitCall("/home/home", 5000);
        idle(2000);
        print("main, home tab", main);
        main.findViewById(R.id.rl_community_layout).performClick();
        server.awaitCall("/community/recommend", 5000);
        idle(1000);
        print("main, community tab", main);
        main.findViewById(R.id.rl_person_layout).performClick();
        // Nobody is logged in, so the personal tab starts another screen; its class is read from
        // the intent rather than named here.
        Intent login = shadowOf(main).getNextStartedActivity();
        print("personal tab while nobody is logged in", Robolectric.buildActivity(
                Class.forName(login.getComponent().getClassName()).asSubclass(Activity.class), login).setup().get());
    }

    private static void idle(long ms) throws InterruptedException {
        // Each pass sleeps 20 ms of real time and moves the looper clock by 20 ms, so background
        // threads and posted timers both progress; 1200 ms gives about 60 passes.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static void print(String step, Activity screen) {
        List<String> texts = new ArrayList<String>();
        collect(screen.getWindow().getDecorView(), texts);
        // Marks a screen that has already called finish, as the launcher has once it moves on.
        System.out.println("== " + step + ": " + screen.getClass().getName() + (screen.isFinishing() ? " (finishing)" : ""));
        for (String t : texts) {
            System.out.println("   " + t);
        }
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view hides its whole subtree, so nothing under it is printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines are flattened so each text stays on one output line.
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
