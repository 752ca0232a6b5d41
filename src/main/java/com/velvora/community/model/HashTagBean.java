/*
 * Describes a hashtag: id, name, hot flag, an abroad int and a logo. Equality and hashing use only
 * tag_id and tag_name. Two tags with the same id and name therefore match in sets and maps, even
 * when their hot flag, abroad value or logo differ.
 */
package com.velvora.community.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 
 * @FileName: HashTagBean.java
 */
public class HashTagBean implements Serializable {
    private String tag_id;
    private String tag_name;
    private String is_hot;
    private int abroad;
    private String logo;

    public HashTagBean() {
        super();
    }

    /**
     * Sets only the id and name, which is enough for equals and hashCode; the other fields stay
     * null or 0.
     */
    public HashTagBean(String tag_id, String tag_name) {
        this.tag_id = tag_id;
        this.tag_name = tag_name;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public int getAbroad() {
        return abroad;
    }

    public void setAbroad(int abroad) {
        this.abroad = abroad;
    }

    /**
     * Uses TextUtils.isEmpty, so both a null logo and an empty logo come back as an empty string.
     */
    public String getLogo() {
        return TextUtils.isEmpty(logo) ? "" : logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    @Override
    public String toString() {
        return "HashTagBean [tag_id=" + tag_id + ", tag_name=" + tag_name
                + ", is_hot=" + is_hot + "]";
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over tag_id and then tag_name, with null counted as 0, consistent
        // with equals. For example, with both null: 31*1+0 = 31, then 31*31+0 = 961.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((tag_id == null) ? 0 : tag_id.hashCode());
        result = prime * result
                + ((tag_name == null) ? 0 : tag_name.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // HashTagBean.
        if (getClass() != obj.getClass())
            return false;
        HashTagBean other = (HashTagBean) obj;
        if (tag_id == null) {
            if (other.tag_id != null)
                return false;
        } else if (!tag_id.equals(other.tag_id))
            return false;
        if (tag_name == null) {
            if (other.tag_name != null)
                return false;
        } else if (!tag_name.equals(other.tag_name))
            return false;
        return true;
    }
}
