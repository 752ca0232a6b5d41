/*
 * Static helpers for leaving the course screens: entering a lesson, sharing, opening the support
 * chat, checking access, opening homework and reacting to end-of-lesson codes. attach stores the
 * activity that share later uses to show its chooser.
 */
package com.velvora.framework;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.velvora.baselib.model.UserInfo;
import com.velvora.framework.event.RefreshCoursesEvent;
import com.velvora.framework.util.PageTagUtil;
import com.velvora.kefulib.KeFuUtils;
import com.velvora.login.LoginActivity;
import com.chosen.kf5sdk.KF5ChatActivity;
import com.kf5sdk.utils.SDKPreference;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

/**
 * 课程模块的页面跳转
 */
public class Navigator {
    /**
     * The last activity passed to attach. It is held statically, so it stays set until replaced.
     */
    private static Activity currentActivity;

    /**
     * 是否可以进入课时的结果
     */
    public interface AccessCallback {
        void onAccessGranted();

        void onAccessDenied();
    }

    /**
     * 记住当前的课程详情页，分享时用它弹出选择框
     */
    public static void attach(Activity activity, View root) {
        currentActivity = activity;
    }

    /**
     * 进入课堂：live 为直播，brief（试听）和 delayed（延迟上课）为录播回放
     */
    public static void openCourse(Activity activity, String lessonType, String lessonId) {
        PageTagUtil.setFromPage(activity, "fromCourseDetail");
        Intent intent;
        // Only the exact string live goes to the live screen. Any other value, including null,
        // opens the replay screen and passes lesson_type on.
        if ("live".equals(lessonType)) {
            intent = new Intent(activity, PlayCourseActivity.class);
        } else {
            intent = new Intent(activity, PlayCopyLiveActivity.class);
            intent.putExtra("lesson_type", lessonType);
        }
        intent.putExtra("lesson_id", lessonId);
        activity.startActivity(intent);
    }

    public static void share(String courseId, String courseImg, String courseName) {
        // Without an earlier attach there is no activity to show the chooser from, so nothing
        // happens.
        if (currentActivity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, courseName);
        // The shared text is the course name, a space, then the image address.
        intent.putExtra(Intent.EXTRA_TEXT, courseName + " " + courseImg);
        currentActivity.startActivity(Intent.createChooser(intent, "分享课程"));
    }

    public static void openHelper(Activity activity) {
        // Uses a fixed home-page label and an empty course name.
        openHelper(activity, "课程首页", "");
    }

    /**
     * 打开课程助手（在线客服），page 是来源页面，name 是课程名
     */
    public static void openHelper(Activity activity, String page, String name) {
        // The support database is closed and the page UI is set before the login check, so both
        // happen even when the chat is not opened.
        KeFuUtils.closeDB(activity);
        KeFuUtils.setActivityUi(activity, page, name, "示例应用 Android");
        if (SDKPreference.isLoginSuccess(activity)) {
            Intent intent = new Intent(activity, KF5ChatActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "登录失败，登录后才能使用呦！", Toast.LENGTH_SHORT).show();
        }
    }

    public static void showHelperTip(Activity activity) {
        Toast.makeText(activity, "有问题可以点右下角的课程助手哦~", Toast.LENGTH_LONG).show();
    }

    /**
     * 进入课时前的检查：免费课（isFree 为 "1"）直接进入，其他课程要先登录
     */
    public static void checkCourseAccess(String isFree, Activity activity, AccessCallback callback) {
        // Access is granted when isFree equals "1" or the user is logged in; a null isFree falls
        // back to the login check.
        if ("1".equals(isFree) || UserInfo.getInstance(activity).isLogin()) {
            callback.onAccessGranted();
        } else {
            // The denied callback runs before the login screen opens.
            callback.onAccessDenied();
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
    }

    /**
     * 讨论作业打开社区里的帖子，其他作业在本应用里没有页面
     */
    public static void openHomework(Activity activity, JSONObject homework) {
        // optString returns an empty string for a missing key, so a POST homework without post_id
        // opens the community address with an empty id.
        if ("POST".equals(homework.optString("homework_type"))) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("ieltsezj://community?post_id=" + homework.optString("post_id"))));
        } else {
            Toast.makeText(activity, "该作业请在课程网页上完成", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 课堂结束的提示：115 课程结束（之后课程页可请用户评价），116 进入失败，122 账号在别处登录
     */
    public static void navigate(Activity activity, int code) {
        String message;
        // Code 115 also posts a RefreshCoursesEvent carrying the lesson_id from the activity's own
        // intent.
        if (code == 115) {
            message = "本节课已结束";
            EventBus.getDefault().post(new RefreshCoursesEvent(activity.getIntent().getStringExtra("lesson_id")));
        } else if (code == 116) {
            message = "进入课堂失败，请稍后再试";
        } else if (code == 122) {
            message = "你的账号已在其他设备登录";
        } else {
            // Any other code returns without showing a message.
            return;
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
