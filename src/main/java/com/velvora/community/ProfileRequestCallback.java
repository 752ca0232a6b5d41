/*
 * Handles the reply to TAProfileFragment's profile request. A valid reply fills in the nickname,
 * certification icon and avatar, then sets selectedPosition to 0 and starts the posts load. The
 * progress dialog shown in onStart is left open when that posts load starts, so it can stay up
 * while the posts arrive; in every other case onSuccess cancels it itself. onFinish does nothing,
 * and a failure hides the list and shows the no-network layout.
 */
package com.velvora.community;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.MiscUtil;
import com.velvora.community.model.ProfileData;
import com.velvora.community.model.ProfileResponse;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 获取个人信息回调
 * 
 */
final class ProfileRequestCallback implements ResponseCallback
{
    final TAProfileFragment fragment;

    ProfileRequestCallback( TAProfileFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess( String data )
    {
        // Set only once loadPosts has been called; it decides below whether this method cancels
        // the dialog.
        boolean postsLoading = false;
        try
        {

            ProfileResponse res = JSON.parseObject( data , ProfileResponse.class );
            // A non-200 status or missing data does nothing. Posts are not loaded, and the dialog
            // from onStart is cancelled below.
            if( res != null )
            {

                // 返回结果正常
                if( 200 == res.getStatus_code() )
                {

                    ProfileData profile = res.getData();
                    if( profile != null )
                    {
                        fragment.userName = profile.getNick_name();
                        // The avatar URL is stored in the fragment's title field and read back
                        // from there below.
                        fragment.title=profile.getHead_url();
                        
                        // 设置头像，认证信息等
                        fragment.nicknameText.setText( fragment.userName );

                        // 认证状态：1 显示教师认证图标，2 显示另一种认证图标，其余隐藏
                        if( "1".equals( profile.getIs_certified() ) )
                        {

                            fragment.approveTeacherIcon.setImageResource( R.drawable.my_approve_teacher );
                            fragment.approveTeacherIcon.setVisibility( View.VISIBLE );
                        }
                        else if( "2".equals( profile.getIs_certified() ) )
                        {

                            fragment.approveTeacherIcon.setImageResource( R.drawable.my_approve_ezj );
                            fragment.approveTeacherIcon.setVisibility( View.VISIBLE );
                        }
                        else
                        {
                            fragment.approveTeacherIcon.setVisibility( View.GONE );
                        }

                        // 设置头像
                        if( !TextUtils.isEmpty( fragment.title ) )
                        {

                            // The URL is trimmed before loading, and defaultHeadOptions supplies
                            // the display options.
                            ImageLoader.getInstance().displayImage(
                            		fragment.title.trim() , fragment.profileImage , TAProfileFragment.defaultHeadOptions );
                        }
                        else
                        {
                            // Without an avatar URL, a built-in head image is picked from the user
                            // id.
                            int headResId = MiscUtil.getHeadResId( fragment.userId );
                            fragment.profileImage.setImageResource( headResId );
                        }

                        // Mode 0 marks the initial load, so the posts callback's onStart may show
                        // the dialog and its reply replaces the list instead of appending.
                        fragment.selectedPosition = 0;
                        fragment.loadPosts();
                        postsLoading = true;
                    }
                }
            }
        }
        catch( Exception e )
        {
            DebugLog.debug( "json数据异常" );
            DebugLog.logException( e );
        }
        // Covers a bad status, null data, a parse error or an exception thrown before loadPosts;
        // in those cases nothing here would otherwise cancel the dialog, because onFinish is
        // empty.
        if( !postsLoading && fragment.getActivity() != null && fragment.progressDialog != null && fragment.progressDialog.isShowing() )
        {
            fragment.progressDialog.cancel();
        }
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
    public final void onFinish()
    {}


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
        	// A failure swaps the list for the no-network layout, but only while the fragment is
        	// attached.
        	fragment.listView.setVisibility( View.GONE );
        	fragment.noNetworkLayout.setVisibility( View.VISIBLE );
        }
    }


    @Override
    public final void onCancel()
    {}
}
