/*
 * Orders exam list entries by book number, then by task number, both ascending. The strings are
 * parsed as integers, so book "9" sorts before "10", and a value that is not a number throws
 * NumberFormatException.
 */
package com.velvora.ielts.module_read;

import com.velvora.ielts.model.ExamListDetail;

import java.util.Comparator;

final class ExamListAscComparator implements Comparator {
	
	final ReadExamActivity activity;
	
	ExamListAscComparator(ReadExamActivity activity) {
		this.activity = activity;
	}
	
	public final int compare(Object lhs, Object rhs) {
		ExamListDetail first = (ExamListDetail) lhs;
		ExamListDetail second = (ExamListDetail) rhs;
		return first.book.equals(second.book) 
			? Integer.parseInt(first.task) - Integer.parseInt(second.task) 
			: Integer.parseInt(first.book) - Integer.parseInt(second.book); // 下减上加，先book,后task
	}
}
