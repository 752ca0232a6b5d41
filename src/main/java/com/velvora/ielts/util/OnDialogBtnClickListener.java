/*
 * Callbacks for a dialog's yes, no and know buttons.
 */
package com.velvora.ielts.util;

public interface OnDialogBtnClickListener {
	void onYesClick();
    void onNoClick();	
    void onKnowClick();		
}
