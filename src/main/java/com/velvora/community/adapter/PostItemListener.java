/*
 * Callbacks that PostListAdapter's click listener classes invoke. Positions are adapter row
 * indexes, and image indexes run from 0 to 2.
 */
package com.velvora.community.adapter;

import java.util.ArrayList;

public interface PostItemListener
{
    void onZanClick(int position);
    void onCommentClick(int position);
    void onContentClick(int position);
    void onImageClick(ArrayList<String> images, int index);
    void onTagClick(int position, String tagId, String tagName);
}
