package com.velvora.framework.model;

import java.util.List;

/**
 * 推荐列表参数对象
 */

public class RecommendBanner {
    /**判断是否是"查看更多"*/
    public String is_more;
    /**课程类型：直播（00101）/回放（00102）  */
    public String course_type_id;
    /**判断是否是显示文字*/
    public String position_type;
    /**位置名称*/
    public String position_name;
    /**该对象下的列表数据*/
    public List<PositionItem> position_items;
    /**位置编号*/
    public String position_code;
}
