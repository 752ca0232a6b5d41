/*
 * Checks two course rules under Robolectric: the amount due once a coupon is applied, and whether
 * a lesson may be opened by the current user. Only the access test talks to the stub server, to
 * sign a user in. Screens it starts through Fixture are destroyed after each test.
 */
package com.velvora.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.velvora.framework.model.CouponBean;
import com.velvora.framework.model.GoodsInfo;
import com.velvora.framework.util.PaymentManager;
import com.velvora.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CourseRulesTest {
    /**
     * Held so the access test can sign a user in on this server.
     */
    private StubServer server;

    @After
    public void tearDown() {
        // Screens started through Fixture would otherwise stay alive into later tests.
        Fixture.finishAll();
    }

    @Before
    public void setUp() {
        // Start is called for each test, then reset, so each test begins from the server's reset
        // state.
        server = StubServer.start();
        server.reset();
    }

    /** A coupon takes its value off orders that reach its condition, never below zero. */
    @Test
    public void couponAppliesOnlyFromItsConditionAndNeverBelowZero() {
        // 199 reaches the condition of 100, so the coupon applies: 199 - 50 = 149.
        assertEquals(149.0, PaymentManager.payAmount(goods("199"), coupon("50", "100")), 0);
        // 80 is below the condition of 100, so the coupon is ignored and the full 80 is due.
        assertEquals(80.0, PaymentManager.payAmount(goods("80"), coupon("50", "100")), 0);
        // A condition of 0 is met by any price, and 30 - 50 = -20 is raised to 0.
        assertEquals(0.0, PaymentManager.payAmount(goods("30"), coupon("50", "0")), 0);
        // A null coupon leaves the price as it is.
        assertEquals(30.0, PaymentManager.payAmount(goods("30"), null), 0);
    }

    /** Free lessons open for anyone; others need a signed-in user, or the login screen opens. */
    @Test
    public void lessonAccessNeedsSignInUnlessFree() {
        // The screen is started with no intent; it serves only as the context and as the place
        // where a started login screen can be observed.
        Activity activity = Fixture.start(Activity.class, null);
        // Each callback appends a word, so the final string records the outcome of every check in
        // order.
        final StringBuilder heard = new StringBuilder();
        Navigator.AccessCallback callback = new Navigator.AccessCallback() {
            @Override
            public void onAccessGranted() {
                heard.append("granted ");
            }

            @Override
            public void onAccessDenied() {
                heard.append("denied ");
            }
        };
        // With "1", access is granted while signed out and no screen is started.
        Navigator.checkCourseAccess("1", activity, callback);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // With "0" and nobody signed in, access is denied and the login screen is started.
        // getNextStartedActivity consumes that intent.
        Navigator.checkCourseAccess("0", activity, callback);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Fixture.signIn(server);
        // The same "0" check now passes because a user is saved on the app.
        Navigator.checkCourseAccess("0", activity, callback);
        assertEquals("granted denied granted ", heard.toString());
    }

    /**
     * Only the fields payAmount reads in these tests are set; prices are strings.
     */
    private static GoodsInfo goods(String price) {
        GoodsInfo goods = new GoodsInfo();
        goods.goods_current_price = price;
        return goods;
    }

    private static CouponBean coupon(String value, String condition) {
        CouponBean coupon = new CouponBean();
        coupon.coupon_value = value;
        coupon.condition = condition;
        return coupon;
    }
}
