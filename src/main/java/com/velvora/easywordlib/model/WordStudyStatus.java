/*
 * Bean that holds a word group's wguid, a status code, and a progress count alongside max.
 */
package com.velvora.easywordlib.model;

/** How far the first study of a word group has come. */
public class WordStudyStatus {
	private int max;
	/**
	 * Nothing here ties progress to max; callers decide how the two compare.
	 */
	private int progress;
	private int status;
	private String wguid;

	public int getMax() {
		return max;
	}

	public void setMax(int max) {
		this.max = max;
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getWguid() {
		return wguid;
	}

	public void setWguid(String wguid) {
		this.wguid = wguid;
	}
}
