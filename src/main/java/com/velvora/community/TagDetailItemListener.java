/*
 * Handles actions on a post row in TagDetailActivity's list: opening the poster's profile, voting,
 * opening post detail, following a tag and viewing images. Each handler logs an analytics event
 * where it has one and records the tapped row in clickedPosition, or the voted bean in
 * currentPost. It then starts the matching screen. Opening post detail requires a logged-in user
 * and, for comment taps, an account not flagged in the is_community_banned preference.
 */
package com.velvora.community;

import android.content.Intent;

import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.adapter.NewsActionListener;
import com.velvora.community.model.CommunityNewsBean;
import com.velvora.community.widget.photoviews.activity.GalleryActivity;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easyofflinelib.service.StatEventType;
import com.velvora.login.LoginActivity;

import java.util.ArrayList;
import java.util.Map;

final class TagDetailItemListener implements NewsActionListener
{
    final TagDetailActivity activity;

    TagDetailItemListener( TagDetailActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final void onUserClicked( int position , String userId )
    {

        EventTracker.logEvent( activity , "social_list_iconClick" );
        activity.clickedPosition = position;

        // The profile screen is built by BaseFragmentActivity.createIntent from the
        // fragment_taprofile layout id, with the user id passed as user_id.
        Intent intent = BaseFragmentActivity.createIntent( activity , R.layout.fragment_taprofile );
        intent.putExtra( "user_id" , userId );
        activity.startActivity( intent );
    }


    @Override
    public final void onVoteClicked( String newsId , String voteValue , CommunityNewsBean currentNews )
    {
        EventTracker.logEvent( activity , "social_list_zan" );
        activity.currentPost = currentNews;
        activity.votePost( newsId , voteValue );
    }


    @Override
    public final void onContentClicked( int position , boolean isCommentClicked )
    {

        // Logged-out users are sent to LoginActivity whatever area was tapped.
        if( UserInfo.getInstance( activity ).isLogin() )
        {
            // A missing preference reads as "0", so only a stored "1" blocks comment taps; plain
            // content taps pass even when the flag is set.
            String is_community_banned = PreferenceUtil.getDefaultString( activity , "is_community_banned" , "0" );
            if( isCommentClicked && "1".equals( is_community_banned ) )
            {
                ToastUtils.showToast( activity , R.string.user_community_banned );
            }
            else
            {
                // Taps past the end of the current posts list do nothing and log no event.
                if( activity.posts != null && activity.posts.size() > position )
                {
                    activity.clickedPosition = position;

                    if( isCommentClicked )
                    {
                        EventTracker.logEvent( activity , "social_tagDetail_comment" );
                    }
                    else
                    {
                        // Content taps send the post id as an event parameter; comment taps log a
                        // plain event.
                        Map< String , String > params = StatEventType.SOCIAL_TAGDETAIL_ITEMCLICK
                                .buildParams( activity.posts.get( position ).getPost_id() );
                        EventTracker.logEventWithParameters( activity , "social_tagDetail_itemClick" , params );
                    }
                    Intent intent = BaseFragmentActivity.createIntent( activity , R.layout.fragment_postdetail );
                    intent.putExtra( "post_id" , activity.posts.get( position ).getPost_id() );
                    intent.putExtra( "click_comment" , isCommentClicked );
                    // click_comment tells the detail screen which area was tapped; 888 is the
                    // request code for its result.
                    activity.startActivityForResult( intent , 888 );
                }
            }
        }
        else
        {
            Intent intent = new Intent( activity , LoginActivity.class );
            activity.startActivity( intent );
        }

    }


    @Override
    public final void onTagClicked( int position , String title , String id )
    {
        EventTracker.logEvent( activity , "social_tagDetail_tagClick" );
        activity.clickedPosition = position;
        // Starts a TagDetailActivity for the tapped tag, with its title and id as extras.
        Intent intent = new Intent( activity , TagDetailActivity.class );
        intent.putExtra( "tag_title" , title );
        intent.putExtra( "tag_id" , id );
        activity.startActivity( intent );
    }


    @Override
    public final void onImageClicked( ArrayList< String > photoList , int position )
    {
        Intent intent = new Intent( activity , GalleryActivity.class );
        intent.putExtra( "is_load_network" , true );
        intent.putStringArrayListExtra( "photo_list" , photoList );
        intent.putExtra( "position" , position );
        activity.startActivity( intent );
        // overridePendingTransition(0, 0) suppresses the open animation for the gallery.
        activity.overridePendingTransition( 0 , 0 );
    }
}
