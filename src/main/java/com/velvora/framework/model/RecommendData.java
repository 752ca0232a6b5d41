package com.velvora.framework.model;

/**
 * 推荐列表内容对象
 */

public class RecommendData {

    /**轮播图*/
    public RecommendBanner banner;
    /**小编推荐*/
    public RecommendBanner editor_selected;
    /**专家推荐*/
    public RecommendBanner the_master_recommend;
    /**IO实验室推荐*/
    public RecommendBanner easy_lab_recommend;
    /**下方轮播图*/
    public RecommendBanner slide_ad;
    /**直播预告*/
    public RecommendBanner live_forecast;

}
