/*
 * Caps an EditText's text at 50 characters, truncating input that is too long and showing a toast.
 */
package com.velvora.framework.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

/**
 * 聊天输入最多 50 个字，超出时提示
 */
public class InputLengthFilter implements InputFilter {
    private static final int MAX = 50;
    private final Context context;

    public InputLengthFilter(Context context) {
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left after the replacement: 48 characters with 2 being replaced leaves 50 - 46 = 4;
        // returning null accepts the input unchanged.
        int keep = MAX - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            return null;
        }
        Toast.makeText(context, "最多输入" + MAX + "个字", Toast.LENGTH_SHORT).show();
        // Only the first keep characters are inserted; with no room left, the input is rejected as
        // an empty string.
        return keep <= 0 ? "" : source.subSequence(start, start + keep);
    }
}
