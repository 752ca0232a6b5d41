/*
 * Edits a post's title and body, prefilled from the hosting activity's "title" and "content"
 * intent extras, and focuses one of the two fields based on "clickType". When the view is built it
 * sends a delayed message to handler, attaches a TitleLengthWatcher to the title and prepares a
 * yes/no dialog asking whether to give up the post. What each of those does is handled by the
 * classes constructed here with this fragment.
 */
package com.velvora.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.velvora.login.widget.AppWarnDialog;

/**
 * 发帖内容
 * */
public class PostContentFragment extends Fragment {

    TextView completeButton;
    EditText contentEdit;
    EditText titleEdit;
    Context context;
    InputMethodManager inputMethodManager;
    int clickType;
    private AppWarnDialog warnDialog;
    public Handler handler = new PostContentHandler(this);

    private TextWatcher textWatcher = new TitleLengthWatcher(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields are set in onCreate, so they are only usable from then on, and an attached
        // activity is required at that point.
        context = getActivity();
        inputMethodManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout parameters are not applied to the
        // root view.
        View view = inflater.inflate(R.layout.layout_postcontent, null);
        completeButton = (TextView) view.findViewById(R.id.tv_complete_btn);
        completeButton.setOnClickListener(new PostContentDoneListener(this));
        titleEdit = (EditText) view.findViewById(R.id.et_post_title);
        titleEdit.addTextChangedListener(textWatcher);
        contentEdit = (EditText) view.findViewById(R.id.et_post_content);
        titleEdit.setText(getActivity().getIntent().getStringExtra("title"));
        contentEdit.setText(getActivity().getIntent().getStringExtra("content"));
        // Without the extra, clickType is 1 and the title gets focus; any other value focuses the
        // body.
        clickType = getActivity().getIntent().getIntExtra("clickType", 1);
        if (clickType == 1) {//点击帖子标题
            titleEdit.requestFocus();
            titleEdit.setFocusableInTouchMode(true);
        }else {//点击添加正文
            contentEdit.requestFocus();
            contentEdit.setFocusableInTouchMode(true);
        }

        // Message code 4 reaches PostContentHandler 300 ms later, after the focus request above.
        handler.sendEmptyMessageDelayed(4, 300);

        // A new dialog is built on each view creation, in two-button mode with yes and no labels.
        warnDialog = new AppWarnDialog(getActivity(), R.style.customDialog);
        warnDialog.setOneButton(false);
        warnDialog.setMessage(R.string.giveup_post);
        warnDialog.setYesButton(R.string.dialog_yes);
        warnDialog.setNoButton(R.string.dialog_no);
        warnDialog.setListener(new PostContentBackHandler(this));
        return view;
    }

}
