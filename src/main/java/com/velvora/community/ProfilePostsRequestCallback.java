/*
 * Handles the reply to TAProfileFragment's request for a user's posts, using the fragment's
 * selectedPosition to tell the initial load (0), a pull-to-refresh (1) and a load-more (2) apart.
 * onStart shows the progress dialog only for the initial load. onSuccess replaces or extends the
 * fragment's posts list and updates the adapter, the empty-state view and the load-more switch,
 * and onFinish or onFailure cancel the dialog. The fragment's page and pageCount fields decide
 * whether more pages can be pulled.
 */
package com.velvora.community;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.MiscUtil;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.model.ProfilePostData;
import com.velvora.community.model.ProfilePostResponse;

/**
 * 获取个人发表的帖子回调
 * 
 */
final class ProfilePostsRequestCallback implements ResponseCallback
{
    final TAProfileFragment fragment;

    ProfilePostsRequestCallback( TAProfileFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess( String data )
    {
        // Stops the list indicator that matches the mode, whatever the reply holds; the initial
        // load has none.
        if( fragment.selectedPosition == 1 )
        {
            fragment.listView.stopRefresh();
        }
        else if( fragment.selectedPosition == 2 )
        {
            fragment.listView.stopLoadMore();
        }

        try
        {
            // Any exception from parsing or from the list updates is caught below and only logged,
            // leaving the view as it was apart from the stopped indicators.
            ProfilePostResponse res = JSON.parseObject( data , ProfilePostResponse.class );
            if( res != null )
            {

                // 返回结果正常
                if( 200 == res.getStatus_code() )
                {
                    ProfilePostData profile = res.getData();
                    if( profile != null )
                    {

                        fragment.listView.setVisibility( View.VISIBLE );
                        fragment.noPostLayout.setVisibility( View.GONE );

                        // 设置帖子
                        String totalPage = profile.getTotal_page();
                        // total_page arrives as a string; a non-numeric value keeps the previous
                        // pageCount.
                        if( MiscUtil.isNumeric( totalPage ) )
                        {
                            fragment.pageCount = Integer.parseInt( totalPage );
                        }

                        // Load-more appends the new page to the rows already shown; the initial
                        // load and refresh replace the list with the reply's own list object.
                        if( fragment.selectedPosition == 2 )
                        {

                            fragment.posts.addAll( profile.getList() );
                        }
                        else
                        {

                            fragment.posts = profile.getList();
                        }
                        // The adapter is handed the list reference again because the replace
                        // branch swaps fragment.posts for a new object.
                        fragment.postAdapter.setPosts( fragment.posts );
                        fragment.postAdapter.notifyDataSetChanged();
                        // An empty result undoes the visibility set above and shows the no-post
                        // layout instead.
                        if( MiscUtil.isEmpty( fragment.posts ) )
                        {
                            fragment.listView.setVisibility( View.GONE );
                            fragment.noPostLayout.setVisibility( View.VISIBLE );
                        }

                        // Example: page 3 with pageCount 3 turns load-more off; page 2 of 3 keeps
                        // it on.
                        if( fragment.page >= fragment.pageCount )
                        {
                            fragment.listView.setPullLoadEnable( false );
                        }
                        else
                        {
                            fragment.listView.setPullLoadEnable( true );
                        }
                    }
                }
            }
        }
        catch( Exception e )
        {
            DebugLog.debug( "json数据异常" );
            DebugLog.logException( e );
        }
    }


    @Override
    public final void onStart()
    {
        // Only the initial load (selectedPosition 0) shows the dialog; refresh and load-more rely
        // on the list's own indicators.
        if( fragment.getActivity() != null && fragment.progressDialog != null && !fragment.progressDialog.isShowing()
                && fragment.selectedPosition == 0 )
        {
            fragment.progressDialog.show();
        }
    }


    @Override
    public final void onFinish()
    {
        if( fragment.getActivity() != null && fragment.progressDialog != null && fragment.progressDialog.isShowing() )
        {
            fragment.progressDialog.cancel();
        }
    }


    @Override
    public final void onFailure( ApiResult apiResult )
    {
        // A failure also stops the matching indicator, so the list does not stay in its refreshing
        // or loading state.
        if( fragment.selectedPosition == 1 )
        {
            fragment.listView.stopRefresh();
        }
        else if( fragment.selectedPosition == 2 )
        {
            fragment.listView.stopLoadMore();
        }

        // The dialog is cancelled here as well, with the same isShowing guard that onFinish uses.
        if( fragment.getActivity() != null && fragment.progressDialog != null && fragment.progressDialog.isShowing() )
        {
            fragment.progressDialog.cancel();
        }
        // 网络不给力
        if( fragment.getActivity() != null )
        {
            // The error toast is shown only while the fragment is attached, since it needs the
            // activity.
            ToastUtils.showError( fragment.getActivity() , apiResult );
        }
    }


    @Override
    public final void onCancel()
    {}
}
