/*
 * Callbacks through which the news list reports taps on a poster, an image, a post body or comment
 * count, the vote button and a hashtag to its host.
 */
package com.velvora.community.adapter;

import com.velvora.community.model.CommunityNewsBean;

import java.util.ArrayList;

public interface NewsActionListener {
    public void onUserClicked(int index, String userId);
    public void onImageClicked(ArrayList<String> images, int index);
    public void onContentClicked(int index, boolean comment);
    public void onVoteClicked(String postId, String is_vote, CommunityNewsBean news);
    public void onTagClicked(int index, String tagName, String tagId);
}
