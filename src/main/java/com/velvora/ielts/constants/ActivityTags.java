/*
 * Holds string tags equal to the simple class names of the reading-classify, reading-exam and
 * listening-exam activities; they are computed when this class loads, so they follow any rename of
 * those classes.
 */
package com.velvora.ielts.constants;

import com.velvora.ielts.module_listen.ListenExamActivity;
import com.velvora.ielts.module_read.ReadClassifyActivity;
import com.velvora.ielts.module_read.ReadExamActivity;

/**
 * @note Global Tags
 */
public final class ActivityTags {

    public final static String readClassifyTag = ReadClassifyActivity.class.getSimpleName();

    public final static String readExamTag = ReadExamActivity.class.getSimpleName();

    public final static String listenExamTag = ListenExamActivity.class.getSimpleName();

}
