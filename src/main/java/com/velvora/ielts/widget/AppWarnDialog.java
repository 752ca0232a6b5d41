/*
 * Shows a warning dialog with a message and either a two-button row or a single-button row;
 * setOneButton picks the row. Each button's click listener is built in init, reads listener at
 * click time, and, when it is set, cancels the dialog and calls one method on it. Until
 * setListener supplies a non-null listener, clicks on any button do nothing. Text setters take
 * either a string or a resource id.
 */
package com.velvora.ielts.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.util.EmptyCallbacks;

public class AppWarnDialog extends Dialog{

    private Button btn_yes, btn_no,btn_know;
    private TextView tv_content;
    private LinearLayout ll_layout1,ll_layout2;

    private Context context;
    /**
     * Stays false until setOneButton runs; init never changes row visibility, so the layout file's
     * own visibility applies until then.
     */
    private boolean isOneButton;
    /**
     * Package-private so the Yes, No and Know listeners can read it; while null, clicks don't even
     * close the dialog.
     */
    EmptyCallbacks listener;

    public AppWarnDialog(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public AppWarnDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_warn, null);
        // Taps outside the window do not dismiss the dialog.
        setCanceledOnTouchOutside(false);
        setContentView(view);
        
        tv_content=(TextView) view.findViewById(R.id.tv_content);
        ll_layout1 = (LinearLayout) view.findViewById(R.id.ll_layout1);
        ll_layout2 = (LinearLayout) view.findViewById(R.id.ll_layout2);
        btn_yes=(Button) view.findViewById(R.id.btn_yes);
        btn_no=(Button) view.findViewById(R.id.btn_no);
        btn_know=(Button) view.findViewById(R.id.btn_know);
        
        // All three listeners hold this same dialog, so setListener may be called any time after
        // construction.
        btn_yes.setOnClickListener(new YesButtonClickListener(this));
        btn_no.setOnClickListener(new NoButtonClickListener(this));
        btn_know.setOnClickListener(new KnowButtonClickListener(this));

    }

    public boolean isOneButton() {
        return isOneButton;
    }

    public void setOneButton(boolean isOneButton) {
        this.isOneButton = isOneButton;
        // True hides ll_layout1 and shows ll_layout2, and false does the reverse, so exactly one
        // row is visible after any call.
        if(isOneButton){
        	ll_layout1.setVisibility(View.GONE);
        	ll_layout2.setVisibility(View.VISIBLE);
        }else{
        	ll_layout1.setVisibility(View.VISIBLE);
        	ll_layout2.setVisibility(View.GONE);
        }
    }

    public void setMessage(String text) {
        this.tv_content.setText(text);
    }

    public void setMessage(int resId) {
        this.tv_content.setText(resId);
    }
    public void setYesButton(String text) {
        this.btn_yes.setText(text);
    }

    public void setYesButton(int resId) {
        this.btn_yes.setText(resId);
    }

    public void setNoButton(String text) {
        this.btn_no.setText(text);
    }

    public void setNoButton(int resId) {
        this.btn_no.setText(resId);
    }

    public void setKnowButton(String text) {
        this.btn_know.setText(text);
    }

    public void setKnowButton(int resId) {
        this.btn_know.setText(resId);
    }

    
    public  void setListener(EmptyCallbacks listener){
    	
    	this.listener = listener;
    }

}
