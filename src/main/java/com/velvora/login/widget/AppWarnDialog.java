/*
 * A warning dialog built from dialog_warn that shows either a yes/no pair or a single acknowledge
 * button, chosen by setOneButton. The text setters write straight into the inflated views. All
 * three buttons share onClick, which closes the dialog and then sends the click to whichever
 * listener field is set. Touches outside the dialog do not close it.
 */
package com.velvora.login.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvora.baselib.util.EmptyHooks;
import com.velvora.login.R;

/**
 * 提示对话框：确定/取消两个按钮（ll_layout1）或一个"知道了"按钮（ll_layout2）。
 * 设置了监听时，按钮先关闭对话框再回调：EmptyHooks 的 onStart 为确定、onFinish 为知道了；
 * IParentCallBack 收到确定和取消。
 */
public class AppWarnDialog extends Dialog implements View.OnClickListener {

    public interface IParentCallBack {
        void getYesButtonClick();

        void getNoButtonClick();
    }

    private Button btn_yes, btn_no, btn_know;
    private TextView tv_content;
    private LinearLayout ll_layout1, ll_layout2;

    /**
     * Both listeners may be set at once; onClick then gives the EmptyHooks listener priority for
     * the yes button.
     */
    private EmptyHooks listener;
    private IParentCallBack callBack;

    public AppWarnDialog(Context context, int theme) {
        super(context, theme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_warn, null);
        setCanceledOnTouchOutside(false);
        setContentView(view);

        tv_content = (TextView) view.findViewById(R.id.tv_content);
        ll_layout1 = (LinearLayout) view.findViewById(R.id.ll_layout1);
        ll_layout2 = (LinearLayout) view.findViewById(R.id.ll_layout2);
        btn_yes = (Button) view.findViewById(R.id.btn_yes);
        btn_no = (Button) view.findViewById(R.id.btn_no);
        btn_know = (Button) view.findViewById(R.id.btn_know);
        btn_yes.setOnClickListener(this);
        btn_no.setOnClickListener(this);
        btn_know.setOnClickListener(this);
    }

    /**
     * The two groups are always opposite, so exactly one is visible.
     */
    public void setOneButton(boolean isOneButton) {
        ll_layout1.setVisibility(isOneButton ? View.GONE : View.VISIBLE);
        ll_layout2.setVisibility(isOneButton ? View.VISIBLE : View.GONE);
    }

    public void setMessage(String text) {
        tv_content.setText(text);
    }

    public void setMessage(int resId) {
        tv_content.setText(resId);
    }

    public void setYesButton(String text) {
        btn_yes.setText(text);
    }

    public void setYesButton(int resId) {
        btn_yes.setText(resId);
    }

    public void setNoButton(int resId) {
        btn_no.setText(resId);
    }

    public void setKnowButton(int resId) {
        btn_know.setText(resId);
    }

    public void setListener(EmptyHooks listener) {
        this.listener = listener;
    }

    public void setListener(IParentCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {
        // 没有监听时按钮不做任何事
        if (listener == null && callBack == null) {
            return;
        }
        // Once any listener is set, every button closes the dialog, even one without a matching
        // callback: with only callBack set, the know button just closes it, and with only listener
        // set, the no button just closes it.
        cancel();
        // callBack is reached here only when listener is null, and the guard above then ensures
        // callBack is not null.
        if (v == btn_yes) {
            if (listener != null) {
                listener.onStart();
            } else {
                callBack.getYesButtonClick();
            }
        } else if (v == btn_no) {
            if (callBack != null) {
                callBack.getNoButtonClick();
            }
        } else if (listener != null) {
            listener.onFinish();
        }
    }
}
