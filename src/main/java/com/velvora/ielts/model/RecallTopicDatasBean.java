/*
 * Groups an exam date and an exam id with two RecallTopicDatasBeanPart values, Part1 and Part2_3.
 */
package com.velvora.ielts.model;

public class RecallTopicDatasBean {
	
	private String exam_date;
	private String exam_id;
	/**
	 * The capitalised field names let the setters assign them without this, because the lowercase
	 * parameters do not shadow them.
	 */
	private RecallTopicDatasBeanPart Part1;
	private RecallTopicDatasBeanPart Part2_3;

	
	public String getExam_date() {
		return exam_date;
	}
	public void setExam_date(String exam_date) {
		this.exam_date = exam_date;
	}
	public RecallTopicDatasBeanPart getPart1() {
		return Part1;
	}
	public void setPart1(RecallTopicDatasBeanPart part1) {
		Part1 = part1;
	}
	public RecallTopicDatasBeanPart getPart2_3() {
		return Part2_3;
	}
	public void setPart2_3(RecallTopicDatasBeanPart part2_3) {
		Part2_3 = part2_3;
	}
	public String getExam_id() {
		return exam_id;
	}
	public void setExam_id(String exam_id) {
		this.exam_id = exam_id;
	}
	/**
	 * exam_id is not included in this text.
	 */
	@Override
	public String toString() {
		return "RecallTopicDatasBean [exam_date=" + exam_date + ", Part1="
				+ Part1 + ", Part2_3=" + Part2_3 + "]";
	}
	
	
}
