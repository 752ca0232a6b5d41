/*
 * A data holder for one agenda day with six status counts. Equality and hashing use only the date,
 * compared by its toString text.
 */
package com.velvora.easyofflinelib.model;

import java.sql.Date;

/** 一天的复习安排：各复习轮次（状态 2..7）的组数；同一天的安排相等 */
public class AgendaUnit {
    public Date date;
    public Integer status2;
    public Integer status3;
    public Integer status4;
    public Integer status5;
    public Integer status6;
    public Integer status7;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AgendaUnit)) {
            return false;
        }
        Date other = ((AgendaUnit) o).date;
        // Two units for the same day are equal whatever their counts are, and two null dates are
        // equal.
        return date == null ? other == null : other != null && date.toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        // Built from the same date text as equals, so equal units hash alike.
        return date == null ? 0 : date.toString().hashCode();
    }
}
