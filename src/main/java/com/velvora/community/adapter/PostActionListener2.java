/*
 * Callbacks through which PostClickListener reports taps on a post row to the host that registered
 * with PostListAdapter2.setListener.
 */
package com.velvora.community.adapter;

import com.velvora.community.model.PostBean;

import java.util.ArrayList;

public interface PostActionListener2 {

	 /**
	  * scrollDown is true for a tap on the comment counter, and false for a tap on the title,
	  * content or picture area.
	  */
	 void onCommentClick(int postIndex, boolean scrollDown);
     void onUserClick(String userId,int position);
     void onTagClick(String tagName,String tagId);
     void onVoteClick(String post_id, String is_vote, PostBean post);
     /**
      * index is 0, 1 or 2, fixed by which thumbnail was tapped; imageUrls is the post's full image
      * list.
      */
     void onImagesClick(int index, ArrayList<String> imageUrls);
     
}
