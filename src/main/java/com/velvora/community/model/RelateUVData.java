/*
 * Holds university_id, university_ch_name and university_logo as public string fields, with no
 * accessors.
 */
package com.velvora.community.model;

import java.io.Serializable;

public class RelateUVData implements Serializable {
	private static final long serialVersionUID = 9220485261243286744L;

	public String university_id;
	public String university_ch_name;
	public String university_logo;

}
