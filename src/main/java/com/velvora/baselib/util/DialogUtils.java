/*
 * Builds the app's loading and warning dialogs and throttles repeated clicks. showWarnDialog
 * inflates a layout into a custom-styled dialog and switches it to its single-button variant, and
 * that button cancels the dialog through DismissClickListener. isFastClick keeps one timestamp
 * that all callers share.
 */
package com.velvora.baselib.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvora.baselib.R;

public final class DialogUtils {

    public static ProgressDialog createLoadingDialog(Context context) {
        ProgressDialog loadingDialog = new ProgressDialog(context);
        // The back key cancels the dialog, but a touch outside it does not.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setMessage(context.getResources().getString(R.string.refresh_dialog_content));
        return loadingDialog;
    }

    public static void showWarnDialog(Context context, int resId) {
        View contentView = LayoutInflater.
                from(context).inflate(R.layout.layout_rob_warn_dialog, null);

        final Dialog dialog = new Dialog(context, R.style.customDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentView);
        dialog.show();

        // The views are looked up after show(). setText with a resource id loads that string.
        TextView tv_dialog_title = (TextView) contentView.findViewById(R.id.tv_content);
        tv_dialog_title.setText(resId);

        LinearLayout ll_layout1 = (LinearLayout) contentView.findViewById(R.id.ll_layout1);
        LinearLayout ll_layout2 = (LinearLayout) contentView.findViewById(R.id.ll_layout2);
        // Hides the first button row and shows the second row, which holds the single confirm
        // button.
        ll_layout1.setVisibility(View.GONE);
        ll_layout2.setVisibility(View.VISIBLE);
        TextView btn_know = (TextView) contentView.findViewById(R.id.btn_know);
        btn_know.setText(R.string.confirm);
        btn_know.setOnClickListener(new DismissClickListener(dialog));
    }

    /**
     * Starts at 0, so the first call returns false.
     */
    private static long lastClickTime;

    /**
     * Returns true if less than 500 ms have passed since the last accepted click, and a rejected
     * click does not move the timestamp. For example, clicks at 1000, 1300 and 1600 ms return
     * false, true and false, because 1600 is compared with 1000.
     */
    public synchronized static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 500) {
            return true;
        } else {
            lastClickTime = currentTime;
            return false;
        }
    }
}
