/*
 * Opens the post composer for the tag shown in TagDetailActivity when this listener's view is
 * clicked. It passes the current tagTitle and tagId and expects a result under request code 100. A
 * user whose is_community_banned preference is anything but "0" gets a tip instead, and a missing
 * preference counts as "0".
 */
package com.velvora.community;

import android.content.Intent;
import android.view.View;

import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.easyofflinelib.service.EventTracker;

final class TagDetailPostClickListener implements View.OnClickListener
{
    final TagDetailActivity activity;

    TagDetailPostClickListener( TagDetailActivity activity )
    {
        this.activity = activity;
    }


    @Override
    public final void onClick( View v )
    {
        // The click is logged before the ban check, so blocked attempts are counted too.
        EventTracker.logEvent( activity , "social_tagDetail_postClick" );
        String is_community_banned = PreferenceUtil.getDefaultString( activity , "is_community_banned" , "0" );
        if( "0".equals( is_community_banned ) ){
        Intent intent = BaseFragmentActivity.createIntent( activity , R.layout.fragment_postmessage );
        intent.putExtra( "tag_title" , activity.tagTitle );
        intent.putExtra( "tag_id" , activity.tagId );
        activity.startActivityForResult( intent , 100 );
        }else{
        	ToastUtils.showTip(activity, R.string.user_community_banned);
        }
    }

}
