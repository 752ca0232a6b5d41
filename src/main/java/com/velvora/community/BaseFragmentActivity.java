/*
 * Serves as a shared host activity that picks its content layout either from a "param_layout_res"
 * extra or from a deep link on the schemes toelfezjnew, abroadezj or ieltsezj. The link host
 * chooses between a post-detail screen and thematic chat or filter screens. onCreate applies the
 * stored day or night theme before setting content, registers with ActivityTracker and EventBus,
 * and onDestroy undoes both. A MessageEvent reapplies the theme and re-inflates the extra-supplied
 * layout. Every start and finish plays a slide animation, and the back key is first offered to a
 * PostDetailFragment when one is present.
 */
package com.velvora.community;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.velvora.baselib.core.base.CoreFragmentActivity;
import com.velvora.baselib.model.AdIntentEvent;
import com.velvora.baselib.model.MessageEvent;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.ActivityTracker;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.baselib.util.UiUtils;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

public class BaseFragmentActivity extends CoreFragmentActivity {

    /**
     * 0 means no layout was passed; deep-link screens leave it 0, so theme events never re-inflate
     * them.
     */
    int layoutRes = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            layoutRes = intent.getIntExtra("param_layout_res", 0);
        }

        // The theme is set after super.onCreate but before any setContentView, so the inflated
        // views use it.
        if (PreferenceUtil.getBoolean2(this, "night_style")) {
            setTheme(R.style.CommunityNightTheme);
        } else {
            setTheme(R.style.CommunityDayTheme);
        }

        //判断论坛是否点击了帖子，启动这个界面
        String scheme = intent.getScheme();
        Uri uri = intent.getData();
        System.out.println("scheme:" + scheme);
        if (uri != null && ("toelfezjnew".equals(scheme) || "abroadezj".equals(scheme) || "ieltsezj".equals(scheme)) && "community".equals(uri.getHost())) {
            intent.getDataString();
            String post_Id = uri.getQueryParameter("post_id");
            if (!TextUtils.isEmpty(post_Id)) {
                // The id is put back on the activity's own intent, where later code calling
                // getIntent() can find it.
                intent.putExtra("post_id", post_Id);
                setContentView(R.layout.fragment_postdetail);
            }

        }
        //专题聊天或筛选
        else if(uri != null && ("toelfezjnew".equals(scheme) || "abroadezj".equals(scheme) || "ieltsezj".equals(scheme)) && "thematic".equals(uri.getHost())){
            String thematicId = uri.getQueryParameter("thematic_id");
            String thematicType = uri.getQueryParameter("thematic_type");
            // Login is checked before any thematic layout is chosen; when logged out, no content
            // view is set at all.
            boolean isLogin = UserInfo.getInstance(getApplicationContext()).isLogin();
            if(!TextUtils.isEmpty(thematicId) && !TextUtils.isEmpty(thematicType)) {
                // A thematic_type of "3" opens fragment_chat with only thematic_id; any other
                // non-empty type opens fragment_thematic_sift with both values.
                if("3".equals(thematicType)){
                    if(isLogin) {
                        intent.putExtra("thematic_id", thematicId);
                        setContentView(R.layout.fragment_chat);
                    }
                } else {
                    if(isLogin){
                        intent.putExtra("thematic_type", thematicType);
                        intent.putExtra("thematic_id", thematicId);
                        setContentView(R.layout.fragment_thematic_sift);
                    }
                }
            }

        }
        else if (layoutRes != 0) {
            setContentView(layoutRes);
        }

        ActivityTracker.getInstance().addActivity(this);

        // EventBus delivers to the onEventMainThread methods below on the main thread; the
        // registration is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    public void onEventMainThread(MessageEvent event) {
        DebugLog.debug("是否为夜间模式：" + event.isNight());
        if (event.isNight()) {
            // setTheme alone does not restyle views already shown, which is why the layout is set
            // again below.
            setTheme(R.style.CommunityNightTheme);
        } else {
            setTheme(R.style.CommunityDayTheme);
        }

        if (layoutRes != 0) {
            setContentView(layoutRes);
        }
    }

    public void onEventMainThread(AdIntentEvent event) {
        DebugLog.debug("广告点击");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Umeng analytics onResume and onPause calls are paired so each visit to this screen
        // is recorded as a session.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ActivityTracker.getInstance().removeActivity(this);

        // Closes any wait dialog shown through UiUtils so it does not outlive this activity.
        UiUtils.dismissWaitDialog();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClickEvent(View view) {

    }

    /**
     * For example createIntent(context, R.layout.fragment_chat) opens this activity showing that
     * layout, with no deep-link data involved.
     */
    public static Intent createIntent(Context context, int layoutRes) {

        Intent intent = new Intent(context, BaseFragmentActivity.class);
        intent.putExtra("param_layout_res", layoutRes);
        return intent;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // overridePendingTransition must follow the start call to replace the default animation
        // for that transition; finish uses the reverse pair.
        overridePendingTransition(R.anim.activity_toleftin_anim,
                R.anim.activity_toleftout_anim);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.activity_toleftin_anim,
                R.anim.activity_toleftout_anim);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_torightout_anim,
                R.anim.activity_torightin_anim);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // If the postdetailFragment slot holds a PostDetailFragment, goBack handles back and true
        // stops the activity from finishing; otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            Fragment fragment = getSupportFragmentManager()
                    .findFragmentById(R.id.postdetailFragment);
            if (fragment != null && fragment instanceof PostDetailFragment) {
                PostDetailFragment postDetail = (PostDetailFragment) fragment;
                if (postDetail != null) {
                    postDetail.goBack();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }


}
