/*
 * Handles the reply to TAProfileFragment's vote request, which TAProfileItemListener makes after
 * storing the tapped row in clickedPosition. onSuccess parses the reply and checks its state
 * against "1" and the stored index against the posts list. onFinish and onFailure cancel the
 * progress dialog, and onFailure also shows the error toast.
 */
package com.velvora.community;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.model.ZanData;
import com.velvora.community.model.ZanResponse;

final class ZanRequestCallback implements ResponseCallback
{
    final TAProfileFragment fragment;

    ZanRequestCallback( TAProfileFragment fragment )
    {

        this.fragment = fragment;
    }

    @Override
    public final void onSuccess( String data )
    {
        try
        {

            ZanResponse res = JSON.parseObject( data , ZanResponse.class );
            if( res != null )
            {

                ZanData zan = res.getData();

                if( zan != null )
                {

                    if( "1".equals( zan.getState() ) )
                    {
                        // The bounds check uses clickedPosition as it is when the reply arrives,
                        // so another tap in the meantime changes the row checked.
                        if( fragment.getActivity() != null && fragment.posts != null
                                && ( fragment.clickedPosition < fragment.posts.size() ) )
                        {
                            fragment.posts.get( fragment.clickedPosition );
                        }
                    }
                }
            }
        }
        catch( Exception e )
        {
            // Parse errors are logged and otherwise ignored.
            DebugLog.debug( "json数据异常" );
            DebugLog.logException( e );
        }

    }


    @Override
    public final void onStart()
    {}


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
        if( fragment.getActivity() != null && fragment.progressDialog != null && fragment.progressDialog.isShowing() )
        {
            fragment.progressDialog.cancel();
        }
        // 网络不给力
        if( fragment.getActivity() != null )
        {
            // Errors are reported only while the fragment is attached, since the toast needs its
            // activity.
            ToastUtils.showError( fragment.getActivity() , apiResult );
        }
    }


    @Override
    public final void onCancel()
    {}
}
