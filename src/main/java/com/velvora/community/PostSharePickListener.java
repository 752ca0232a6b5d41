/*
 * Forwards the share target chosen in the post dialog to PostMessageFragment.sharePost, together
 * with the post this listener was built for.
 */
package com.velvora.community;

import com.velvora.community.model.PostInfo;
import com.velvora.community.widget.MyPostDialog.OnPostClick;

/**
 * 分享菜单点击回调
 * 
 */
final class PostSharePickListener implements OnPostClick
{
    final PostMessageFragment fragment;
    /**
     * Fixed at construction, so each dialog needs a listener made for its own post.
     */
    final PostInfo post;

    PostSharePickListener( PostMessageFragment fragment , PostInfo post )
    {
        this.fragment = fragment;
        this.post = post;
    }


    @Override
    public final void share( String shareTo )
    {
        fragment.sharePost( post , shareTo );
    }

}
