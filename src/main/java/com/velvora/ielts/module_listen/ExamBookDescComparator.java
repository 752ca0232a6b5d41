package com.velvora.ielts.module_listen;

import com.velvora.ielts.model.ExamListDetail;

import java.util.Comparator;

/**
 * Orders by book number descending, but tasks within one book stay ascending. Example: books 9 and
 * 10 put 10 first, and tasks 2 and 1 give 1, 2.
 */
final class ExamBookDescComparator
  implements Comparator
{
  final ListenExamActivity activity;

  ExamBookDescComparator(ListenExamActivity paramListenExamActivity)
  {
    this.activity = paramListenExamActivity;
  }

  @Override
  public final int compare(Object paramObject1, Object paramObject2)
  {
    ExamListDetail localExamListDetail1 = (ExamListDetail)paramObject1;
    ExamListDetail localExamListDetail2 = (ExamListDetail)paramObject2;
    return localExamListDetail1.book.equals(localExamListDetail2.book) ? Integer.parseInt(localExamListDetail1.task) - Integer.parseInt(localExamListDetail2.task) : Integer.parseInt(localExamListDetail2.book) - Integer.parseInt(localExamListDetail1.book);
  }
}
