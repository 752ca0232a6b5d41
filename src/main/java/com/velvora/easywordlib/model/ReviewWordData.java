/*
 * Pairs a word group id with a finished flag and an int review flag, plus an int nextWgid that
 * neither constructor sets.
 */
package com.velvora.easywordlib.model;

public class ReviewWordData{
	
//	当前单词组ID
	private String wgid;
//	是否完成
	private boolean isFinish;
//	是否需要复习
	private int isReview;
	
//	多余数据   下一个单词组ID
	private int nextWgid;

	
	/**
	 * Sets three of the four fields; nextWgid stays 0 until setNextWgid is called.
	 */
	public ReviewWordData(String wgid, boolean isFinish, int isReview){
		this.wgid = wgid;
		this.isFinish = isFinish;
		this.isReview = isReview;
	}
	
	/**
	 * With this constructor wgid is null, isFinish is false and both ints are 0.
	 */
	public ReviewWordData(){
		
	}

	public int getNextWgid() {
		return nextWgid;
	}

	public void setNextWgid(int nextWgid) {
		this.nextWgid = nextWgid;
	}

	public String getWguid() {
		return wgid;
	}

	public void setWguid(String wgid) {
		this.wgid = wgid;
	}

	public boolean isFinish() {
		return isFinish;
	}

	public void setFinish(boolean isFinish) {
		this.isFinish = isFinish;
	}

	public int getIsReview() {
		return isReview;
	}

	public void setIsReview(int isReview) {
		this.isReview = isReview;
	}

	/**
	 * nextWgid is not part of this text.
	 */
	@Override
	public String toString() {
		return "ReviewWordData [wgid=" + wgid + ", isFinish=" + isFinish
				+ ", isReview=" + isReview + "]";
	}

}
