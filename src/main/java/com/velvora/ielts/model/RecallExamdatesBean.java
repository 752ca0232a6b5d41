/*
 * Pairs an exam date string with an exam id and a selection flag that starts out false.
 */
package com.velvora.ielts.model;

public class RecallExamdatesBean {
	
	private String exam_date;
	private String exam_id;
//	false-未选中，true-选中
	private boolean isCheck = false;
	
	public String getExam_date() {
		return exam_date;
	}
	public void setExam_date(String exam_date) {
		this.exam_date = exam_date;
	}
	public String getExam_id() {
		return exam_id;
	}
	public void setExam_id(String exam_id) {
		this.exam_id = exam_id;
	}
	/**
	 * These accessors follow the boolean pattern isCheck and setCheck for the isCheck field, and
	 * toggling the flag changes only this object.
	 */
	public boolean isCheck() {
		return isCheck;
	}
	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}

	@Override
	public String toString() {
		return "RecallExamdatesBean [exam_date=" + exam_date + ", exam_id="
				+ exam_id + ", isCheck=" + isCheck + "]";
	}
	
	
}
