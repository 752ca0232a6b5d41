/*
 * A data holder for a user's review list of word groups, with a total and a last-modified date.
 */
package com.velvora.easyofflinelib.model;

import java.sql.Date;
import java.util.List;

/** 复习中的单词组列表 */
public class BasicGroupsJson {
    public Integer uid;
    public Integer total;
    public Integer wtid;
    public Date last_modified;
    public List<BasicGroupJson> w_groups;
}
