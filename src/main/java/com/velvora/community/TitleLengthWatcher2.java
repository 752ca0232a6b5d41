/*
 * Caps PostMessageFragment's title field at 30 characters. Each change that goes over the limit
 * shows a warning dialog, cuts the text back to its first 30 characters and puts the cursor at the
 * end.
 */
package com.velvora.community;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.velvora.baselib.util.DialogUtils;

/**
 * 监听标题长度
 * 
 */
final class TitleLengthWatcher2 implements TextWatcher
{
    final PostMessageFragment fragment;

    TitleLengthWatcher2( PostMessageFragment fragment )
    {
        this.fragment = fragment;
    }


    /**
     * 监听帖子标题长度，如果超过上限，进行截取
     * */
    @Override
    public final void onTextChanged( CharSequence s , int start , int before , int count )
    {
        // Reads the field itself rather than s; setText below fires this watcher again, but the
        // length is then 30 and nothing happens.
        Editable editable = fragment.titleEdit.getText();
        int len = editable.toString().length();

        // Example: pasting into a 28-character title to reach 35 shows the dialog and keeps
        // characters 0 to 29, dropping the tail even if the paste was in the middle; length counts
        // UTF-16 units.
        if( len > 30 )
        {
            DialogUtils.showWarnDialog( fragment.context , R.string.title_limit_num );
            int selEndIndex = Selection.getSelectionEnd( editable );
            // 截取新字符串
            String newStr = editable.toString().substring( 0 , 30 );
            fragment.titleEdit.setText( newStr );
            editable = fragment.titleEdit.getText();

            // 新字符串的长度
            int newLen = editable.length();
            // 旧光标位置超过字符串长度
            if( selEndIndex > newLen )
            {
                selEndIndex = editable.length();
            }
            // 设置新光标所在的位置
            Selection.setSelection( editable , newStr.length() );
        }
    }


    @Override
    public final void beforeTextChanged( CharSequence s , int start , int count , int after )
    {}


    @Override
    public final void afterTextChanged( Editable s )
    {}
}
