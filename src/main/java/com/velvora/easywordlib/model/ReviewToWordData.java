/*
 * Carries eight values as one mutable object: a word string, a soundmark string, a starting
 * position, a group id, a status, an int review flag, and total and progress counts. Each setter
 * assigns its value unchanged and the paired getter returns it, with no checks in between.
 */
package com.velvora.easywordlib.model;

/**
 * 复习流程跳转数据类
 * 
 */
public class ReviewToWordData {
	
//	单词数组
	private String wordString;
//	音标数组
	private String soundmarkString;
//	初始位置
	private int currentPosition;
//	单词组ID
	private String wgid;
//	状态
	private String status;
	/**
	 * isReview is an int, not a boolean, so any int value is accepted; nothing here limits it to
	 * particular codes.
	 */
	private int isReview;
//	进度总数
	private int total;
	/**
	 * progress and total are independent ints: nothing keeps progress within 0..total, and both
	 * stay 0 when the no-argument constructor is used.
	 */
	private int progress;
	
	public ReviewToWordData(){
		
	}
	
	
	/**
	 * Assigns each argument to the field of the same name; super() only runs Object's constructor.
	 */
	public ReviewToWordData(String wordString, String soundmarkString,
			int currentPosition, String wgid, String status, int isReview,
			int total, int progress) {
		super();
		this.wordString = wordString;
		this.soundmarkString = soundmarkString;
		this.currentPosition = currentPosition;
		this.wgid = wgid;
		this.status = status;
		this.isReview = isReview;
		this.total = total;
		this.progress = progress;
	}


	public String getWordString() {
		return wordString;
	}
	public void setWordString(String wordString) {
		this.wordString = wordString;
	}
	public String getSoundmarkString() {
		return soundmarkString;
	}
	public void setSoundmarkString(String soundmarkString) {
		this.soundmarkString = soundmarkString;
	}
	public int getCurrentPosition() {
		return currentPosition;
	}
	public void setCurrentPosition(int currentPosition) {
		this.currentPosition = currentPosition;
	}
	/**
	 * This accessor pair reads and writes the wgid field even though its name is spelled wguid.
	 */
	public String getWguid() {
		return wgid;
	}
	public void setWguid(String wgid) {
		this.wgid = wgid;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
		
	}
	public int getIsReview() {
		return isReview;
	}
	public void setIsReview(int isReview) {
		this.isReview = isReview;
	}
	public int getTotal() {
		return total;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	public int getProgress() {
		return progress;
	}
	public void setProgress(int progress) {
		this.progress = progress;
	}


	/**
	 * total and progress are left out of this text, so two objects that differ only in those
	 * counts print the same.
	 */
	@Override
	public String toString() {
		return "ReviewToWordData [wordString=" + wordString
				+ ", soundmarkString=" + soundmarkString + ", currentPosition="
				+ currentPosition + ", wgid=" + wgid + ", status=" + status
				+ ", isReview=" + isReview + "]";
	}
	
	

}
