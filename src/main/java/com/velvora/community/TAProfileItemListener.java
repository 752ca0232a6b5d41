/*
 * Handles taps on a post row in TAProfileFragment's list: the vote button, the content and comment
 * areas, an image and a tag. Most handlers first store the tapped row in the fragment's
 * clickedPosition so later code can find the post again. They then open post detail for a result
 * under request code 1000, the gallery, or the tag detail screen.
 */
package com.velvora.community;

import android.content.Intent;

import com.velvora.community.adapter.PostItemListener;
import com.velvora.community.model.PostBean;
import com.velvora.community.widget.photoviews.activity.GalleryActivity;
import com.velvora.easyofflinelib.service.EventTracker;

import java.util.ArrayList;

/**
 * postitem上各种点击事件回调
 * 
 */
final class TAProfileItemListener implements PostItemListener
{
    final TAProfileFragment fragment;

    TAProfileItemListener( TAProfileFragment mine )
    {
        this.fragment = mine;
    }


    @Override
    public final void onZanClick( int position )
    {
        // clickedPosition is stored before voting, and ZanRequestCallback reads it when the vote
        // reply arrives.
        fragment.clickedPosition = position;
        fragment.votePost( position );
    }


    @Override
    public final void onContentClick( int position )
    {
        // Taps outside the current posts list, or made while the fragment is detached, are
        // ignored.
        if( fragment.getActivity() != null && fragment.posts != null
                && position < fragment.posts.size() )
        {
            fragment.clickedPosition = position;
            PostBean bean = fragment.posts.get( fragment.clickedPosition );
            Intent intent = BaseFragmentActivity.createIntent( fragment.getActivity() , R.layout.fragment_postdetail );
            intent.putExtra( "post_id" , bean.getPost_id() );
            intent.putExtra( "isFromTAProfile" , true );
            // Opened for a result with request code 1000, the same code the comment tap uses.
            fragment.startActivityForResult( intent , 1000 );
            EventTracker.logEvent( fragment.getActivity() , "social_homeWithTA_post" );
        }
    }


    @Override
    public final void onCommentClick( int position )
    {
        if( fragment.getActivity() != null && fragment.posts != null
                && position < fragment.posts.size() )
        {
            fragment.clickedPosition = position;
            PostBean bean = fragment.posts.get( fragment.clickedPosition );
            Intent intent = BaseFragmentActivity.createIntent( fragment.getActivity() , R.layout.fragment_postdetail );
            intent.putExtra( "post_id" , bean.getPost_id() );
            intent.putExtra( "isFromTAProfile" , true );
            // Same as onContentClick, plus click_comment set to true.
            intent.putExtra( "click_comment" , true );
            fragment.startActivityForResult( intent , 1000 );
            EventTracker.logEvent( fragment.getActivity() , "social_homeWithTA_post" );
        }
    }


    @Override
    public final void onImageClick( ArrayList< String > photoList , int position )
    {
        if( fragment.getActivity() != null )
        {
            Intent intent = new Intent( fragment.getActivity() , GalleryActivity.class );
            intent.putExtra( "is_load_network" , true );
            intent.putStringArrayListExtra( "photo_list" , photoList );
            intent.putExtra( "position" , position );
            // The gallery gets the post's whole photo list and the index to start from;
            // overridePendingTransition(0, 0) opens it without an animation.
            fragment.startActivity( intent );
            fragment.getActivity().overridePendingTransition( 0 , 0 );
        }
    }


    @Override
    public final void onTagClick( int position , String id , String title )
    {
        if( fragment.getActivity() != null )
        {
            // id and title arrive in that order here, while TagDetailItemListener.onTagClicked
            // takes title before id; both put them into the tag_title and tag_id extras.
            fragment.clickedPosition = position;
            Intent intent = new Intent( fragment.getActivity() , TagDetailActivity.class );
            intent.putExtra( "tag_title" , title );
            intent.putExtra( "tag_id" , id );
            fragment.startActivity( intent );
        }
    }

}
