/*
 * A data holder for a user's candidate words, each reduced to its id, with a total and a
 * last-modified date.
 */
package com.velvora.easyofflinelib.model;

import java.sql.Date;
import java.util.List;

/** 待筛选的候选单词 */
public class CandidateWords {
    public Integer total;
    public Integer uid;
    public Integer wtid;
    public Date last_modified;
    public List<BasicWordJson> candidates;
}
