/*
 * A generic host activity whose whole screen comes from a layout resource id passed in its
 * launching Intent; the layout is expected to hold one of the word fragments that onKeyDown looks
 * up. On creation it applies a day or night theme from a stored preference, inflates the layout,
 * and registers with the activity tracker and EventBus, and onDestroy undoes both registrations. A
 * night-mode MessageEvent re-themes the screen and inflates the same layout again. Back presses go
 * to whichever known fragment the layout contains, and rapid touch-downs are dropped on most
 * layouts.
 */
package com.velvora.easywordlib.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.velvora.baselib.core.base.CoreFragmentActivity;
import com.velvora.baselib.model.AdIntentEvent;
import com.velvora.baselib.model.MessageEvent;
import com.velvora.baselib.util.ActivityTracker;
import com.velvora.baselib.util.ClickGuard;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.baselib.util.UiUtils;
import com.velvora.easywordlib.MyNewWordsFragment;
import com.velvora.easywordlib.NewWordTestFragment;
import com.velvora.easywordlib.R;
import com.velvora.easywordlib.ReviewStudyManagerFragment;
import com.velvora.easywordlib.ReviewSummaryFragment;
import com.velvora.easywordlib.WordFilterFragment;
import com.velvora.easywordlib.WordFirstStudyDetailFragment;
import com.velvora.easywordlib.WordFirstStudyFragment;
import com.velvora.easywordlib.WordGroupBuildFragment;
import com.velvora.easywordlib.WordParaphraseFragment;
import com.velvora.easywordlib.WordPracticeFragment;
import com.velvora.easywordlib.WordStudyManagerFragment;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

public class  BaseFragmentActivity extends CoreFragmentActivity {

    /**
     * Layout resource id read from the Intent extra, where 0 means no content view is set. It is
     * kept so the night-mode handler can inflate the same layout again and so dispatchTouchEvent
     * can exempt two layouts from the rapid-click guard.
     */
    int layoutRes = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        if (intent != null) {
            // The default 0 covers an Intent built without createIntent, which leaves the screen
            // without a content view.
            layoutRes = intent.getIntExtra(PARAM_LAYOUT_RES, 0);
        }

        // The theme has to be set before setContentView below, because a theme only styles views
        // inflated after it is applied.
        boolean isNight = PreferenceUtil.getBoolean2(this, "night_style");
        if (isNight) {
            setTheme(R.style.WordNightTheme);
        } else {
            setTheme(R.style.WordDayTheme);
        }

        String scheme = intent.getScheme();
        intent.getData();
        System.out.println("scheme:" + scheme);
        if (layoutRes != 0) {
            setContentView(layoutRes);
        }

