/*
 * Event without fields; receivers act on the type alone.
 */
package com.velvora.framework.event;

public class ShowMyCourseEvent {
}
