/*
 * Describes a topic: id, name, title, synopsis, separate iOS and Android image strings, a browse
 * count and a topic count. All are strings with plain accessors, and toString prints every field.
 */
package com.velvora.community.model;

import java.io.Serializable;

public class ThematicBean implements Serializable{
    private String thematic_id;
    private String name;
    private String title;
    private String synopsis;
    /**
     * The iOS and Android images are separate fields, so a client reads the one for its platform.
     */
    private String ios_img;
    private String android_img;
    /**
     * Browse count as text; callers must parse it and handle null before doing arithmetic.
     */
    private String browse_num;
    /**
     * A second count, separate from browse_num; it is also text and stays null until set.
     */
    private String thematic_num;

    public String getThematic_id() {
        return thematic_id;
    }

    public void setThematic_id(String thematic_id) {
        this.thematic_id = thematic_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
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

    public String getBrowse_num() {
        return browse_num;
    }

    public void setBrowse_num(String browse_num) {
        this.browse_num = browse_num;
    }

    public String getThematic_num() {
        return thematic_num;
    }

    public void setThematic_num(String thematic_num) {
        this.thematic_num = thematic_num;
    }

    /**
     * Prints all eight fields; a field that is null appears as the word null.
     */
    @Override
    public String toString() {
        return "ThematicBean [thematic_id=" + thematic_id + ", name=" + name
                + ", title=" + title + ", synopsis=" + synopsis + ", ios_img="
                + ios_img + ", android_img=" + android_img + ", browse_num="
                + browse_num + ", thematic_num=" + thematic_num + "]";
    }
}
