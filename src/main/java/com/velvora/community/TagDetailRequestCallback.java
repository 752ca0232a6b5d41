/*
 * Handles the reply to a vote request from TagDetailActivity. A success hands the raw body to the
 * static TagDetailActivity.handleVoteResponse, and a failure shows the error toast for the
 * ApiResult. Start, finish and cancel do nothing, so no progress dialog is tied to voting.
 */
package com.velvora.community;

import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.ToastUtils;

final class TagDetailRequestCallback implements ResponseCallback
{
    final TagDetailActivity activity;

    TagDetailRequestCallback( TagDetailActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final void onSuccess( String data )
    {
        try
        {
            // Any exception thrown while handling the body is logged, not passed on.
            TagDetailActivity.handleVoteResponse( data );
        }
        catch( Exception e )
        {
            DebugLog.debug( "json数据异常" );
            DebugLog.logException( e );
        }
    }


    @Override
    public final void onStart()
    {}


    @Override
    public final void onFinish()
    {}


    @Override
    public final void onFailure( ApiResult apiResult )
    {
        ToastUtils.showError( activity , apiResult );
    }


    @Override
    public final void onCancel()
    {}
}
