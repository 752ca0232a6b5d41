/*
 * Handles the reply to TagDetailActivity's request for a tag's posts. onStart shows the progress
 * dialog only while initialLoad is true. onSuccess clears that flag, updates the tag title and id
 * from the reply, and replaces or appends the list depending on the activity's loadingMore flag,
 * turning load-more off on the last page. onFinish and onFailure both cancel the dialog and call
 * stopLoading; a failure also shows the no-network layout, which a later success hides again.
 */
package com.velvora.community;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.DebugLog;
import com.velvora.community.model.CommunityNewsListData;
import com.velvora.community.model.CommunityNewsResponse;
import com.velvora.community.model.HashTagBean;

/**
 * 获取话题列表帖子信息
 * 
 * 
 */
final class TagDetailNewsRequestCallback implements ResponseCallback
{
    final TagDetailActivity activity;

    TagDetailNewsRequestCallback( TagDetailActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final void onSuccess( String data )
    {

        try
        {

            CommunityNewsResponse res = JSON.parseObject( data , CommunityNewsResponse.class );
            if( res != null )
            {

                CommunityNewsListData profile = res.getData();
                // Data is checked before the status code, so a reply without data is ignored
                // whatever its status.
                if( profile != null && this != null )
                {
                    // 返回结果正常
                    if( 200 == res.getStatus_code() )
                    {
                        activity.noNetworkLayout.setVisibility( View.GONE );
                        // A failed first load leaves initialLoad true, so the retry shows the
                        // dialog again.
                        if( activity.initialLoad )
                        {
                            // Only the first load shows the progress dialog.
                            activity.initialLoad = false;
                        }
                        // 标签
                        HashTagBean hashTag = profile.getHashtag();
                        if( hashTag != null )
                        {
                            // An empty name or id in the reply keeps the value the activity
                            // already had.
                            if( !TextUtils.isEmpty( hashTag.getTag_name() ) )
                            {
                                activity.tagTitle = hashTag.getTag_name();
                            }
                            if( !TextUtils.isEmpty( hashTag.getTag_id() ) )
                            {
                                activity.tagId = hashTag.getTag_id();
                            }
                            // The title view is set from the stored title, so it keeps showing the
                            // earlier name when the reply's name is empty.
                            if( !TextUtils.isEmpty( activity.tagTitle ) )
                            {
                                activity.titleView.setText( activity.tagTitle );
                            }
                        }
                        // 设置列表
                        activity.listView.setVisibility( View.VISIBLE );
                        // A non-numeric total_page throws here and is only logged, after the
                        // no-network layout has already been hidden and the list shown.
                        activity.maxPage = Integer.parseInt( profile.getTotal_page() );
                        // Example: page 3 with total_page 3 and 12 items takes this branch and
                        // turns load-more off, while page 2 of 3 keeps it on; a last page with
                        // more than 20 items falls to the else branch and leaves load-more on.
                        if( profile.getList().size() <= 20 && activity.page == activity.maxPage )
                        {
                            if( activity.loadingMore )
                            {
                                // Load-more adds rows to the adapter without resetting it.
                                activity.postAdapter.appendItems( profile.getList() );
                            }
                            else
                            {
                                // A fresh load replaces posts and re-attaches the adapter, which
                                // brings the list back to its top.
                                activity.posts = profile.getList();
                                activity.postAdapter.setItems( profile.getList() );
                                activity.listView.setAdapter( activity.postAdapter );
                            }
                            activity.listView.setPullLoadEnable( false );
                        }
                        else
                        {
                            if( activity.loadingMore )
                            {
                                activity.postAdapter.appendItems( profile.getList() );
                                activity.listView.setPullLoadEnable( true );
                            }
                            else
                            {

                                activity.posts = profile.getList();
                                activity.postAdapter.setItems( profile.getList() );
                                activity.listView.setAdapter( activity.postAdapter );
                                activity.listView.setPullLoadEnable( true );
                            }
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
        // No dialog after the first successful load; later refreshes and page loads rely on the
        // list's indicators.
        if( activity.initialLoad && this != null && activity.progressDialog != null
                && !activity.progressDialog.isShowing() )
        {
            activity.progressDialog.show();
        }
    }


    @Override
    public final void onFinish()
    {
        if( this != null && activity.progressDialog != null && activity.progressDialog.isShowing() )
        {
            activity.progressDialog.cancel();
        }

        // stopLoading runs here and in onFailure, so the list leaves its loading state after
        // either outcome.
        activity.stopLoading();
    }


    @Override
    public final void onFailure( ApiResult apiResult )
    {
        if( activity.progressDialog != null && activity.progressDialog.isShowing() )
        {
            activity.progressDialog.cancel();
        }
        // 网络不给力
        activity.noNetworkLayout.setVisibility( View.VISIBLE );
        activity.stopLoading();
    }


    @Override
    public final void onCancel()
    {}

}
