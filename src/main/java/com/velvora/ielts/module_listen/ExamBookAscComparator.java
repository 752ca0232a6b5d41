package com.velvora.ielts.module_listen;

import com.velvora.ielts.model.ExamListDetail;

import java.util.Comparator;

/**
 * Orders by book number ascending, then by task number ascending within a book. Book and task must
 * parse as ints, or NumberFormatException is thrown.
 */
final class ExamBookAscComparator
  implements Comparator
{
  final ListenExamActivity activity;

  ExamBookAscComparator(ListenExamActivity paramListenExamActivity)
  {
    this.activity = paramListenExamActivity;
  }

  @Override
  public final int compare(Object paramObject1, Object paramObject2)
  {
    ExamListDetail localExamListDetail1 = (ExamListDetail)paramObject1;
    ExamListDetail localExamListDetail2 = (ExamListDetail)paramObject2;
    return localExamListDetail1.book.equals(localExamListDetail2.book) ? Integer.parseInt(localExamListDetail1.task) - Integer.parseInt(localExamListDetail2.task) : Integer.parseInt(localExamListDetail1.book) - Integer.parseInt(localExamListDetail2.book);
  }
}
