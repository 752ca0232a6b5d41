/*
 * Empty event class; the type is the whole message.
 */
package com.velvora.framework.event;

public class CourseChangeEvent {
}
