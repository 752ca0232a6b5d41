/*
 * Exposes a list of RelateUVData as a public data field on a BaseBean subclass.
 */
package com.velvora.community.model;

import java.util.List;

public class RelateUVResponse extends com.velvora.community.model.BaseBean {

	private static final long serialVersionUID = 4650745927826684389L;

	public List<RelateUVData> data;
}
