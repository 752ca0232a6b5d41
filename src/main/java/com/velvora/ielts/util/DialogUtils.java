/*
 * Shows toasts and three kinds of dialogs: a modal loading dialog kept in one static field, a
 * three-button option dialog whose buttons call back through EmptyCallbacks, and a list dialog
 * with a cancel button. It also throttles taps with a 500 ms fast-click check. showLoadingDialog
 * and dismissDialog share the static dialog, so at most one loading dialog is tracked at a time,
 * and a new one closes the one already showing.
 */
package com.velvora.ielts.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velvora.ielts.R;
import com.velvora.ielts.module_read.adapter.StringPairAdapter;

import java.util.ArrayList;

public final class DialogUtils {

    /**
     * This is the loading dialog shared by showLoadingDialog and dismissDialog. It is set back to
     * null whenever one of them dismisses it.
     */
    private static Dialog dialog = null;

    //show feedback message by toast.
    public static void showToast(Context context, String toastMessage) {
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show();
    }

    //show feedback message by toast.
    public static void showToast(Context context, int toastMessage) {
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show();
    }

    public static void showLoadingDialog(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.loading_layout, null);
        // A loading dialog that is still showing is closed before it is replaced, so it is not
        // left on screen without a reference to it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new Dialog(context, R.style.Dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(layout);
        dialog.show();
    }

    public static void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public static void showOptionDialog(Context context, final EmptyCallbacks listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.dialog_overview, null);

        // This local dialog hides the static field, so option dialogs never interfere with the
        // loading dialog.
        final Dialog dialog = new Dialog(context, R.style.Dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(layout);
        dialog.show();

        /**
         * 设置标题
         * */
        TextView textView = (TextView) layout.findViewById(R.id.dialog_overview_title);
        textView.setText(R.string.exit_current_test);


        LinearLayout twobt_layout = (LinearLayout) layout.findViewById(R.id.twobt_layout);
        LinearLayout threebt_layout = (LinearLayout) layout.findViewById(R.id.threebt_layout);

        // Only the two-button row is shown, and the three-button row is hidden.
        twobt_layout.setVisibility(View.VISIBLE);
        threebt_layout.setVisibility(View.GONE);


        Button btYes = (Button) layout.findViewById(R.id.dialog_overview_bt_yes_two);
        btYes.setText(R.string.exit_current_continue);
        // The first button triggers onStop, the second onPause and the third onStart2. Each
        // listener cancels the dialog before calling back.
        btYes.setOnClickListener(new FirstButtonClickListener(dialog, listener));


        Button btNo = (Button) layout.findViewById(R.id.dialog_overview_bt_no_two);
        btNo.setText(R.string.exit_current_quit);
        btNo.setOnClickListener(new SecondButtonClickListener(dialog, listener));

        Button btQuit = (Button) layout.findViewById(R.id.dialog_overview_bt_continue);
        btQuit.setOnClickListener(new ThirdButtonClickListener(dialog, listener));
    }

    //显示列表的dialog
    public static Pair<AlertDialog, ListView> showListDialog(
            Context context, ArrayList<Pair<String, Boolean>> titleList,
            AdapterView.OnItemClickListener listener) {
        AlertDialog dlg = new AlertDialog.Builder(context).create();
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.dialog_listview, null);

        ListView list = (ListView) layout.findViewById(R.id.dialog_listview_list);
        list.setAdapter(new StringPairAdapter(context, titleList));
        list.setOnItemClickListener(listener);
        layout.findViewById(R.id.confirm_transacton_cancel_bt).setOnClickListener(new DismissClickListener(dlg));
        // The window content is set after show() because AlertDialog installs its own layout when
        // it is first shown, which would otherwise replace this one.
        dlg.show();
        dlg.getWindow().setContentView(layout);
        // The dialog and the list are both returned, so the caller can dismiss the dialog or
        // change the list later.
        return new Pair<AlertDialog, ListView>(dlg, list);
    }

    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        // A tap is rejected as fast when it comes within 500 ms of the last accepted tap. Rejected
        // taps do not move the timestamp. With taps at 1000, 1300 and 1600 ms, the tap at 1300
        // returns true and the tap at 1600 returns false, since it is 600 ms after 1000.
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

}
