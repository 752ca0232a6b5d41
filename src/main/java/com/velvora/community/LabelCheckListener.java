/*
 * Handles tag checkboxes in PostMessageFragment, keeping the fragment's selectedTags list capped
 * at three and coloring each box by its state. An analytics event carrying the tag id is logged on
 * every call, before any selection logic runs. The HashTagBean stored as each checkbox's view tag
 * is both the source of that id and the object kept in selectedTags.
 */
package com.velvora.community;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.community.model.HashTagBean;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easyofflinelib.service.StatEventType;

import java.util.Map;

final class LabelCheckListener implements CompoundButton.OnCheckedChangeListener
{
    final PostMessageFragment fragment;

    LabelCheckListener( PostMessageFragment fragment )
    {
        this.fragment = fragment;
    }


    @Override
    public final void onCheckedChanged( CompoundButton button , boolean isChecked )
    {
        // An empty id is sent when the checkbox has no HashTagBean attached, so the event is still
        // logged.
        String tagId = "";
        CheckBox box = ( CheckBox )button;
        HashTagBean tag = ( HashTagBean )box.getTag();

        if( tag != null )
        {
            tagId = tag.getTag_id();
        }

        // Because this runs before the state branches, checks, unchecks and a rejected fourth pick
        // each produce an event.
        Map< String , String > params = StatEventType.SOCIAL_POST_TAGCLICK.buildParams( tagId );
        EventTracker.logEventWithParameters( fragment.getActivity() , "social_cardPost_tagClick" , params );

        if( isChecked )
        {

            // Only three tags may be selected; a fourth check is reverted.
            if( fragment.selectedTags.size() < 3 )
            {
                box.setTextColor( fragment.getActivity().getResources().getColor( R.color.main_theme_color ) );
                fragment.selectedTags.add( ( HashTagBean )box.getTag() );
            }
            else
            {
                // 已经有3个标签，禁止后续选择
                box.setChecked( false );
                // The setChecked(false) above re-enters this method with isChecked false, which
                // logs a second event and runs the unselect branch.
                Toast.makeText(
                        fragment.getActivity() ,
                        fragment.getActivity().getResources()
                                .getString( R.string.label_limit_hint ) , Toast.LENGTH_SHORT ).show();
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
            fragment.selectedTags.remove( box.getTag() );
        }
    }

}
