/*
 * Groups an exam id with two RecallCategoryDataPart values, Part1 and Part2_3, and each of them is
 * set and read independently.
 */
package com.velvora.ielts.model;

/**
 * 话题回忆表数据Model
 * 
 */
public class RecallCategoryDataBean {

	private String exam_id;
	/**
	 * These fields start with a capital letter, so the setters can assign them without this: the
	 * lowercase parameter names do not shadow them.
	 */
	private RecallCategoryDataPart Part1;
	private RecallCategoryDataPart Part2_3;

	public String getExam_id() {
		return exam_id;
	}

	public void setExam_id(String exam_id) {
		this.exam_id = exam_id;
	}

	public RecallCategoryDataPart getPart1() {
		return Part1;
	}

	public void setPart1(RecallCategoryDataPart part1) {
		Part1 = part1;
	}

	public RecallCategoryDataPart getPart2_3() {
		return Part2_3;
	}

	public void setPart2_3(RecallCategoryDataPart part2_3) {
		Part2_3 = part2_3;
	}

	@Override
	public String toString() {
		return "RecallCategoryDataBean [exam_id=" + exam_id + ", Part1="
				+ Part1 + ", Part2_3=" + Part2_3 + "]";
	}

}
