/*
 * A TextView that builds clickable, styled spans and highlights a clickable span while it is
 * pressed. setHtmlText either marks a fixed character range of one string as clickable, or
 * composes top text, an optional icon and bottom text, where only the top text is clickable.
 * Clicks on a MyClickSpan call the OnPersonClickListener. Across touch events, onTouchEvent tracks
 * the pressed range in mStart, mEnd and mPressedSpan: it adds a gray background on press and
 * removes it on release, on cancel, or on a touch outside any link.
 */
package com.velvora.community.widget;

import android.view.View;
import android.util.Log;
import android.text.TextPaint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.velvora.baselib.flavor.AppVariant;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.community.R;

public class SpannableTextView extends TextView {


    /**
     * Placeholder text that the ImageSpan draws over. Its nine characters set the offset at which
     * the bottom text starts.
     */
    private final static String TEACHER_ICON = "[teacher]";

    /**
     * mStart and mEnd hold -1 when no pressed highlight is applied; both are reset to -1 whenever
     * mPressedSpan is removed.
     */
    private int mStart = -1;
    private int mEnd = -1;
    private BackgroundColorSpan mPressedSpan;
    static final String TAG = SpannableTextView.class.getSimpleName();
    private Context mContext;

    public SpannableTextView(Context context) {
        super(context);
        mContext = context;
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super runs first, so LinkMovementMethod still dispatches the click; the code below only
        // adds the highlight and decides the return value.
        boolean ret = super.onTouchEvent(event);
        int action = event.getAction();
        // 触摸的是哪个字符的index
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Converts view coordinates into layout coordinates. For example, a touch at x=50 with a
        // total left padding of 10 and scrollX 0 looks up column 40.
        x -= this.getTotalPaddingLeft();
        y -= this.getTotalPaddingTop();
        x += this.getScrollX();
        y += this.getScrollY();
        Layout layout = this.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        // 查看被点击的字符span信息
        CharSequence text = this.getText();
        if (!TextUtils.isEmpty(text) && text instanceof Spannable) {
            Spannable sText = (Spannable) text;
            // A zero-length query returns the clickable spans that cover the touched offset; only
            // the first one is used.
            ClickableSpan[] link = sText.getSpans(off, off,
                    ClickableSpan.class);
            if (link.length != 0) {
                // 找到被点击的span
                if (action == MotionEvent.ACTION_DOWN) {
                    // 计算span的总长度
                    mStart = sText.getSpanStart(link[0]);
                    mEnd = sText.getSpanEnd(link[0]);
                    // 设置该span的背景变为不透明
                    if (mStart >= 0 && mEnd >= mStart) {
                        mPressedSpan = new BackgroundColorSpan(Color.GRAY);
                        sText.setSpan(
                                mPressedSpan,
                                mStart, mEnd,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    if (mStart >= 0 && mEnd >= mStart) {
                        // The gray span is removed on release or cancel. A touch that moves off
                        // the link is cleared by the else branch below.
                        sText.removeSpan(mPressedSpan);
                        mStart = -1;
                        mEnd = -1;
                    }
                }
                // Returning true consumes the event whenever the touch lies on a link.
                ret = true;
            } else {
                // 没有找任何可点击文字
                if (mStart >= 0 && mEnd >= mStart) {
                    sText.removeSpan(mPressedSpan);
                    mStart = -1;
                    mEnd = -1;
                }
                Selection.removeSelection(sText);
                // Returning false on non-link text lets the parent handle the touch.
                ret = false;
            }
        }
        return ret;
    }

    @Override
    public boolean hasFocusable() {
        // Reports no focusable content, so containers that look for focusable children do not
        // treat this view as one, even though LinkMovementMethod is set.
        return false;
    }

    public void setHtmlText(String text) {

        // Null or empty text gives a null span, and the text is then set plainly without a
        // movement method.
        Spannable span = setClickableSpan(text);

        if (span != null) {
            // LinkMovementMethod is what routes touches to ClickableSpan.onClick.
            setMovementMethod(LinkMovementMethod.getInstance());// 开始响应点击事件
            setText(span);
        } else {
            setText(text);
        }
    }

    public void setHtmlText(boolean haveTeacherIcon, String topTxt, String bottomTxt) {
        Spannable span;
        span = setAllSpan(haveTeacherIcon, topTxt, bottomTxt);
        if (span != null) {
            setMovementMethod(LinkMovementMethod.getInstance());// 开始响应点击事件
            setText(span);
        } else {
            setText(topTxt + bottomTxt);
        }
    }

    private void toast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Builds top + [icon] + bottom; both strings must be non-null. Example: top "Ann" and bottom
     * "hi" with the icon give topEnd=3 and iconEnd=12, so the bottom part spans 12..14. Without the icon it
     * spans topEnd..textEnd = 3..5. Only the top part is clickable.
     */
    private Spannable setAllSpan(boolean haveTeacherIcon, String topTxt, String bottomTxt) {

        SpannableStringBuilder style = new SpannableStringBuilder();
        //设置文字
        if (haveTeacherIcon) {
            style.append(topTxt).append(TEACHER_ICON).append(bottomTxt);
        } else {
            style.append(topTxt).append(bottomTxt);
        }

        int topEnd = topTxt.length();
        int textEnd = bottomTxt.length() + topTxt.length();
        int iconEnd = topTxt.length() + TEACHER_ICON.length();

        //上面文字颜色
        if (AppVariant.isAbroadApp()) {
            style.setSpan(new ForegroundColorSpan(Color.rgb(74, 144, 226)), 0, topEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            style.setSpan(new ForegroundColorSpan(Color.rgb(54, 104, 178)), 0, topEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        //下面文字颜色
        boolean isNightTheme = PreferenceUtil.getBoolean2(getContext(), "night_style");
        if (isNightTheme) {
            //夜间模式二级文字颜色
            if (haveTeacherIcon) {
                style.setSpan(new ForegroundColorSpan(Color.rgb(154, 157, 170)), iconEnd, iconEnd + bottomTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                style.setSpan(new ForegroundColorSpan(Color.rgb(154, 157, 170)), topEnd, textEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            if (haveTeacherIcon) {
                if (AppVariant.isAbroadApp()) {
                    style.setSpan(new ForegroundColorSpan(Color.rgb(39, 39, 39)), iconEnd, iconEnd + bottomTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    style.setSpan(new ForegroundColorSpan(Color.rgb(68, 68, 68)), iconEnd, iconEnd + bottomTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                if (AppVariant.isAbroadApp()) {
                    style.setSpan(new ForegroundColorSpan(Color.rgb(39, 39, 39)), topEnd, textEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    style.setSpan(new ForegroundColorSpan(Color.rgb(68, 68, 68)), topEnd, textEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

        }

        //标题文字
        if (haveTeacherIcon) {
            // With the icon, the size span is applied to the top and bottom ranges separately and
            // leaves the placeholder out; without it, one span covers 0..textEnd.
            style.setSpan(new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(R.dimen.middle_size)), 0, topEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(R.dimen.middle_size)), iconEnd, iconEnd + bottomTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            style.setSpan(new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(R.dimen.middle_size)), 0, textEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        //加载受否显示图标
        if (haveTeacherIcon) {
            Drawable btnDrawable = getResources().getDrawable(R.drawable.approve_teacher);
            // Bounds must be set before the ImageSpan can draw; here they are the drawable's
            // intrinsic size.
            btnDrawable.setBounds(0, 0, btnDrawable.getIntrinsicWidth(), btnDrawable.getIntrinsicHeight());
            ImageSpan imageSpan = new ImageSpan(btnDrawable, ImageSpan.ALIGN_BASELINE);
            style.setSpan(imageSpan, topEnd, topEnd + TEACHER_ICON.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        //设置点击事件
        style.setSpan(new MyClickSpan(this), 0, topTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }


    /**
     * Puts the click span on offsets 10..18, or on what the text holds of them when it is
     * shorter. Null or empty text returns null.
     */
    private Spannable setClickableSpan(String bottomTxt) {
        // 准备需要添加的链接文本
        String linkText;
        if (!TextUtils.isEmpty(bottomTxt)) {
            linkText = bottomTxt;
        } else {
            return null;
        }
        SpannableString msp = new SpannableString(linkText);

        // For example, a 15-character text makes 10..15 clickable. A 5-character text gives the
        // empty range 5..5, so nothing is clickable.
        msp.setSpan(new MyClickSpan(this), Math.min(10, linkText.length()), Math.min(18, linkText.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return msp;
    }


    /**
     * Package-private so MyClickSpan can read it directly; when it is null, a click only logs and
     * clears the selection.
     */
    OnPersonClickListener onPersonClickListener;


    public void setOnPersonClickListener(OnPersonClickListener onPersonClickListener) {
        this.onPersonClickListener = onPersonClickListener;
    }

    public interface OnPersonClickListener {
        public void onPersonClick();
    }

    /**
     * Static nested span that holds its SpannableTextView explicitly instead of capturing an outer
     * instance.
     */
    public static class MyClickSpan extends ClickableSpan {

        final SpannableTextView spannableTextView;

        public MyClickSpan(SpannableTextView spannableTextView) {
            this.spannableTextView = spannableTextView;
        }

        @Override
        public void onClick(View v) {
            if (spannableTextView.onPersonClickListener != null) {
                spannableTextView.onPersonClickListener.onPersonClick();
            }
            Log.e(SpannableTextView.TAG, "clickableSpan onClick.");
            //v需要强制类型转化为此View的子类
            Selection.removeSelection(((Spannable) ((TextView) v).getText()));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The override does not call super, so it neither underlines the link nor applies the
            // link colour, and the ForegroundColorSpan colours stay visible.
            ds.setUnderlineText(false);
        }
    }
}
