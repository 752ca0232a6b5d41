/*
 * Groups a list of CommentBean entries with a total_page count that reads as zero until assigned.
 */
package com.velvora.framework.model;

import java.util.List;

public class CommentClass
{

	public List<CommentBean> comment;
	public int total_page;

}
