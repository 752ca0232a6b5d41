/*
 * Groups UnFinishLesson entries under a single course_name through public fields.
 */
package com.velvora.framework.model;

import java.util.List;

/**
 * 未完成作业数据
 */
public class UnFinishHomework {
    public String course_name;
    public List<UnFinishLesson> lesson;
}
