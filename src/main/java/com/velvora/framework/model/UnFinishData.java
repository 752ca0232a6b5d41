/*
 * Pairs a list of UnFinishHomework groups with lesson_count, which is held as text.
 */
package com.velvora.framework.model;

import java.util.List;

public class UnFinishData {
    public List<UnFinishHomework> homework;
    public String lesson_count;
}
