/*
 * Serializable wrapper holding one MoreSelectData under slide_ad_more and reached through
 * MoreSelectResponse.getData(). toString delegates to that object's toString and prints null when
 * it is unset.
 */
package com.velvora.framework.model;

import java.io.Serializable;

public class MoreSelectCourseData implements Serializable {
    private MoreSelectData slide_ad_more;

    public MoreSelectData getSlide_ad_more() {
        return slide_ad_more;
    }

    public void setSlide_ad_more(MoreSelectData slide_ad_more) {
        this.slide_ad_more = slide_ad_more;
    }

    @Override
    public String toString() {
        return "MoreSelectCourseData{" +
                "slide_ad_more=" + slide_ad_more +
                '}';
    }
}
