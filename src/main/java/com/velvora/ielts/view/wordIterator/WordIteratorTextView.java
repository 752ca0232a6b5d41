/*
 * Lets a long press on a word open a popup with its meanings, pronunciation and an add-to-list
 * button. The listener from getOnLongClickListener calls onLongClickEvent. That method picks the
 * word at the offset saved on ACTION_DOWN and looks up its details. showPopupWindow then measures
 * the word's position in the layout, highlights it with a RoundedBackgroundSpan, and places a
 * PopupWindow above or below it. The helper listeners and PopupHandler in this package read and
 * write this view's package-private fields, such as mWord, mNewWordDetail, animation and
 * mRoundedBackgroundSpan, so those fields are state shared between them.
 */
package com.velvora.ielts.view.wordIterator;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.baselib.util.DateUtils;
import com.velvora.easyofflinelib.dao.NewWordDao;
import com.velvora.easyofflinelib.dao.OsrDao;
import com.velvora.easyofflinelib.model.NewWordDetail;
import com.velvora.easyofflinelib.model.NewWordMeaning;
import com.velvora.easyofflinelib.model.OfflineStudyType;
import com.velvora.easyofflinelib.model.OsrBean;
import com.velvora.ielts.R;
import com.velvora.baselib.util.DensityUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WordIteratorTextView extends TextView implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Selection bounds read back after Selection.setSelection. mWord and the highlight span use
     * this range.
     */
    protected int mStart;
    protected int mEnd;
    String mWord;

    /**
     * Both are set to the same offset on ACTION_DOWN, so the range packed from them is always a
     * single point.
     */
    private int mMinTouchOffset;
    private int mMaxTouchOffset;

    /**
     * Maximum pixel width of one meaning line, set to 300dp each time the popup is built.
     */
    private int mWidth;
    private int mStatusBarHeight;

    /**
     * These groups hold the word's boundary offsets and the layout coordinates that getWordRect
     * derives from them. Placement uses only the start line's Y values and the X span from
     * mXStartLeft to mXEndRight.
     */
    protected int mStartPosition;
    protected int mYStartTop;
    protected int mYStartBottom;
    protected float mXStartLeft;
    protected float mXStartRight;

    protected int mEndPosition;
    protected int mYEndTop;
    protected int mYEndBottom;
    protected float mXEndLeft;
    protected float mXEndRight;
    /**
     * Cached by selectCurrentWord. While it is still null, showPopupWindow waits for a global
     * layout pass before measuring.
     */
    private Layout mLayout;

    private int mArrowPaddingTop;//箭头距离layout上下的距离
    private int mArrowPaddingLeft;//箭头距离layout左端的距离

    private WordIterator mWordIterator;

    private PopupWindow mWordPopupWindow;
    private int[] TEMP_POSITION = new int[2]; //当前包含控件的在屏幕坐标系中的位置
    public static final String TAG = "WordIteratorTextView";

    protected RoundedBackgroundSpan mRoundedBackgroundSpan ;

    public WordIteratorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRoundedBackgroundSpan = new RoundedBackgroundSpan(context.getResources().getColor(R.color.easy_word_paraphrase_text_color));
    }

    public WordIteratorTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordIteratorTextView(Context context) {
        this(context, null);
    }

    /**
     * Only records the touch offset. Every event still goes to TextView, so normal click and
     * long-click detection keep working.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mMinTouchOffset = mMaxTouchOffset = getOffsetForPosition(
                        event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onTouchEvent(event);
    }

    private long getLastTouchOffsets() {
        return packRangeInLong(mMinTouchOffset, mMaxTouchOffset);
    }

    /**
     * Fallback range of one character next to offset, treating a surrogate pair as one unit. For
     * text of length 5 and offset 5 it returns (3,5) if chars 3 and 4 form a pair, otherwise
     * (4,5). For empty text it returns (0,0).
     */
    private long getCharRange(int offset) {
        final int textLength = getText().length();
        if (offset + 1 < textLength
                && Character.isSurrogatePair(getText().charAt(offset),
                getText().charAt(offset + 1))) {
            return packRangeInLong(offset, offset + 2);
        }
        if (offset < textLength) {
            return packRangeInLong(offset, offset + 1);
        }
        if (offset - 2 >= 0
                && Character.isSurrogatePair(getText().charAt(offset - 2),
                getText().charAt(offset - 1))) {
            return packRangeInLong(offset - 2, offset);
        }
        if (offset - 1 >= 0)
            return packRangeInLong(offset - 1, offset);
        return packRangeInLong(offset, offset);
    }

    /**
     * Start goes in the high 32 bits and end in the low 32. For example, start 3 and end 7 give
     * 0x0000000300000007, which the two unpack methods split back.
     */
    public static long packRangeInLong(int start, int end) {
        return (((long) start) << 32) | end;
    }

    public static int unpackRangeStartFromLong(long range) {
        return (int) (range >>> 32);
    }

    public static int unpackRangeEndFromLong(long range) {
        return (int) (range & 0x00000000FFFFFFFFL);
    }

    /**
     * Expands the touch offset to the word around it, selects that word, and stores its bounds and
     * text. Returns false when the offset lies outside the text or the final range is empty.
     */
    public boolean selectCurrentWord() {
        mLayout = getLayout();
        long lastTouchOffsets = getLastTouchOffsets();
        final int selectionStart = unpackRangeStartFromLong(lastTouchOffsets);
        final int selectionEnd = unpackRangeEndFromLong(lastTouchOffsets);

        // An offset equal to the text length, as from a touch past the last character, is also
        // rejected here.
        if (selectionStart < 0 || selectionStart >= getText().length()) {
            return false;
        }
        if (selectionEnd < 0 || selectionEnd >= getText().length()) {
            return false;
        }
        WordIterator wordIterator = getTextWordIterator();
        wordIterator.setCharSequence(getText(), selectionStart,
                selectionEnd);

        int start = wordIterator.getBeginning(selectionStart);
        int end = wordIterator.getEnd(selectionEnd);
        // When the iterator reports no boundary or an empty word, a single character or surrogate
        // pair is selected instead.
        if (start == BreakIterator.DONE || end == BreakIterator.DONE
                || start == end) {
            long range = getCharRange(selectionStart);
            start = unpackRangeStartFromLong(range);
            end = unpackRangeEndFromLong(range);
        }
        // Casts the text to Spannable, so the view must hold spannable text when this runs.
        Selection.setSelection((Spannable) getText(), start, end);
        mStartPosition = start;
        mEndPosition = end;
        mStart = getSelectionStart();
        mEnd = getSelectionEnd();
        mWord = getText().subSequence(mStart, mEnd).toString();
        return (end > start);
    }

    /**
     * Created once with the locale from getTextServicesLocale and reused for every later
     * selection.
     */
    public WordIterator getTextWordIterator() {
        if (mWordIterator == null) {
            mWordIterator = new WordIterator(getTextServicesLocale());
        }
        return mWordIterator;
    }

    /**
     * Finds a method named getTextServicesLocale on the runtime class by reflection and invokes
     * it. If invoking throws any of the three caught exceptions, Locale.getDefault() is returned
     * instead.
     */
    @Override
    public Locale getTextServicesLocale() {
        final Locale locale;
        Method getLocaleMethod = null;
        Locale defaultLocale = Locale.getDefault();
        try {
            getLocaleMethod = this.getClass().getDeclaredMethod(
                    "getTextServicesLocale");
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            try {
                getLocaleMethod = this.getClass().getMethod(
                        "getTextServicesLocale");
            } catch (NoSuchMethodException e1) {
                e1.printStackTrace();
            }
        }
        try {
            getLocaleMethod.setAccessible(true);
            locale = (Locale) getLocaleMethod.invoke(this.getClass());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return defaultLocale;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return defaultLocale;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return defaultLocale;
        }
        return locale;
    }

    /**
     * True only when the details came from the local NewWordDao lookup. The popup shows its
     * word_content block only in that case.
     */
    boolean isPre = false;
    /**
     * Passed to saveNewWord along with the details. getWordDetail resets it to 0 before each
     * lookup.
     */
    int is_local = 0;
    /**
     * A Handler created without a looper uses the constructing thread's looper, so PopupHandler's
     * rebuild runs on that thread.
     */
    Handler mHandler = new PopupHandler(this);
    NewWordDetail mNewWordDetail;
    /**
     * Sets the 28dp top offset used for placement, then builds the popup either now or after the
     * next layout pass.
     */
    final void showPopupWindow() {
        this.mStatusBarHeight = DensityUtils.dpToPx(getContext(), 28);
        getTextLayout();
    }

    /**
     * Adds up each character's width rounded up, so the total can exceed measureText for the same
     * string. Returns 0 for null or empty input.
     */
    private static int getTextWidth(Paint paint, String str) {
        int iRet = 0;
        if (str != null && str.length() > 0) {
            int len = str.length();
            float[] widths = new float[len];
            paint.getTextWidths(str, widths);
            for (int j = 0; j < len; j++) {
                iRet += (int) Math.ceil(widths[j]);
            }
        }
        return iRet;
    }

    /**
     * Counts the leading characters that fit in width. With 10px characters and width 25, the sum
     * reaches 30 after three characters, so at j = 3 it returns 2. A three-character string that
     * ends the loop at 30 > 25 returns len - 1 = 2.
     */
    private static int getTextCount(int width, Paint paint, String str) {
        int iRet = 0;
        if (str != null && str.length() > 0) {
            int len = str.length();
            float[] widths = new float[len];
            paint.getTextWidths(str, widths);
            for (int j = 0; j < len; j++) {
                if (iRet >= width) {
                    return j - 1;
                }
                iRet += (int) Math.ceil(widths[j]);
            }
            if (iRet > width) {
                return len - 1;
            }
        }
        return str.length();
    }

    /**
     * Builds and shows the popup from state set by selectCurrentWord, getWordDetail and
     * getWordRect, so it must run after all three.
     */
    private void initPopupWindow() {
        final Spannable spannable = (Spannable) getText();
        spannable.setSpan(mRoundedBackgroundSpan, mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Setting the text again makes the view redraw with the new highlight over mStart to mEnd.
        setText(spannable);
        // Screen position of this view. Its Y is the base for the popup's vertical position below.
        getLocationOnScreen(TEMP_POSITION);
        final View view = LayoutInflater.from(this.getContext()).inflate(
                R.layout.word_pop_window, null);
        if (isPre)
            view.findViewById(R.id.word_content).setVisibility(View.VISIBLE);
        else
            view.findViewById(R.id.word_content).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.pronounce_layout).setOnClickListener(new PronounceClickListener(this));
        final ImageView arrowBottom = (ImageView) view.findViewById(R.id.arrow_bottom);
        arrowBottom.measure(0, 0);
        LinearLayout.LayoutParams layoutParams_arrowBottom = (LinearLayout.LayoutParams) arrowBottom.getLayoutParams();
        // Centres the arrow on the word. For a word spanning X 100 to 180 and a 20px arrow, the
        // left margin is 140 - 10 = 130.
        layoutParams_arrowBottom.setMargins((int) (mXStartLeft + (mXEndRight - mXStartLeft) / 2) - arrowBottom.getMeasuredWidth() / 2, 0, 0, 0);
        arrowBottom.setLayoutParams(layoutParams_arrowBottom);

        final ImageView arrowTop = (ImageView) view.findViewById(R.id.arrow_top);
        arrowTop.measure(0, 0);
        LinearLayout.LayoutParams layoutParams_arrowTop = (LinearLayout.LayoutParams) arrowTop.getLayoutParams();
        layoutParams_arrowTop.setMargins((int) (mXStartLeft + (mXEndRight - mXStartLeft) / 2) - arrowTop.getMeasuredWidth() / 2, 0, 0, 0);
        arrowTop.setLayoutParams(layoutParams_arrowTop);

        TextView tv = (TextView) view.findViewById(R.id.word);
        tv.setText(mWord);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.meaning);
        mWidth = DensityUtils.dpToPx(getContext(), 300);
        // With no details or an empty meaning list, a single "no result" line is shown instead.
        if (mNewWordDetail == null || mNewWordDetail.meanings == null
                || mNewWordDetail.meanings.size() == 0) {
            TextView textView = (TextView) LayoutInflater
                    .from(this.getContext()).inflate(
                            R.layout.word_popupwindow_meaning, null);
            textView.setText(R.string.word_no_result);
            layout.addView(textView);
        } else {
            ArrayList<NewWordMeaning> meanings = mNewWordDetail.meanings;
            for (int i = 0; i < meanings.size(); i++) {
                NewWordMeaning nwm = meanings.get(i);
                // Part of speech and meaning are joined with no separator, then converted to
                // half-width and wrapped to mWidth.
                String res = nwm.pos + nwm.text.trim();
                String text = ToDBC(res);
                initTextView(text, layout);
            }
        }

        // A word already in the user's new-word list gets the filled heart and no click listener,
        // so it cannot be added again from this popup.
        boolean isInsert = NewWordDao.getInstance(this.getContext()).isNewWord(mWord, UserInfo.getInstance(this.getContext()).userId);
        if (isInsert) {
            ImageView addWord = (ImageView) view.findViewById(R.id.word_add_iv);
            addWord.setImageResource(R.drawable.word_heart_added);
        } else {
            view.findViewById(R.id.word_add_iv).setOnClickListener(getOnClickListener());
        }

        // Measured with unspecified specs so the content's natural height sets the popup height.
        view.measure(0, 0);
        // One PopupWindow is reused for every word. Later calls only swap its content and height.
        if (mWordPopupWindow == null) {
            mWordPopupWindow = new PopupWindow(view,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    view.getMeasuredHeight());
        } else {
            mWordPopupWindow.setContentView(view);
            mWordPopupWindow.setHeight(view.getMeasuredHeight());
        }
        mWordPopupWindow.setFocusable(true);
        mWordPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        final int arrowHeight = DensityUtils.dpToPx(getContext(), 16);
        int popupTop = 0;
        // Compares the room above the line centre, minus the 28dp offset and another 45dp, with
        // the popup height. At 1px per dp, view Y 600, line centre 40 and popup height 300 give
        // 600 - 28 - 45 + 40 = 567 > 300. The popup then goes above, with top 600 + 40 - 300 - 16
        // = 324.
        if (TEMP_POSITION[1] - mStatusBarHeight - DensityUtils.dpToPx(getContext(), 45) + (mYStartTop + mYStartBottom) / 2 > view.getMeasuredHeight()) {
            arrowTop.setVisibility(View.INVISIBLE);
            arrowBottom.setVisibility(View.VISIBLE);
            popupTop = TEMP_POSITION[1] + (mYStartTop + mYStartBottom) / 2 - view.getMeasuredHeight() - arrowHeight;
        } else {
            arrowBottom.setVisibility(View.INVISIBLE);
            arrowTop.setVisibility(View.VISIBLE);
            // Otherwise the popup sits 8dp below the line centre, with the top arrow showing.
            popupTop = TEMP_POSITION[1] + (mYStartTop + mYStartBottom) / 2 + DensityUtils.dpToPx(getContext(), 8);

        }
        mWordPopupWindow.setOnDismissListener(new PopupDismissListener(this));
        // showAtLocation needs a window token, so nothing is shown while the view is detached.
        if (this.getContext() != null && this.getWindowToken() != null) {
            mWordPopupWindow.showAtLocation(this, Gravity.NO_GRAVITY, 0, popupTop);
        }
    }

    /**
     * Maps the ideographic space 12288 to an ASCII space. Full-width forms 65281 to 65374 are
     * shifted down by 65248, so 65313 becomes 65, 'A'. All other characters are kept.
     */
    public static String ToDBC(String input) {// 全角转半角
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == 12288) {
                chars[i] = (char) 32;
                continue;
            }
            if (chars[i] > 65280 && chars[i] < 65375) {
                chars[i] = (char) (chars[i] - 65248);
            }
        }
        return new String(chars);
    }

    /**
     * Records an ADDNEWWORD study row whose parameters are JSON holding the lowercased word. Start
     * and finish times are both set to now. Does nothing when no word is selected.
     */
    final void insertAddWordToDB() {
        if (TextUtils.isEmpty(mWord))
            return;
        Map<String, Object> map = new HashMap<>();
        map.put("word", mWord.toLowerCase());
        final OsrBean bean = new OsrBean();
        bean.start_time = DateUtils.now();
        bean.finish_time = DateUtils.now();
        bean.type = OfflineStudyType.ADDNEWWORD.getName();
        bean.parameters = JSON.toJSONString(map);
        bean.uid = UserInfo.getInstance(getContext()).userId + "";
        OsrDao dao = new OsrDao(getContext());
        dao.insert(bean);
    }

    private OnClickListener getOnClickListener() {
        return new AddWordClickListener(this);
    }

    /**
     * Returns true only when saveNewWord succeeds. Without details or meanings it shows a toast
     * and saves nothing. A failed save is reported to the user as already added.
     */
    final boolean addNewWordToDB() {
        boolean insertSuccess = false;
        if (mNewWordDetail == null || mNewWordDetail.meanings.size() == 0) {
            Toast.makeText(getContext(), R.string.word_no_meaning, Toast.LENGTH_SHORT).show();
        } else {
            boolean isSuccess = NewWordDao.getInstance(getContext()).saveNewWord(mNewWordDetail, UserInfo.getInstance(getContext()).userId, is_local);
            if (isSuccess) {
                insertSuccess = true;
            } else
                Toast.makeText(getContext(), R.string.word_already_added, Toast.LENGTH_SHORT).show();
        }
        return insertSuccess;
    }

    // Splits the text into lines no wider than mWidth and adds one TextView per line
    private void initTextView(String res, LinearLayout layout) {
        // Each pass adds the longest prefix that fits as its own line, then continues with the
        // rest. Widths are measured with the new line TextView's own paint.
        for (; ; ) {
            TextView textView = (TextView) LayoutInflater.from(this.getContext()).inflate(
                    R.layout.word_popupwindow_meaning, null);
            if ((mWidth - getTextWidth(textView.getPaint(), res) >= 0)) {
                textView.setText(res);
                layout.addView(textView);
                return;
            } else {
                int end = getTextCount(mWidth, textView.getPaint(), res);
                textView.setText(res.substring(0, end));
                layout.addView(textView);
                res = res.substring(end);
            }
        }
    }

    /**
     * Dismissing triggers PopupDismissListener, which clears the highlight.
     */
    final void hidePopupWindow() {
        if (mWordPopupWindow != null) {
            mWordPopupWindow.dismiss();
        }
    }

    /**
     * Without a cached layout, defers measuring and building to onGlobalLayout. Otherwise it does
     * both at once.
     */
    private void getTextLayout() {
        if (mLayout == null) {
            getViewTreeObserver().addOnGlobalLayoutListener(this);
        } else {
            getWordRect();
            initPopupWindow();
        }
    }

    /**
     * Y values come from the bounds of each offset's line. X values come from the primary and
     * secondary horizontal positions at each offset. All values are shifted by the arrow paddings.
     */
    private void getWordRect() {
        Rect startRect = new Rect();
        int startLine = mLayout.getLineForOffset(mStartPosition);
        mLayout.getLineBounds(startLine, startRect);
        mYStartTop = startRect.top + mArrowPaddingTop;
        mYStartBottom = startRect.bottom + mArrowPaddingTop;
        mXStartLeft = mLayout.getPrimaryHorizontal(mStartPosition) + mArrowPaddingLeft;
        mXStartRight = mLayout.getSecondaryHorizontal(mStartPosition) + mArrowPaddingLeft;

        Rect endRect = new Rect();
        int endLine = mLayout.getLineForOffset(mEndPosition);
        mLayout.getLineBounds(endLine, endRect);
        mYEndTop = endRect.top + mArrowPaddingTop;
        mYEndBottom = endRect.bottom + mArrowPaddingTop;
        mXEndLeft = mLayout.getPrimaryHorizontal(mEndPosition) + mArrowPaddingLeft;
        mXEndRight = mLayout.getSecondaryHorizontal(mEndPosition) + mArrowPaddingLeft;
    }

    /**
     * Runs the deferred measure and build once, then unregisters itself. Before Jelly Bean the
     * older name of the same removal call is used.
     */
    @Override
    public void onGlobalLayout() {
        if (mLayout == null) {
            mLayout = getLayout();
        }
        getWordRect();
        initPopupWindow();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    /**
     * Stores the paddings for getWordRect and returns a listener that holds this view.
     */
    public OnLongClickListener getOnLongClickListener(int arrowPaddingTop, int leftPadding) {
        mArrowPaddingTop = arrowPaddingTop;
        mArrowPaddingLeft = leftPadding;
        return new WordLongClickListener(this);
    }

    /**
     * Returns false only when a word starting with an ASCII letter was selected and the popup was
     * requested. Otherwise it returns true.
     */
    protected boolean onLongClickEvent(View v) {
        WordIteratorTextView word_tv = (WordIteratorTextView) v;
        boolean stop = true;
        boolean selected = word_tv.selectCurrentWord();
        if (selected && mWord != null && mWord.trim().length() != 0 && isLetter(mWord.trim())) {
            getWordDetail();
            showPopupWindow();
            stop = false;
        }
        return stop;
    }

    /**
     * Resets isPre and is_local, then looks the word up locally. A local hit sends a message to
     * mHandler, which rebuilds the popup that onLongClickEvent shows right after. On a miss it
     * starts a WordDetailLoader thread when the network is available, or a LocalWordDetailLoader
     * thread otherwise.
     */
    private void getWordDetail() {
        isPre = false;
        is_local = 0;
        mNewWordDetail = NewWordDao.getInstance(
                getContext()).findWord(
                mWord);
        if (mNewWordDetail != null) {
            isPre = true;
            mHandler.sendEmptyMessage(0);
        } else {
            if (NetworkUtils.isNetworkAvailable(getContext())) {// 有网络
                new Thread(new WordDetailLoader(this)).start();
            } else {
                new Thread(new LocalWordDetailLoader(this)).start();
            }
        }
    }

    /**
     * Checks only the first character for A-Z or a-z. An empty string throws, so the caller trims
     * the word and checks its length first.
     */
    public static boolean isLetter(String str) {
        char first = str.charAt(0);
        return (first >= 'A' && first <= 'Z') || (first >= 'a' && first <= 'z');
    }

    public RoundedBackgroundSpan getmRoundedBackgroundSpan() {
        return mRoundedBackgroundSpan;
    }

    public void setmRoundedBackgroundSpan(RoundedBackgroundSpan mRoundedBackgroundSpan) {
        this.mRoundedBackgroundSpan = mRoundedBackgroundSpan;
    }

    /**
     * Speaking animation shared with PronounceClickListener, which replaces it on each tap.
     */
    AnimationDrawable animation;
}
