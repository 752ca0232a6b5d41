/*
 * Orders exam list entries by book number descending, with task number ascending within a book.
 * For books "9" and "10" the result is 10 - 9 = 1, which places "10" first.
 */
package com.velvora.ielts.module_read;

import com.velvora.ielts.model.ExamListDetail;

import java.util.Comparator;

final class ExamListDescComparator implements Comparator {
	
	final ReadExamActivity activity;
	
	ExamListDescComparator(ReadExamActivity activity) {
		this.activity = activity;
	}
	
	public final int compare(Object lhs, Object rhs) {
		ExamListDetail first = (ExamListDetail) lhs;
		ExamListDetail second = (ExamListDetail) rhs;
		return first.book.equals(second.book) 
			? Integer.parseInt(first.task) - Integer.parseInt(second.task) 
			: Integer.parseInt(second.book) - Integer.parseInt(first.book);	// 下减上加，先book,后task
	}
}
