/*
 * Shows a post-sync dialog with five checkboxes that act as a single-choice group and hands the
 * chosen constant to OnPostClick.share when confirm is pressed. The close text reports RESULT_OK
 * to the host Activity and finishes it, so the Context passed in must be an Activity. ShareSDK is
 * started in the constructor and stopped in onStop. The PlatformActionListener callbacks turn each
 * result into a Message and post it through UIHandler to handleMessage, which dismisses the
 * loading dialog and shows a toast.
 */
package com.velvora.community.widget;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.velvora.baselib.flavor.AppVariant;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.community.R;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easyofflinelib.service.StatEventType;
import com.mob.tools.utils.UIHandler;

import java.util.HashMap;
import java.util.Map;

public class MyPostDialog extends Dialog implements Handler.Callback,
        View.OnClickListener, CompoundButton.OnCheckedChangeListener, PlatformActionListener {
    /**
     * Package that isApkInstalled must find before either of the two wechat boxes may stay
     * checked.
     */
    private static final String WX_PACKAGE = "com.tencent.mm";
    /**
     * These constants are the values handed to OnPostClick.share.
     */
    public static final String SHARE_WECHAT = "wechat";
    public static final String SHARE_WEIBO = "weibo";
    public static final String SHARE_QZONE = "qzone";
    public static final String SHARE_QQ = "qq";
    public static final String SHARE_WECHAT_CIRCLE= "wechat_circle";
    private Context mContext;
    private ImageView cancel;
    private TextView tvCancel;
    private Button confirm;
    private CheckBox wechat_circle, wechat, qq, weibo, qzone;
    private OnPostClick click;
    /**
     * Set as msg.what on every callback message; arg1 carries 1 for complete, 2 for error and 3
     * for cancel.
     */
    private static final int MSG_ACTION_CALLBACK = 2;
    private ProgressDialog progressDialog;
    /**
     * Set on confirm from the checked box; when no box is checked it keeps its previous value,
     * which is null at first.
     */
    private String DOING;
    /**
     * post_id and tags_id feed the close statistics event; is_sendMap is only echoed back in the
     * result Intent of the abroad variant.
     */
    private String post_id, tags_id,is_sendMap;

    public MyPostDialog(Context context, OnPostClick click, String post_id, String tags_id,String is_sendMap) {
        super(context, R.style.customDialog);
        setContentView(R.layout.dialog_post_view);
        // The back key and outside touches cannot close the dialog, so the close text is the exit
        // path that onClick handles.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mContext = context;
        this.click = click;
        this.post_id = post_id;
        this.tags_id = tags_id;
        this.is_sendMap=is_sendMap;
        // Paired with ShareSDK.stopSDK in onStop.
        ShareSDK.initSDK(mContext);
        progressDialog = DialogUtils.createLoadingDialog(mContext);
        // The night_style preference picks the background drawable and the colour of the tv_synch
        // label.
        boolean isNightTheme = PreferenceUtil.getBoolean2(mContext, "night_style");
        TextView synch = (TextView) this.findViewById(R.id.tv_synch);
        LinearLayout mainLayout = (LinearLayout) this.findViewById(R.id.post_dialog_mainlayout);
        if (isNightTheme) {
            mainLayout.setBackgroundResource(R.drawable.dialog_post_bg_night);
            synch.setTextColor(context.getResources().getColor(R.color.color_9a9daa));
        } else {
            mainLayout.setBackgroundResource(R.drawable.dialog_post_bg);
            synch.setTextColor(context.getResources().getColor(R.color.color_666666));
        }

        cancel = (ImageView) this.findViewById(R.id.post_cancel);
        cancel.setOnClickListener(this);

        tvCancel = (TextView) this.findViewById(R.id.tv_post_cancel);
        tvCancel.setOnClickListener(this);

        confirm = (Button) this.findViewById(R.id.post_confirm);
        confirm.setOnClickListener(this);

        wechat_circle = (CheckBox) this.findViewById(R.id.cb_wechat_circle);
        wechat_circle.setOnCheckedChangeListener(this);

        wechat = (CheckBox) this.findViewById(R.id.cb_wechat);
        wechat.setOnCheckedChangeListener(this);


        qq = (CheckBox) this.findViewById(R.id.cb_qq);
        qq.setOnCheckedChangeListener(this);


        weibo = (CheckBox) this.findViewById(R.id.cb_weibo);
        weibo.setOnCheckedChangeListener(this);


        qzone = (CheckBox) this.findViewById(R.id.cb_qzone);
        qzone.setOnCheckedChangeListener(this);


    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mContext != null) {
            ShareSDK.stopSDK(mContext);
        }
    }

    @Override
    public void onClick(View v) {
        // Close path: log the event, set the Activity result, finish the Activity, then dismiss.
        // The result is set before finish so the caller receives it.
        if (v.getId() == R.id.tv_post_cancel) {
            Map<String, String> para = StatEventType.SOCAIL_POST_CLOSE.buildParams(post_id, tags_id);
            EventTracker.logEventWithParameters(mContext, "social_cardPost_closeClick", para);
            //点击关闭，直接结束，不管是否选中其他平台
            if (AppVariant.isAbroadApp()){
                Intent intent=new Intent();
                intent.putExtra("is_sendMap",is_sendMap);
                intent.putExtra("type","send");
                ((Activity) mContext).setResult(Activity.RESULT_OK,intent);
            }else {
                ((Activity) mContext).setResult(Activity.RESULT_OK);
            }
            ((Activity) mContext).finish();
            dismiss();
        } else if (v.getId() == R.id.post_confirm) {
            EventTracker.logEvent(mContext, "social_cardPost_confirmClick");
            // The if-chain gives priority qq, qzone, wechat, wechat_circle, weibo.
            // onCheckedChanged keeps at most one box checked, so normally only one branch can
            // match.
            if (qq.isChecked()) {
                DOING = SHARE_QQ;
            } else if (qzone.isChecked()) {
                DOING = SHARE_QZONE;
            } else if (wechat.isChecked()) {
                DOING = SHARE_WECHAT;
            } else if (wechat_circle.isChecked()) {
                DOING = SHARE_WECHAT_CIRCLE;
            } else if (weibo.isChecked()) {
                DOING = SHARE_WEIBO;
            }

            // The dialog does not share anything itself; the OnPostClick receiver acts on the
            // name.
            click.share(DOING);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        //按钮选中状态改变
        if (buttonView.getId() == R.id.cb_qq) {
            if (isChecked) {
                EventTracker.logEvent(mContext, "social_cardPost_sync_QQ");
                confirm.setBackgroundResource(R.drawable.dra_check_question_selector);
                qzone.setChecked(false);
                wechat.setChecked(false);
                wechat_circle.setChecked(false);
                weibo.setChecked(false);
            }
        } else if (buttonView.getId() == R.id.cb_qzone) {
            if (isChecked) {
                EventTracker.logEvent(mContext, "social_cardPost_sync_QQZone");
                confirm.setBackgroundResource(R.drawable.dra_check_question_selector);
                qq.setChecked(false);
                wechat.setChecked(false);
                wechat_circle.setChecked(false);
                weibo.setChecked(false);
            }
        } else if (buttonView.getId() == R.id.cb_wechat) {
            if (isChecked) {
                EventTracker.logEvent(mContext, "social_cardPost_sync_weChat");
                // If the package is not installed, the box is unchecked at once. That nested call
                // already recomputes the confirm state, so the return skips the final block here.
                if (!isApkInstalled(mContext, WX_PACKAGE)) {
                    wechat.setChecked(false);
                    Toast.makeText(mContext, R.string.anthorize_nowechat, Toast.LENGTH_SHORT).show();
                    return;
                }
                confirm.setBackgroundResource(R.drawable.dra_check_question_selector);
                qzone.setChecked(false);
                qq.setChecked(false);
                wechat_circle.setChecked(false);
                weibo.setChecked(false);
            }
        } else if (buttonView.getId() == R.id.cb_wechat_circle) {
            if (isChecked) {
                EventTracker.logEvent(mContext, "social_cardPost_sync_friendCircle");
                if (!isApkInstalled(mContext, WX_PACKAGE)) {
                    wechat_circle.setChecked(false);
                    Toast.makeText(mContext, R.string.anthorize_nowechat, Toast.LENGTH_SHORT).show();
                    return;
                }
                confirm.setBackgroundResource(R.drawable.dra_check_question_selector);
                qzone.setChecked(false);
                qq.setChecked(false);
                wechat.setChecked(false);
                weibo.setChecked(false);
            }
        } else if (buttonView.getId() == R.id.cb_weibo) {
            if (isChecked) {
                EventTracker.logEvent(mContext, "social_cardPost_sync_sina");
                confirm.setBackgroundResource(R.drawable.dra_check_question_selector);
                qzone.setChecked(false);
                qq.setChecked(false);
                wechat.setChecked(false);
                wechat_circle.setChecked(false);
            }
        }


        // Confirm is enabled exactly when at least one box is checked. This is recomputed after
        // every change, including the nested unchecking calls.
        if (wechat_circle.isChecked() || wechat.isChecked() || qq.isChecked() || weibo.isChecked() || qzone.isChecked()) {
            confirm.setEnabled(true);
            confirm.setTextColor(mContext.getResources().getColor(R.color.post_share_checked_color));
        } else {
            confirm.setEnabled(false);
            confirm.setTextColor(mContext.getResources().getColor(R.color.color_7FFFFFFF));
        }
    }

    @Override
    public void onCancel(Platform platform, int action) {
        // UIHandler.sendMessage with this as the callback delivers the message to handleMessage
        // below.
        Message msg = new Message();
        msg.what = MSG_ACTION_CALLBACK;
        msg.arg1 = 3;
        msg.arg2 = action;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> stringObjectHashMap) {
        Message msg = new Message();
        msg.what = MSG_ACTION_CALLBACK;
        msg.arg1 = 1;
        msg.arg2 = action;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        throwable.printStackTrace();
        Message msg = new Message();
        msg.what = MSG_ACTION_CALLBACK;
        msg.arg1 = 2;
        msg.arg2 = action;
        // The error message carries the Throwable rather than the Platform. handleMessage reads
        // only arg1, so obj is not used there.
        msg.obj = throwable;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public boolean handleMessage(Message message) {
        // The loading dialog is dismissed for every result code before the matching toast is
        // shown.
        progressDialog.dismiss();
        switch (message.arg1) {
            case 1: {
                // 成功
                if (mContext != null) {
                    Toast.makeText(mContext, R.string.authorize_successed, Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case 2: {
                // 失败
                if (mContext != null) {
                    Toast.makeText(mContext, R.string.authorize_fail, Toast.LENGTH_SHORT).show();
                }

            }
            break;
            case 3: {
                // 取消
                if (mContext != null) {
                    Toast.makeText(mContext, R.string.authorize_cancel, Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }
        // Returns false, so the message is reported as not handled.
        return false;
    }

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param packageName：应用包名
     */
    public static final boolean isApkInstalled(Context context, String packageName) {
        // getApplicationInfo throws NameNotFoundException when the package is absent; any other
        // exception propagates to the caller.
        boolean installed = true;
        try {
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);

        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * 回调接口
     */
    public interface OnPostClick {
        /**
         * 分享
         *
         * @param name 微信，QQ等
         */
        void share(String name);
    }
}
