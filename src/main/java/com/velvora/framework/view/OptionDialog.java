/*
 * Builds a quiz dialog in code: the stem, one button per option and a result line below them.
 * Tapping a button writes whether that option starts with the answer string, followed by the
 * correct answer. Taps can repeat, and each one overwrites the result.
 */
package com.velvora.framework.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 课件上的题目：点一个选项后显示对错和正确答案
 */
public class OptionDialog extends Dialog {

    /**
     * options 形如 "A. ..."，answer 为正确选项的字母
     */
    public OptionDialog(Context context, String stem, List<String> options, final String answer) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xffffffff);
        TextView stemText = new TextView(context);
        stemText.setText(stem);
        content.addView(stemText);
        // Created before the loop so every button's listener shares it, but added after the
        // buttons so it sits at the bottom.
        final TextView resultText = new TextView(context);
        for (final String option : options) {
            Button button = new Button(context);
            button.setText(option);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A prefix test: answer B marks "B. ..." right and "A. ..." wrong, and the
                    // letter case must match.
                    resultText.setText((option.startsWith(answer) ? "回答正确！" : "回答错误。") + "正确答案：" + answer);
                }
            });
            content.addView(button);
        }
        content.addView(resultText);
        setContentView(content);
    }
}
