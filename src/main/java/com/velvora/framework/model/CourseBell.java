/*
 * Serializable pairing of a course id, an is_show flag and one BellLesson; BellLesson is
 * Serializable too, so the whole object can be serialized.
 */
package com.velvora.framework.model;

import java.io.Serializable;

public class CourseBell implements Serializable
{
	public String course_id;

	public boolean is_show;

	public BellLesson lessons;

}
