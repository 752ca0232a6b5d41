package com.velvora.framework.model;

import com.velvora.baselib.core.base.BaseResponse;

/**
 * 推荐列表返回参数对象
 * slide_ad:轮播图
 * editor_selected:小编推荐
 * live_forecast:直播预告
 * the_master_recommend:专家推荐
 * easy_lab_recommend:IO实验室推荐
 */

public class RecommendResponse extends BaseResponse {
    /**详细内容*/
    public RecommendData data;
}
