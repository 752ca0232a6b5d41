/*
 * Orders exam list entries by book number descending, but keeps task numbers ascending within the
 * same book; both fields are parsed as integers.
 */
package com.velvora.ielts.module_listen;

import com.velvora.ielts.model.ExamListDetail;

import java.util.Comparator;

final class ExamBookDescComparator
  implements Comparator
{
  final ListenExamActivity activity;

  ExamBookDescComparator(ListenExamActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final int compare(Object lhs, Object rhs)
  {
    ExamListDetail first = (ExamListDetail)lhs;
    ExamListDetail second = (ExamListDetail)rhs;
    // The operands are swapped only for books: book "3" against "10" gives 10 - 3 = 7, so book 10
    // sorts first.
    return first.book.equals(second.book) ? Integer.parseInt(first.task) - Integer.parseInt(second.task) : Integer.parseInt(second.book) - Integer.parseInt(first.book);
  }
}
