/*
 * Holds one comment's text, an integer mark and the commenter's id, name and photo.
 */
package com.velvora.framework.model;

public class CommentBean {
	public String content;
    public int mark;
    public String user_id;
    public String user_name;
    public String user_photo;

}
