/*
 * Handles taps on the views of a post row and forwards them to the adapter's PostActionListener2,
 * choosing the callback by the tapped view's id. Each constructor fills only the fields its view
 * needs and leaves the rest at null or 0, so an instance must be attached to a view whose branch
 * reads those fields. Taps are dropped while the adapter has no listener.
 */
package com.velvora.community.adapter;

import android.view.View;

import com.velvora.community.R;
import com.velvora.community.model.PostBean;

import java.util.ArrayList;

final class PostClickListener implements View.OnClickListener {
    /**
     * The adapter's listener is read at tap time, so a listener set after rows were bound still
     * receives their clicks.
     */
    final PostListAdapter2 adapter;
    
	private String targetId;
    private PostBean post;
    private int postIndex;
    private String tagId;
    private String tagName;
    private int position;
    private ArrayList<String> imageUrls;

    public PostClickListener(PostListAdapter2 adapter, String targetId) {
    	this.adapter = adapter;
        this.targetId = targetId;
    }

    /**
     * Used for the author area; the row position is passed along with the user id.
     */
    public PostClickListener(PostListAdapter2 adapter, String uid, int position) {
    	this.adapter = adapter;
        this.targetId = uid;
        this.position = position;
        
    }

    /**
     * The index is reported as the post index in onCommentClick.
     */
    public PostClickListener(PostListAdapter2 adapter, int index) {
    	this.adapter = adapter;
    	
        this.postIndex = index;
    }

    public PostClickListener(PostListAdapter2 adapter, String targetId, PostBean post) {
    	this.adapter = adapter;
        this.targetId = targetId;
        this.post = post;
    }

    public PostClickListener(PostListAdapter2 adapter, String tag_name, String tag_id) {
    	this.adapter = adapter;
        this.tagId = tag_id;
        this.tagName = tag_name;
    }

    public PostClickListener(PostListAdapter2 adapter, ArrayList<String> imageUrls) {
    	this.adapter = adapter;
        this.imageUrls = imageUrls;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens on a tap until setListener has been called with a non-null listener.
        if (adapter.listener != null) {
            if (v.getId() == R.id.ll_personClick) {
            	adapter.listener.onUserClick(targetId,position);
            } else if (v.getId() == R.id.tv_postTitle || v.getId() == R.id.tv_postContent
                    || v.getId() == R.id.ll_postPics) {
            	adapter.listener.onCommentClick(postIndex, false);
            } else if (v.getId() == R.id.tv_comment) {
            	adapter.listener.onCommentClick(postIndex, true);
            } else if (v.getId() == R.id.tv_zan) {
            	adapter.listener.onVoteClick(targetId, post.getIs_vote(), post);
            }else if (v.getId() == R.id.tv_label) {
	             adapter. listener.onTagClick(tagName,tagId);
            }else if (v.getId() == R.id.iv_postPic1) {
            	adapter.listener.onImagesClick(0, imageUrls);
            }else if (v.getId() == R.id.iv_postPic2) {
            	adapter.listener.onImagesClick(1, imageUrls);
            }else if (v.getId() == R.id.iv_postPic3) {
            	adapter.listener.onImagesClick(2, imageUrls);
            } 
        }
    }
}
