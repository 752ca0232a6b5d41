/*
 * Serializable holder for lesson_end_time and lesson_id, both kept as unparsed strings.
 */
package com.velvora.framework.model;

import java.io.Serializable;

public class BellLesson implements Serializable
{
	public String lesson_end_time;

	public String lesson_id;

}
