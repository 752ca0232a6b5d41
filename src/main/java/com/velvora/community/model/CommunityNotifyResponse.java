/*
 * Exposes its CommunityNotifyData as a public field on a BaseBean subclass.
 */
package com.velvora.community.model;

public class CommunityNotifyResponse extends BaseBean {
	private static final long serialVersionUID = 6824244730312089410L;
	public CommunityNotifyData data;

}