        // These registrations are paired with the removal and unregister calls in onDestroy. The
        // EventBus registration is what delivers the onEventMainThread calls below.
        ActivityTracker.getInstance();
        ActivityTracker.addActivity(this);
        EventBus.getDefault().register(this);
    }

    /**
     * 接收事件msg
     */
    public void onEventMainThread(MessageEvent mgs) {
        // EventBus calls this on the main thread for each posted MessageEvent. setTheme alone does
        // not restyle views already on screen, so the layout is inflated again afterwards, which
        // replaces the current view tree.
        DebugLog.debug("是否为夜间模式：" + mgs.isNight());
        if (mgs.isNight()) {
            setTheme(R.style.WordNightTheme);
        } else {
            setTheme(R.style.WordDayTheme);
        }
        if (layoutRes != 0) {
            setContentView(layoutRes);
        }

    }
    /**
     * Intent extra key for the layout resource id, written by createIntent and read in onCreate.
     */
    public static final String PARAM_LAYOUT_RES = "param_layout_res";
    /**
     * 接收Intent事件
     */
    public void onEventMainThread(AdIntentEvent event) {
    }


    @Override
    protected void onResume() {
        // Paired with the onPause call; the analytics agent measures the screen's visible time
        // between the two.
        super.onResume();
        //友盟上传统计
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟上传统计
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Undoes each registration made in onCreate, so EventBus stops holding this destroyed
        // activity and calling its handlers. Any wait dialog still open through UiUtils is
        // dismissed as well.
        super.onDestroy();
        ActivityTracker.getInstance();
        ActivityTracker.removeActivity(this);
        UiUtils.dismissWaitDialog();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 创建以指定布局显示的Intent
     */
    public static Intent createIntent(Context context, int layoutRes) {
        // Only the layout id travels in the Intent, and the theme is read from the preference when
        // the new activity is created. Example: createIntent(ctx, R.layout.fragment_new_word)
        // opens a screen with that layout, and that layout is also exempt from the rapid-click
        // guard.
        Intent intent = new Intent(context, BaseFragmentActivity.class);
        intent.putExtra(PARAM_LAYOUT_RES, layoutRes);
        return intent;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // overridePendingTransition has to follow the start call directly to replace the default
        // transition, so every launch made through this activity uses the same animation pair.
        overridePendingTransition(R.anim.activity_toleftin_anim, R.anim.activity_toleftout_anim);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.activity_toleftin_anim, R.anim.activity_toleftout_anim);
    }

    @Override
    public void finish() {
        super.finish();
        // Closing uses a different animation pair from the one used when starting.
        overridePendingTransition(R.anim.activity_torightout_anim, R.anim.activity_torightin_anim);
    }

    @Override
    public void onClickEvent(View v) {

    }

    /**
     * 用于处理界面返回事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of back is handled here. Fragments are looked up by id in the current
        // layout in a fixed order, and the first one found consumes the event. If a layout held
        // two of them, only the earlier one in this chain would receive it. Each fragment's own
        // method decides what leaving means for its screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Fragment wordFilterFragment = getSupportFragmentManager().findFragmentById(R.id.wordFilterFragment);
            if (wordFilterFragment != null && wordFilterFragment instanceof WordFilterFragment) {
                WordFilterFragment filterFragment = (WordFilterFragment) wordFilterFragment;
                if (filterFragment != null) {
                    filterFragment.exit();
                    return true;
                }
            }
            Fragment wordFirstStudyFragment = getSupportFragmentManager().findFragmentById(R.id.wordFirstStudyFragment);
            if (wordFirstStudyFragment != null && wordFirstStudyFragment instanceof WordFirstStudyFragment) {
                WordFirstStudyFragment firstStudyFragment = (WordFirstStudyFragment) wordFirstStudyFragment;
                if (firstStudyFragment != null) {
                    firstStudyFragment.showExitDialog();
                    return true;
                }
            }
            Fragment wordFirstStudyDetailFragment = getSupportFragmentManager().findFragmentById(R.id.wordFirstStudyDetailFragment);
            if (wordFirstStudyDetailFragment != null && wordFirstStudyDetailFragment instanceof WordFirstStudyDetailFragment) {
                WordFirstStudyDetailFragment firstStudyDetailFragment = (WordFirstStudyDetailFragment) wordFirstStudyDetailFragment;
                if (firstStudyDetailFragment != null) {
                    firstStudyDetailFragment.showExitDialog();
                    return true;
                }
            }
            Fragment wordGroupBuildFragment = getSupportFragmentManager().findFragmentById(R.id.wordGroupBuildFragment);
            if (wordGroupBuildFragment != null && wordGroupBuildFragment instanceof WordGroupBuildFragment) {
                WordGroupBuildFragment groupBuildFragment = (WordGroupBuildFragment) wordGroupBuildFragment;
                if (groupBuildFragment != null) {
                    groupBuildFragment.showExitDialog();
                    return true;
                }
            }
            Fragment reviewSummaryFragment = getSupportFragmentManager().findFragmentById(R.id.reviewSummaryFragment);
            if (reviewSummaryFragment != null && reviewSummaryFragment instanceof ReviewSummaryFragment) {
                ReviewSummaryFragment summaryFragment = (ReviewSummaryFragment) reviewSummaryFragment;
                if (summaryFragment != null) {
                    summaryFragment.showExitDialog();
                    return true;
                }
            }
            Fragment wordParaphraseFragment = getSupportFragmentManager().findFragmentById(R.id.wordParaphraseFragment);
            if (wordParaphraseFragment != null && wordParaphraseFragment instanceof WordParaphraseFragment) {
                WordParaphraseFragment paraphraseFragment = (WordParaphraseFragment) wordParaphraseFragment;
                if (paraphraseFragment != null) {
                    paraphraseFragment.showExitDialog();
                    return true;
                }
            }
            Fragment wordStudyManagerFragment = getSupportFragmentManager().findFragmentById(R.id.wordStudyManagerFragment);
            if (wordStudyManagerFragment != null && wordStudyManagerFragment instanceof WordStudyManagerFragment) {
                WordStudyManagerFragment studyManagerFragment = (WordStudyManagerFragment) wordStudyManagerFragment;
                if (studyManagerFragment != null) {
                    studyManagerFragment.goBack();
                    return true;
                }
            }
            Fragment wordPracticeFragment = getSupportFragmentManager().findFragmentById(R.id.wordPracticeFragment);
            if (wordPracticeFragment != null && wordPracticeFragment instanceof WordPracticeFragment) {
                WordPracticeFragment practiceFragment = (WordPracticeFragment) wordPracticeFragment;
                if (practiceFragment != null) {
                    // The practice screen saves and closes instead of showing a dialog.
                    practiceFragment.saveAndFinish();
                    return true;
                }
            }
            Fragment reviewStudyManagerFragment = getSupportFragmentManager().findFragmentById(R.id.reviewStudyManagerFragment);
            if (reviewStudyManagerFragment != null && reviewStudyManagerFragment instanceof ReviewStudyManagerFragment) {
                ReviewStudyManagerFragment reviewManagerFragment = (ReviewStudyManagerFragment) reviewStudyManagerFragment;
                if (reviewManagerFragment != null) {
                    reviewManagerFragment.handleBackPressed();
                    return true;
                }
            }
            Fragment myNewWordsFragment = getSupportFragmentManager().findFragmentById(R.id.myNewWordsFragment);
            if (myNewWordsFragment != null && myNewWordsFragment instanceof MyNewWordsFragment) {
                MyNewWordsFragment newWordsFragment = (MyNewWordsFragment) myNewWordsFragment;
                if (newWordsFragment != null) {
                    newWordsFragment.exit();
                    return true;
                }
            }
            Fragment newWordTestFragment = getSupportFragmentManager().findFragmentById(R.id.newWordTestFragment);
            if (newWordTestFragment != null && newWordTestFragment instanceof NewWordTestFragment) {
                NewWordTestFragment testFragment = (NewWordTestFragment) newWordTestFragment;
                if (testFragment != null) {
                    testFragment.showExitDialog();
                    return true;
                }
            }
        }
        // With no matching fragment, or for any other key, the default handling runs.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The order of the conditions matters: ClickGuard.isRapidClick is only consulted for
        // touch-downs on layouts other than the two listed, so other actions and exempt screens
        // never affect its timing. Returning true drops the down event before any view receives
        // it.
        if (layoutRes != R.layout.fragment_word_core && layoutRes != R.layout.fragment_new_word && ev.getAction() == MotionEvent.ACTION_DOWN && ClickGuard.isRapidClick()) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
