/*
 * Reacts to a tag checkbox in AddLabelFragment being checked or unchecked, keeping the fragment's
 * selectedTags list in step with the checkboxes and capped at three entries. Each checkbox carries
 * its HashTagBean as its view tag, and that object is what gets added to or removed from the list,
 * while the text color shows whether the box is selected.
 */
package com.velvora.community;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.community.model.HashTagBean;

/**
 * 选中切换标签时的监听回调
 * 
 */
final class AddLabelCheckListener implements CompoundButton.OnCheckedChangeListener
{
    /**
     * Owner whose selectedTags list and activity this listener reads and changes; the fragment
     * must be attached, because every branch calls getActivity().
     */
    final AddLabelFragment fragment;

    AddLabelCheckListener( AddLabelFragment fragment )
    {
        this.fragment = fragment;
    }


    @Override
    public final void onCheckedChanged( CompoundButton button , boolean isChecked )
    {
        CheckBox box = ( CheckBox )button;

        if( isChecked )
        {

            // With two tags chosen a third is accepted; with three already chosen the new check is
            // undone.
            if( fragment.selectedTags.size() < 3 )
            {
                box.setTextColor( fragment.getActivity().getResources().getColor( R.color.main_theme_color ) );
                fragment.selectedTags.add( ( HashTagBean )box.getTag() );

            }
            else
            {
                // 已经有3个标签，禁止后续选择
                box.setChecked( false );
                // The setChecked(false) call above re-enters this method with isChecked false,
                // which resets the color and runs the unselect branch.
                Toast.makeText(
                        fragment.getActivity() ,
                        fragment.getActivity().getResources().getString( R.string.label_limit_hint ) ,
                        Toast.LENGTH_SHORT ).show();
            }
        }
        else
        {
            // An unchecked box gets one grey in night style and another grey otherwise.
            boolean nightStyle = PreferenceUtil.getBoolean2( fragment.getActivity() , "night_style" );

            if( nightStyle )
            {
                box.setTextColor( fragment.getActivity().getResources().getColor( R.color.color_6c6e76 ) );
            }
            else
            {
                box.setTextColor( fragment.getActivity().getResources().getColor( R.color.color_888888 ) );
            }
            // Removes by the same bean held in the view tag, the object that was added when the
            // box was checked.
            fragment.selectedTags.remove( box.getTag() );
        }

    }

}
