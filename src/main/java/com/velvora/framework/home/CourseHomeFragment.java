/*
 * Hosts two child fragments behind a two-tab header, recommended courses and the user's courses,
 * and switches between them. selectTab restyles the header, hides any existing child, then shows
 * or lazily adds the chosen one in a single transaction. The fragment is registered on the default
 * EventBus from onCreate to onDestroy. Events can switch tabs, reload the user's courses after
 * login, toggle a red dot, show prompts or the helper, and change the host window's alpha.
 * currentTab is shared by the click handler and the login event so that they can skip redundant
 * switches.
 */
package com.velvora.framework.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvora.baselib.model.UserInfo;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.framework.Navigator;
import com.velvora.framework.R;
import com.velvora.framework.event.CourseChangeEvent;
import com.velvora.framework.event.RedDotEvent;
import com.velvora.framework.event.RefreshCoursesEvent;
import com.velvora.framework.event.ShowHelperEvent;
import com.velvora.framework.event.ShowMyCourseEvent;
import com.velvora.framework.event.ShowPromptEvent;
import com.velvora.framework.model.ChangePopupBgEvent;
import com.velvora.framework.model.CourseOpenAppEvent;
import com.velvora.framework.util.PromptUtils;
import com.velvora.kefulib.KeFuMessageEvent;
import com.velvora.login.LoginActivity;
import com.velvora.login.model.RnLoginEvent;
import com.velvora.framework.util.StatisticsParams;

import de.greenrobot.event.EventBus;

import java.util.Arrays;

public class CourseHomeFragment extends Fragment implements View.OnClickListener {

    private LinearLayout recommendTab;
    private LinearLayout myCourseTab;
    private TextView recommendText;
    private TextView myCourseText;
    private View recommendLine;
    private View myCourseLine;

    private ImageView redDot;

    // 0 = recommended courses, 1 = my courses
    private int currentTab;

    /**
     * These stay null until their tab is first selected, unless the child manager restored them in
     * onCreate.
     */
    private RecommendCourseFragment recommendFragment;
    private MyCourseFragment myCourseFragment;

    private FragmentManager fragmentManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getChildFragmentManager();
        // After recreation the child manager has already restored its fragments. Finding them by
        // tag lets selectTab show them instead of adding a second copy.
        recommendFragment = (RecommendCourseFragment) fragmentManager.findFragmentByTag("recommend");
        myCourseFragment = (MyCourseFragment) fragmentManager.findFragmentByTag("mycourse");
        // Registration lasts from onCreate to onDestroy, longer than the view, so handlers can run
        // while the view fields are not yet set.
        EventBus.getDefault().register(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View totalView = inflater.inflate(R.layout.layout_homecourse, container, false);

        initViews(totalView);
        return totalView;
    }

    private void initViews(View totalView) {
        recommendTab = (LinearLayout) totalView.findViewById(R.id.ll_recommendCourse);
        myCourseTab = (LinearLayout) totalView.findViewById(R.id.ll_myCourse);
        recommendText = (TextView) totalView.findViewById(R.id.tv_recommendCourse);
        myCourseText = (TextView) totalView.findViewById(R.id.tv_myCourse);
        recommendLine = totalView.findViewById(R.id.line_recommend);
        myCourseLine = totalView.findViewById(R.id.line_my);
        redDot = (ImageView) totalView.findViewById(R.id.iv_course_red);
        // selectTab uses the header views found above, so it must come after them. The recommended
        // tab is always selected when the view is built.
        selectTab(0);
        recommendTab.setOnClickListener(this);
        myCourseTab.setOnClickListener(this);
    }


