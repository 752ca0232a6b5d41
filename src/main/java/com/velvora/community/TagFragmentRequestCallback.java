/*
 * Handles the reply to TagFragment's hot tags request. onStart shows the fragment's progress
 * dialog, and a valid reply stores the list in hotTags and has TagFragment.showHotTags render it.
 * onFinish or onFailure cancel the dialog, and a failure also swaps the scroll view for the
 * no-network layout. Every step that touches the views first checks that the fragment is still
 * attached to an activity.
 */
package com.velvora.community;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.community.model.HotTagsData;
import com.velvora.community.model.HotTagsResponse;

/**
 * 获取热门话题数据回调
 * 
 */
final class TagFragmentRequestCallback implements ResponseCallback
{
    final TagFragment fragment;

    TagFragmentRequestCallback( TagFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void onStart()
    {
        if( fragment.getActivity() != null && fragment.progressDialog != null && !fragment.progressDialog.isShowing() )
        {
            fragment.progressDialog.show();
        }
    }


    @Override
    public final void onSuccess( String data )
    {
        try
        {

            // Parse and setHotTags exceptions are logged, and a bad response
            // leaves the screen as it was.
            HotTagsResponse res = JSON.parseObject( data , HotTagsResponse.class );
            if( res != null )
            {

                HotTagsData profile = res.getData();
                // A reply that arrives after the fragment has detached is dropped.
                if( profile != null && fragment.getActivity() != null )
                {
                    // 返回结果正常
                    if( 200 == res.getStatus_code() )
                    {
                        // hotTags is set first because showHotTags takes only the fragment and
                        // reads the list from it.
                        fragment.hotTags = profile.getList();
                        TagFragment.showHotTags(fragment);
                    }
                }
            }
        }
        catch( Exception e )
        {
            // Unlike the other callbacks, failures here go to the Android log with the exception
            // attached.
            Log.e( "TagFragmentRequestCallback" , "Failed to handle hot tags response" , e );
        }
    }


    @Override
    public final void onFailure( ApiResult apiResult )
    {
        if( fragment.getActivity() != null && fragment.progressDialog != null && fragment.progressDialog.isShowing() )
        {
            fragment.progressDialog.cancel();
        }
        // 网络不给力
        if( fragment.getActivity() != null )
        {
            // A failure replaces the tag content with the no-network layout; nothing in this
            // callback swaps them back.
            fragment.noNetworkLayout.setVisibility( View.VISIBLE );
            fragment.scrollView.setVisibility( View.GONE );
        }
    }


    @Override
    public final void onFinish()
    {
        // Cancels the dialog after success or failure, guarded by isShowing so a cancel already
        // done in onFailure is not repeated.
        if( fragment.getActivity() != null && fragment.progressDialog != null && fragment.progressDialog.isShowing() )
        {
            fragment.progressDialog.cancel();
        }
    }


    @Override
    public final void onCancel()
    {
    }

}
