/*
 * Caps PostContentFragment's title at 30 characters. After any change that makes it longer, a
 * warning dialog appears, the text is cut to its first 30 characters and the cursor moves to the
 * end.
 */
package com.velvora.community;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.velvora.baselib.util.DialogUtils;

/**
 * 标题输入框长度改变回调，限制字符串长度为30
 */
final class TitleLengthWatcher implements TextWatcher {

	final PostContentFragment fragment;

	TitleLengthWatcher(PostContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
		Editable editable = fragment.titleEdit.getText();
		int len = editable.toString().length();
		if (len > 30) {
			DialogUtils.showWarnDialog(fragment.context,
					R.string.title_limit_num);
			int selEndIndex = Selection.getSelectionEnd(editable);
			String newStr = editable.toString().substring(0, 30);
			// setText runs this watcher again, but the 30-character text fails the length check,
			// so only one extra pass happens. For example, pasting up to 34 characters keeps
			// characters 0 through 29.
			fragment.titleEdit.setText(newStr);
			editable = fragment.titleEdit.getText();
			int newLen = editable.length();
			if (selEndIndex > newLen) {
				selEndIndex = editable.length();
			}
			Selection.setSelection(editable, newStr.length());
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public final void afterTextChanged(Editable s) {

	}
}
