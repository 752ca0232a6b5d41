/*
 * Tests coupon redemption in MyCouponFragment, hosted in a bare FragmentActivity against the stub
 * course server. The test signs in and seeds code "VIP50" (value 50, condition 100) and one
 * instruction. It then redeems the same code twice through the fragment's dialog, checking the
 * fragment's list and the server's record, and finally follows the instructions link into
 * CouponInstructionsAcitvity. The redeem() helper reaches the dialog's fields by child position.
 */
package com.velvora.framework.coupon;

import static com.velvora.framework.Fixture.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.velvora.framework.Fixture;
import com.velvora.framework.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Accounts;
import server.CourseService;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MyCouponFragmentTest {
    private StubServer server;
    private CourseService courses;

    @After
    public void tearDown() {
        Fixture.finishAll();
    }

    @Before
    public void setUp() {
        server = StubServer.start();
        server.reset();
        courses = Fixture.courses(server);
    }

    /** A redemption code adds its coupon to the list once; the rules page lists the instructions. */
    @Test
    public void redeemingACodeAddsTheCouponOnce() throws Exception {
        // The account is kept so the server's coupons for this user can be counted later.
        Accounts.Account me = Fixture.signIn(server);
        courses.addCouponCode("VIP50", "50", "100");
        courses.addCouponInstruction("每张优惠券只能用一次");
        FragmentActivity activity = Fixture.start(FragmentActivity.class, null);
        final MyCouponFragment fragment = new MyCouponFragment();
        // commitNow attaches the fragment at once, so its views exist for the clicks that follow.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The list is checked only after the first load, so an empty list really means no coupons.
        until(() -> fragment.loaded);
        assertTrue(fragment.coupons.isEmpty());

        redeem(activity, "VIP50");
        until(() -> fragment.coupons.size() == 1);
        assertEquals("50", fragment.coupons.get(0).coupon_value);
        assertEquals(1, fragment.couponList.getAdapter().getCount());

        // Redeeming the same code again brings the refusal toast, and the server still holds one
        // coupon for this user.
        redeem(activity, "VIP50");
        until(() -> "该兑换码已使用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, courses.coupons(me.uid).size());

        activity.findViewById(R.id.ll_instructions).performClick();
        // The intent the click started is run as a real screen by Fixture.start.
        Intent rules = shadowOf(activity).getNextStartedActivity();
        final CouponInstructionsAcitvity page = Fixture.start(CouponInstructionsAcitvity.class, rules);
        // The adapter stays null until the instructions load, so it is checked before the count.
        until(() -> page.couponList.getAdapter() != null && page.couponList.getAdapter().getCount() == 1);
    }

    /** Types the code into the redemption dialog and taps 兑换. */
    private static void redeem(FragmentActivity activity, String code) {
        // Tapping the code row opens the dialog, which is then the latest dialog.
        activity.findViewById(R.id.rl_coupon_code).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's content is a LinearLayout with the code field at child 0 and the redeem
        // button at child 1.
        LinearLayout box = (LinearLayout) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) box.getChildAt(0)).setText(code);
        box.getChildAt(1).performClick();
    }
}
