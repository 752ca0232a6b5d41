/*
 * Static helpers shared across screens: short and long toasts, one tracked loading dialog, several
 * custom and AlertDialog-based prompts, regex checks for user names, passwords, e-mail, postal
 * codes and mobile numbers, SIM-aware calling, blank-string and URL-encoding helpers, and a click
 * throttle. The progress dialog and the last click time live in static fields, so all callers
 * share one loading dialog and one throttle window. The dialog builders inflate a layout, fill in
 * its texts and wire its buttons to the caller's callbacks.
 */
package com.velvora.ielts.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velvora.ielts.R;
import com.velvora.ielts.module_read.adapter.StringPairAdapter;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Desc 应用公共方法
 */
public class AppUtil {

    private static Dialog firstWarnDialog;
    /**
     * The one loading dialog tracked across calls. showProgressDialog replaces it, and it goes
     * back to null on dismissProgressDialog or on a back-key cancel.
     */
    private static Dialog progressDialog;
    private static Dialog noNetDialog;

    public static void showToast(Context context, String info) {
        Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(Context context, String info) {
        Toast.makeText(context, info, Toast.LENGTH_LONG).show();
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    /**
     * 显示进度对话框
     *
     * @param context
     */
    public static void showProgressDialog(Context context) {
        View progressView = LayoutInflater.from(context).inflate(R.layout.loading_layout, null);
        // A previous dialog is closed only if it is still showing. One that is not showing is
        // simply dropped when the field is reassigned below.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // Kept in a final local so the cancel listener can compare against this exact instance
        // rather than whatever the field holds later.
        final Dialog dialog = new Dialog(context, R.style.customDialog);
        progressDialog = dialog;
        // Outside touches are ignored, but the back key can still cancel it, which clears the field.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                // The identity check stops a late cancel of an older dialog from clearing the
                // reference to a newer one that replaced it.
                if (progressDialog == dialog) {
                    progressDialog = null;
                }
            }
        });
        progressDialog.setContentView(progressView);
        progressDialog.show();
    }

    /**
     * 隐藏进度对话框
     */
    public static void dismissProgressDialog() {
        // The reference is cleared here only for a showing dialog. A cancelled one is cleared by
        // its cancel listener.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private static Dialog warnDialog;

    /**
     * As in dismissProgressDialog, the field is reset only when the dialog is showing. A dialog
     * that is not showing keeps its reference.
     */
    public static void dismissWarnDialog() {
        if (warnDialog != null && warnDialog.isShowing()) {
            warnDialog.dismiss();
            warnDialog = null;
        }
    }

    /**切换软键盘的显示状态**/
    public static void showOrHideInputManager(Context context, View v) {
        // This toggles rather than sets: the keyboard is shown if hidden and hidden if shown. With
        // HIDE_NOT_ALWAYS, a keyboard that was opened with SHOW_FORCED is not hidden by this call.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(v.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 检查用户名是否有效
     *
     * @param userName 用户名
     * @return 是否有效
     */
    public static boolean validateUserName(String userName) {
        // 中文、英文、数字包括下划线
        String regex = "^[\\w\\-－＿[０-９]一-龥Ａ-Ｚａ-ｚ]+$";
        // First every character must be allowed, then the weighted length must be 6 to 20. For
        // example, two Chinese characters plus abcd weigh 2+2+4 = 8 and pass, while abc weighs 3
        // and fails.
        boolean rs = matcher(regex, userName);
        if (rs) {
            int strLenth = getStrLength(userName);
            rs = (strLenth >= 6 && strLenth <= 20);
        }
        return rs;
    }

    /**
     * 获得字符串长度
     *
     * @param value 内容
     * @return 字符串长度
     */
    public static int getStrLength(String value) {
        // Characters from U+0391 to U+FFE5, which include Greek, CJK and full-width forms, count
        // 2, and all others count 1. For ab plus one Chinese character the result is 1+1+2 = 4.
        // value must not be null.
        int valueLength = 0;
        String chinese = "[\u0391-\uFFE5]";
        /* 获取字段值的长度，如果含中文字符，则每个中文字符长度为2，否则为1 */
        for (int i = 0; i < value.length(); i++) {
            /* 获取一个字符 */
            String character = value.substring(i, i + 1);
            /* 判断是否为中文字符 */
            if (character.matches(chinese)) {
                /* 中文字符长度为2 */
                valueLength += 2;
            } else {
                /* 其他字符长度为1 */
                valueLength += 1;
            }
        }
        return valueLength;
    }

    /**
     * The pattern is compiled on every call and matches() is used, so the entire string must fit
     * the pattern, not just part of it.
     */
    private static boolean matcher(String reg, String string) {
        boolean tem = false;
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(string);
        tem = matcher.matches();
        return tem;
    }

    /**
     * 校验用户信息中的昵称
     *
     * @param nick
     * @return
     */
    public static boolean checkNickName(String nick) {
        // 用户提交的信息不为空而且长度在6至20之间返回true
        return !TextUtils.isEmpty(nick) && nick.length() <= 20 && nick.length() >= 6;
    }

    /**
     * 验证邮箱输入是否合法
     *
     * @param email
     * @return
     */
    public static boolean emailFormat(String email) {
        boolean tag = true;
        final String regex = "\\w+@\\w+\\.[a-z]+(\\.[a-z]+)?";
        final Pattern pattern = Pattern.compile(regex);
        final Matcher mat = pattern.matcher(email);
        if (!mat.find()) {
            tag = false;
        }
        return tag;
    }

    /**
     * 验证用户名输入是否合法
     *
     * @param username
     * @return
     */
    public static boolean usernameFormat(String username) {
        // Accepts 1 to 10 characters, each an ASCII letter or a CJK ideograph from U+4E00 to
        // U+9FA5. Digits, spaces and underscores are rejected, so ab1 fails.
        boolean tag = true;
        //字母，中文
        final String regex = "^(?!_)(?!.*?_$)[a-zA-Z\u4e00-\u9fa5]{1,10}+$";
        final Pattern pattern = Pattern.compile(regex);
        final Matcher mat = pattern.matcher(username);
        if (!mat.find()) {
            tag = false;
        }
        return tag;
    }

    /**
     * 验证密码输入是否合法
     *
     * @param password
     * @return
     */
    public static boolean passwordFormat(String password) {
        // Word characters in Java regex default to ASCII letters, digits and underscore. So
        // abc_123 passes, while abc-123 fails, and so does any input of 5 or 17 characters.
        boolean tag = true;
        final String regex = "^\\w{6,16}$";
        final Pattern pattern = Pattern.compile(regex);
        final Matcher mat = pattern.matcher(password);
        if (!mat.find()) {
            tag = false;
        }
        return tag;
    }

    /**
     * 验证邮政编码输入是否合法
     *
     * @param zipCode
     * @return
     */
    public static boolean zipCodeFormat(String zipCode) {
        boolean tag = true;
        // The pattern is anchored, so the whole input must be six digits starting 1-9; "1234567"
        // fails.
        final String regex = "^[1-9]\\d{5}$";
        final Pattern pattern = Pattern.compile(regex);
        final Matcher mat = pattern.matcher(zipCode);
        if (!mat.find()) {
            tag = false;
        }
        return tag;
    }

    /**
     * 验证手机号输入是否合法
     *
     * @param mobile
     * @return
     */
    public static boolean mobileFormat(String mobile) {
        // Anchored: a leading 1, then 3, 5, 7 or 8, then nine more digits, 11 in all. An input of
        // ten digits, or one with 6 in second place, fails.
        boolean tag = true;
        final String regex = "^[1][3578]\\d{9}$";
        final Pattern pattern = Pattern.compile(regex);
        final Matcher mat = pattern.matcher(mobile);
        if (!mat.find()) {
            tag = false;
        }
        return tag;
    }

    /**
     * 检查是否存在SIM卡
     */
    public static boolean isExistsSIMCard(Context context) {
        // A SIM counts only when its state is READY, so a PIN-locked card and a missing card both
        // give false.
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * 拨打电话
     *
     * @param context
     * @param phonenumber
     */
    public static void callPhone(Context context, String phonenumber) {
        // Without a ready SIM the user only sees a toast. Otherwise ACTION_CALL places the call
        // directly rather than opening the dialer, and on Android this needs the CALL_PHONE
        // permission.
        if (!isExistsSIMCard(context)) {
            AppUtil.showToast(context, "请插入SIM卡");
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phonenumber));
            DebugLog.logDebug("exeucte here");
            context.startActivity(intent);
        }
    }

    /**
     * 是否为空串
     *
     * @return boolean
     */
    public static boolean isNotBlank(String str) {
        // Null, the empty string and the literal text null count as blank. Whitespace, such as a
        // single space, counts as not blank.
        return !(str == null || "".equals(str) || "null".equals(str));
    }

    /**
     * URL编码
     *
     * @param param
     * @return
     */
    public static String urlEncode(String param) {
        // Blank input, as isNotBlank defines it, yields an empty string instead of an encoded one.
        // So null and the text null both give empty output.
        return isNotBlank(param) ? URLEncoder.encode(param) : "";
    }

    /**通用对话框**/
    public static void showAppDialog(final Context mContext, int contentResId, String msg, int yesResId, int noResId, int knowResId, boolean isOneButton, final OnDialogBtnClickImpl listener) {
        // Builds a custom dialog that outside touches cannot close and shows it before filling in
        // its views. Text comes from contentResId unless that is 0, in which case msg is shown.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_app_dialog, null);
        final Dialog dialog = new Dialog(mContext, R.style.customDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        if (contentResId != 0) {
            tv_content.setText(contentResId);
        } else {
            tv_content.setText(msg);
        }

        //控制两种dialog的隐藏
        LinearLayout ll_layout1 = (LinearLayout) view.findViewById(R.id.ll_layout1);//两种
        LinearLayout ll_layout2 = (LinearLayout) view.findViewById(R.id.ll_layout2);//一种
        //是否只有一个按钮
        if (isOneButton) {
            // Only one of the two button rows is made visible. Listeners are still attached to all
            // three buttons below.
            ll_layout1.setVisibility(View.GONE);
            ll_layout2.setVisibility(View.VISIBLE);
        } else {
            ll_layout1.setVisibility(View.VISIBLE);
            ll_layout2.setVisibility(View.GONE);
        }

        Button btn_yes = (Button) view.findViewById(R.id.btn_yes);
        // A resource id of 0 keeps the label from the layout. The same rule applies to the no and
        // know buttons below.
        if (yesResId != 0) {
            btn_yes.setText(yesResId);
        }
        btn_yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each button cancels the dialog before calling back. With a null listener a click
                // just closes the dialog.
                dialog.cancel();
                if (listener != null) {
                    listener.onYesClick();
                }
            }
        });

        Button btn_no = (Button) view.findViewById(R.id.btn_no);
        if (noResId != 0) {
            btn_no.setText(noResId);
        }
        btn_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
                if (listener != null) {
                    listener.onNoClick();
                }
            }
        });
        Button btn_know = (Button) view.findViewById(R.id.btn_know);
        if (knowResId != 0) {
            btn_know.setText(knowResId);
        }
        btn_know.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
                if (listener != null) {
                    listener.onKnowClick();
                }
            }
        });
    }


    /**警告对话框*/
    public interface onWarnDialogListener {
        void onYesClick();
    }

    public static void showWarnDialog(final Context context, String msg, final onWarnDialogListener onWarnDialogListener) {
            // The positive button closes the dialog through AlertDialog's default handling and
            // also calls the listener. The listener must not be null, or the click throws.
            new AlertDialog.Builder(context)
                    .setTitle(R.string.title)
                    .setMessage(msg)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onWarnDialogListener.onYesClick();
                        }
                    })
                    .show();
    }

    /**警告对话框*/
    public static void showWarnDialog2Button(final Context context, String msg, final onWarnDialogListener onWarnDialogListener) {
        // Same as showWarnDialog, plus a cancel button whose null listener just closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle(R.string.title)
                .setMessage(msg)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onWarnDialogListener.onYesClick();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * 提供下拉菜单dialog。
     *
     * @param context           应该填activity内的context
     * @param list              组件种包含Pair<String,boolean>的list,其中string表示内容，boolean表示是否选上
     * @param onItemClickListener
     * @return 返回Pair<AlertDialog, ListView>传入的AlertDialog和大的ListView
     */
    public static Pair<AlertDialog, ListView> showSingleListDialog(
            Context context, ArrayList<Pair<String, Boolean>> list
            , AdapterView.OnItemClickListener onItemClickListener) {
        // Builds an empty AlertDialog whose content is replaced by a custom list layout. Item
        // clicks go straight to the caller's listener and do not close the dialog, so the caller
        // uses the returned pair to dismiss it or to refresh the list.
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        View dialogview = LayoutInflater.from(context).inflate(
                R.layout.layout_single_dialog, null);
        ListView listview = (ListView) dialogview
                .findViewById(R.id.lv_dialog_list);
        StringPairAdapter adapter = new StringPairAdapter(context, list);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(onItemClickListener);
        dialogview.findViewById(R.id.btn_dialog_cancel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.cancel();
                    }
                });
        // show() must come before setContentView on the window. AlertDialog installs its own
        // layout when first shown, and that would replace a view set earlier.
        alertDialog.show();
        alertDialog.getWindow().setContentView(dialogview);
        return new Pair<AlertDialog, ListView>(alertDialog, listview);
    }

    /**
     * 单类型对话框。只带标题内容和取消。
     *
     * @param context 应该填写activity的context
     * @param title   标题文字
     * @param content 标题下文字
     */
    public static void showContentDialog(Context context, String title,
                                         String content) {
        // Shows a title, a content text and a single cancel button, using the same
        // show-then-setContentView order as showSingleListDialog.
        final AlertDialog alertDialog;
        alertDialog = new AlertDialog.Builder(context).create();
        View dialogview = LayoutInflater.from(context).inflate(
                R.layout.layout_content_dialog, null);
        TextView titletv = (TextView) dialogview.findViewById(R.id.tv_dialog_title);
        TextView contenttv = (TextView) dialogview.findViewById(R.id.tv_dialog_content);
        titletv.setText(title);
        contenttv.setText(content);
        dialogview.findViewById(R.id.btn_dialog_cancel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.cancel();
                    }
                });
        alertDialog.show();
        alertDialog.getWindow().setContentView(dialogview);
    }

    /**
     * 警告型对话框，带msg，yes，no。
     *
     * @param context                应该填写activity的context
     * @param msg                    提示文字
     * @param yes                    确认按钮文字
     * @param no                     取消按钮文字
     * @param onWarnDialogListener   确认按钮监听
     */
    public static void showWarnDialog2Button(final Context context, String msg, String yes, String no,
                                             final onWarnDialogListener onWarnDialogListener) {
        // Overload with custom labels on a custom layout. Only the no button closes the dialog,
        // while the yes button just calls the listener and leaves the dialog open.
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        View dialogview = LayoutInflater.from(context).inflate(R.layout.layout_read_back_dialog, null);
        TextView titletv = (TextView) dialogview.findViewById(R.id.tv_dialog_msg);
        Button btnno = (Button) dialogview.findViewById(R.id.btn_dialog_no);
        Button btnyes = (Button) dialogview.findViewById(R.id.btn_dialog_yes);
        titletv.setText(msg);
        btnno.setText(no);
        btnyes.setText(yes);
        btnyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onWarnDialogListener.onYesClick();
            }
        });
        btnno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });
        alertDialog.show();
        alertDialog.getWindow().setContentView(dialogview);
    }

    /**
     * Time of the last click that isFastClick accepted. It starts at 0, so the first click is
     * never fast.
     */
    private static long lastClickTime;

    /**两次点击间隔小于500毫秒视为快速点击*/
    public synchronized static boolean isFastClick() {
        // The window is measured from the last accepted click, not the last attempt. Clicks at t,
        // t+300 and t+600 ms give false, true, false, because 600 minus 0 is at least 500. Being
        // synchronized, two concurrent callers cannot both pass within one window.
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
