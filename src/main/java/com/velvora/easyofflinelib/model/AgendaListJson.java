/*
 * One user's review agenda: daily AgendaUnit entries with a last-modified date.
 */
package com.velvora.easyofflinelib.model;

import java.sql.Date;
import java.util.List;

/** 复习日程 */
public class AgendaListJson {
    public Integer uid;
    public Integer wtid;
    public List<AgendaUnit> agenda_list;
    public Date last_modified;
}
