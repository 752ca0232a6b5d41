/*
 * Links an audio file name to a group id and a category id, all exposed as public String fields.
 */
package com.velvora.ielts.model;

import java.io.Serializable;

public class AudioFile implements Serializable{
	public String g_id;
	public String category_id;
	public String audiofile;
	@Override
	public String toString() {
		return "AudioFile [g_id=" + g_id + ", category_id=" + category_id
				+ ", audiofile=" + audiofile + "]";
	}
	
}