    /**
     * Any tab value other than 0 styles the header as "my courses". The switch handles only 0 and
     * 1, so selectTab(2) would hide both children and show neither.
     */
    private void selectTab(int tab) {
        currentTab = tab;
        if (tab == 0) {
            recommendText.setSelected(true);
            myCourseText.setSelected(false);
            recommendLine.setVisibility(View.VISIBLE);
            myCourseLine.setVisibility(View.INVISIBLE);
        } else {
            recommendText.setSelected(false);
            myCourseText.setSelected(true);
            recommendLine.setVisibility(View.INVISIBLE);
            myCourseLine.setVisibility(View.VISIBLE);
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Both existing children are hidden first, so only the chosen one is visible once the
        // transaction commits.
        hideFragments(transaction);
        switch (tab) {
            case 0:
                EventTracker.logEventWithParameters(getActivity(), "course_home_recommend", StatisticsParams.of(Arrays.asList("page_code"),
                    Arrays.asList("course_recommend")));
                if (recommendFragment == null) {
                    recommendFragment = new RecommendCourseFragment();
                    // The tag matches the findFragmentByTag lookup in onCreate.
                    transaction.add(R.id.content, recommendFragment, "recommend");
                } else {
                    transaction.show(recommendFragment);
                }
                break;

            case 1:
                EventTracker.logEventWithParameters(getActivity(), "course_home_mycourse", StatisticsParams.of(Arrays.asList("page_code"),
                    Arrays.asList("course_mycourse")));
                if (myCourseFragment == null) {
                    myCourseFragment = new MyCourseFragment();
                    transaction.add(R.id.content, myCourseFragment, "mycourse");
                } else {
                    transaction.show(myCourseFragment);
                }
                break;
        }

        // commitAllowingStateLoss lets a switch go through even after the activity has saved its
        // state, for example when an event arrives in the background. Such a change may not
        // survive a restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * A fragment that was never created is skipped, because hide needs an existing instance.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (recommendFragment != null) {
            transaction.hide(recommendFragment);
        }

        if (myCourseFragment != null) {
            transaction.hide(myCourseFragment);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(RefreshCoursesEvent refreshCoursesEvent) {
        Log.d("李明", "onEventMainThread: ");
    }

    public void onEventMainThread(CourseChangeEvent courseChangeEvent) {
    }

    /**
     * Switches straight to the user's courses without the login check that onClick performs.
     */
    public void onEventMainThread(ShowMyCourseEvent event) {
        selectTab(1);
    }

    public void onEventMainThread(ShowPromptEvent showPromptEvent) {
        // The prompt is shown only when the event's flag is true and the fragment is attached.
        if (null != showPromptEvent && showPromptEvent.show && getActivity() != null) {
            PromptUtils.show(getActivity());
        }
    }

    public void onEventMainThread(CourseOpenAppEvent courseOpenAppEvent) {
    }


    public void onEventMainThread(RedDotEvent redEvent) {
        String isShow = redEvent.status;
        Log.d("lm", isShow);
        // Comparing the literal to the status keeps a null status from throwing. "1" shows the
        // dot, and any other value, null included, hides it.
        if ("1".equals(isShow)) {
            redDot.setVisibility(View.VISIBLE);
        } else {
            redDot.setVisibility(View.INVISIBLE);
        }
    }


    public void onEventMainThread(KeFuMessageEvent redEvent) {
        String isShow = redEvent.getStatus();
        if (isShow.equals("0")) {

        }
    }

    /**
     * Status 0 moves off the user's-courses tab back to recommended. Status 1 reloads the user's
     * courses only while that tab is current. Other statuses are ignored.
     */
    public void onEventMainThread(RnLoginEvent loginEvent) {
        if (loginEvent.loginStatus == 0) {
            Log.d("收到了", "" + loginEvent.loginStatus);
            if (currentTab == 1) {
                selectTab(0);
            }
        }
        if (loginEvent.loginStatus == 1) {
            Log.d("收到了", "" + loginEvent.loginStatus);
            if (currentTab == 1) {
                if (myCourseFragment != null) {
                    myCourseFragment.loadCourses();
                }
            }
        }
    }


    public void onEventMainThread(ChangePopupBgEvent changeEvent) {
        if (changeEvent != null) {
            setWindowAlpha(changeEvent.getAlpha());
        }
    }

    public void onEventMainThread(ShowHelperEvent event) {
        if (null != event && getActivity() != null) {
            Navigator.openHelper(getActivity());
        }
    }

    /**
     * Sets the alpha of the whole host activity window (1.0 is opaque, lower values are
     * translucent). It needs the fragment to be attached, because it reads getActivity().
     */
    public void setWindowAlpha(float alphaValue) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alphaValue;
        getActivity().getWindow().setAttributes(lp);
    }


    @Override
    public void onClick(View view) {
        // A tap on the tab that is already current does nothing.
        if (view.getId() == R.id.ll_recommendCourse) {
            if (currentTab != 0) {
                selectTab(0);
            }
        } else if (view.getId() == R.id.ll_myCourse) {
            // A user who is not logged in is sent to LoginActivity and the tab is not switched. A
            // later login event can reload that tab only if it is already current.
            if (!UserInfo.getInstance(getActivity()).isLogin()) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                if (currentTab != 1) {
                    selectTab(1);
                }
            }
        }

    }
}
