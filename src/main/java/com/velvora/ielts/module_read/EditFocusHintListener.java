/*
 * Toggles a pen hint icon on an answer EditText as its focus changes. On gaining focus the icon is
 * removed and the soft keyboard is requested; on losing focus the icon returns only if the field
 * is still empty.
 */
package com.velvora.ielts.module_read;

import com.velvora.ielts.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

final class EditFocusHintListener implements View.OnFocusChangeListener {
    private final AllExercisesFragment2 fragment;

    private EditFocusHintListener(AllExercisesFragment2 fragment) 
    {
        this.fragment = fragment;
    }

    /**
     * The byte parameter is unused; this constructor only forwards to the private one.
     */
    EditFocusHintListener(AllExercisesFragment2 fragment, byte ignored) 
    {
        this(fragment);
    }

    @Override
    public final void onFocusChange(final View v, final boolean hasFocus)
    {
        final EditText editText = (EditText) v;
        
        if(hasFocus)
        {
        	editText.setCompoundDrawables(null, null, null, null);
        	
			// showSoftInput with flags 0 asks the input method to open for this field.
			InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(editText, 0);
        } 
        else 
        {
        	// A field that has text keeps no icon after losing focus.
        	if(editText.getText().toString().length() == 0) 
        	{        		
        		Drawable icon = fragment.getResources().getDrawable(R.drawable.practice_pen);
        		// Bounds must be set because setCompoundDrawables does not size the drawable
        		// itself.
        		icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        		editText.setCompoundDrawables(icon, null, null, null);
        	} 
        }
    }

}
