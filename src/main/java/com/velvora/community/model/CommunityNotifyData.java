/*
 * Holds a notification count as a public string field, with no accessors.
 */
package com.velvora.community.model;

import java.io.Serializable;

public class CommunityNotifyData implements Serializable {
	private static final long serialVersionUID = 8501517991230886242L;
	public String notify_num;
}
