/*
 * Opens the registration agreement dialog with its text hidden and a spinner showing, then asks
 * AccountRequest for the agreement, whose AgreementCallback swaps the two when the reply arrives.
 */
package com.velvora.login.agreement;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvora.baselib.util.NetworkUtils;
import com.velvora.login.R;
import com.velvora.login.api.AccountRequest;
import com.velvora.login.widget.CustomDialog;

public final class AgreementDialogHelper {

    /**
     * 显示注册协议
     */
    public static void showAgreement(Context context, AccountRequest request) {
        CustomDialog dialog = new CustomDialog(context, R.layout.register_xieyi, R.style.customDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        LinearLayout ll = (LinearLayout) dialog.findViewById(R.id.dialog_ll);
        TextView tv = (TextView) dialog.findViewById(R.id.tv_xieyi);
        RelativeLayout rl = (RelativeLayout) dialog.findViewById(R.id.rl_xieyi);
        final ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar);

        // INVISIBLE rather than GONE keeps the text view's space in the layout while loading.
        tv.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        // With no network or a null request nothing is fetched and no click listeners are
        // attached, so the dialog keeps its spinner and closes through the outside touch enabled
        // above.
        if (NetworkUtils.isNetworkAvailable(context) && request != null) {
            request.getAgreement(new AgreementCallback(context, tv, progressBar));
            rl.setOnClickListener(new RelativeLayoutCancelListener(dialog));
            ll.setOnClickListener(new LinearLayoutCancelListener(dialog));
            tv.setOnClickListener(new TextCancelListener(dialog));
        }
    }
}
