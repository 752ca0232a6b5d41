/*
 * Turns image upload results into messages sent to PostMessageFragment through UIHandler. Both
 * outcomes arrive as what 1 and are told apart by arg1.
 */
package com.velvora.community;

import android.os.Message;

import com.velvora.community.upload.UploadCallback;
import com.mob.tools.utils.UIHandler;

final class PostUploadListener implements UploadCallback
{
    final PostMessageFragment fragment;

    PostUploadListener( PostMessageFragment fragment )
    {
        this.fragment = fragment;
    }


    @Override
    public final void onUploadSuccess( String imgUrl )
    {
        Message msg = new Message();

        // arg1: 1 成功，2 失败
        msg.what = 1;
        msg.arg1 = 1;
        // On success the uploaded image URL rides in obj for the handler to read.
        msg.obj = imgUrl;
        UIHandler.sendMessage( msg , fragment );
    }


    @Override
    public final void onUploadFailed()
    {
        Message msg = new Message();

        msg.what = 1;
        // A failure carries no obj; the handler gets only arg1 code 2.
        msg.arg1 = 2;
        UIHandler.sendMessage( msg , fragment );
    }
}
