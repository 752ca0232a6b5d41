/*
 * Orders exam list entries by book number ascending, then by task number ascending within one
 * book; both fields are parsed as integers on each comparison.
 */
package com.velvora.ielts.module_listen;

import com.velvora.ielts.model.ExamListDetail;

import java.util.Comparator;

final class ExamBookAscComparator
  implements Comparator
{
  final ListenExamActivity activity;

  ExamBookAscComparator(ListenExamActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final int compare(Object lhs, Object rhs)
  {
    ExamListDetail first = (ExamListDetail)lhs;
    ExamListDetail second = (ExamListDetail)rhs;
    // Book "3" against book "10" gives 3 - 10 = -7, so book 3 sorts first.
    return first.book.equals(second.book) ? Integer.parseInt(first.task) - Integer.parseInt(second.task) : Integer.parseInt(first.book) - Integer.parseInt(second.book);
  }
}
