/*
 * Groups one page of news posts with topic details: a hashtag, title, subtitle, separate iOS and
 * Android image strings and a post count. Counts and page totals are strings, so callers must
 * parse them.
 */
package com.velvora.community.model;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * @FileName: CommunityNewsListData.java
 */
public class CommunityNewsListData implements Serializable {
    /**
     * Posts on this page; null if never set, so check it before iterating.
     */
    private List<CommunityNewsBean> list;
    /**
     * Total page count as text; it must be parsed before it is compared with a page index.
     */
    private String total_page;
    /**
     * toString leaves out the hashtag, so a printed instance does not show which tag it holds.
     */
    private HashTagBean hashtag;
    private String topic_title;
    private String topic_sub_title;
    /**
     * The iOS image is kept beside android_img, so one instance carries both platform images.
     */
    private String ios_img;
    private String android_img;
    private String post_num;

    public HashTagBean getHashtag() {
        return hashtag;
    }

    public void setHashtag(HashTagBean hashtag) {
        this.hashtag = hashtag;
    }

    public List<CommunityNewsBean> getList() {
        return list;
    }

    public void setList(List<CommunityNewsBean> list) {
        this.list = list;
    }

    public String getTotal_page() {
        return total_page;
    }

    public void setTotal_page(String total_page) {
        this.total_page = total_page;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public void setTopic_title(String topic_title) {
        this.topic_title = topic_title;
    }

    public String getTopic_sub_title() {
        return topic_sub_title;
    }

    public void setTopic_sub_title(String topic_sub_title) {
        this.topic_sub_title = topic_sub_title;
    }

    public String getIos_img() {
        return ios_img;
    }

    public void setIos_img(String ios_img) {
        this.ios_img = ios_img;
    }

    public String getAndroid_img() {
        return android_img;
    }

    public void setAndroid_img(String android_img) {
        this.android_img = android_img;
    }

    public String getPost_num() {
        return post_num;
    }

    public void setPost_num(String post_num) {
        this.post_num = post_num;
    }

    @Override
    public String toString() {
        return "CommunityNewsListData [list=" + list + ", total_page="
                + total_page + ", topic_title=" + topic_title
                + ", topic_sub_title=" + topic_sub_title + ", ios_img="
                + ios_img + ", android_img=" + android_img + ", post_num="
                + post_num + "]";
    }
}
