package com.velvora.framework.model;

/**
 * Both fields are plain strings and may be null; nothing parses them.
 */
public class BellLesson
{
	public String lesson_end_time;

	public String lesson_id;

}
