/*
 * Finds word starts and ends with a locale's word BreakIterator, run over a copy of a window that
 * spans 50 characters before the start and after the end given to setCharSequence. Offsets passed
 * in and returned are in the full text; mOffsetShift converts them to window positions and back.
 * setCharSequence must be called before any other method, and results only reach as far as the
 * window.
 */
package com.velvora.ielts.view.wordIterator;

import java.text.BreakIterator;
import java.util.Locale;

/**
 * 按词边界查找单词的起止位置，只看选区前后各50个字符的窗口
 */
public class WordIterator implements PositionIterator {
    private static final int WINDOW_WIDTH = 50;

    private final BreakIterator mIterator;
    private String mString;
    private int mOffsetShift;

    public WordIterator(Locale locale) {
        mIterator = BreakIterator.getWordInstance(locale);
    }

    public void setCharSequence(CharSequence charSequence, int start, int end) {
        // Example: start 120 and end 130 in a 300-character text give a window from 70 to 180 with
        // shift 70.
        mOffsetShift = Math.max(0, start - WINDOW_WIDTH);
        int windowEnd = Math.min(charSequence.length(), end + WINDOW_WIDTH);
        mString = charSequence.subSequence(mOffsetShift, windowEnd).toString();
        mIterator.setText(mString);
    }

    @Override
    public int preceding(int offset) {
        int shifted = offset - mOffsetShift;
        // Skips boundaries not followed by a letter or digit, such as those before spaces or
        // punctuation, so the result is a word start.
        do {
            shifted = mIterator.preceding(shifted);
            if (shifted == BreakIterator.DONE) {
                return DONE;
            }
        } while (!isOnLetterOrDigit(shifted));
        return shifted + mOffsetShift;
    }

    @Override
    public int following(int offset) {
        int shifted = offset - mOffsetShift;
        // A boundary counts only when a letter or digit comes right before it, so the result is a
        // word end.
        do {
            shifted = mIterator.following(shifted);
            if (shifted == BreakIterator.DONE) {
                return DONE;
            }
        } while (!isAfterLetterOrDigit(shifted));
        return shifted + mOffsetShift;
    }

    /**
     * 所在单词的开始位置；不在单词上时返回DONE
     */
    public int getBeginning(int offset) {
        int shifted = checkOffset(offset);
        if (isOnLetterOrDigit(shifted)) {
            // Inside a word the start is the boundary before the offset, unless the offset is
            // itself a boundary; an offset just after a word's last character falls to the next
            // test and gives that word's start.
            return mIterator.isBoundary(shifted) ? offset : mIterator.preceding(shifted) + mOffsetShift;
        }
        if (isAfterLetterOrDigit(shifted)) {
            return mIterator.preceding(shifted) + mOffsetShift;
        }
        return DONE;
    }

    /**
     * 所在单词的结束位置；不在单词上时返回DONE
     */
    public int getEnd(int offset) {
        int shifted = checkOffset(offset);
        if (isAfterLetterOrDigit(shifted)) {
            // An offset just after a letter returns itself at a boundary, else the next boundary;
            // an offset just before a word's first letter gives that word's end.
            return mIterator.isBoundary(shifted) ? offset : mIterator.following(shifted) + mOffsetShift;
        }
        if (isOnLetterOrDigit(shifted)) {
            return mIterator.following(shifted) + mOffsetShift;
        }
        return DONE;
    }

    private boolean isAfterLetterOrDigit(int shifted) {
        return shifted >= 1 && shifted <= mString.length()
                && Character.isLetterOrDigit(mString.codePointBefore(shifted));
    }

    private boolean isOnLetterOrDigit(int shifted) {
        return shifted >= 0 && shifted < mString.length()
                && Character.isLetterOrDigit(mString.codePointAt(shifted));
    }

    private int checkOffset(int offset) {
        int shifted = offset - mOffsetShift;
        // An offset equal to the window length is allowed, since the end of the text is a valid
        // position.
        if (shifted < 0 || shifted > mString.length()) {
            throw new IllegalArgumentException("Invalid offset: " + offset);
        }
        return shifted;
    }
}
