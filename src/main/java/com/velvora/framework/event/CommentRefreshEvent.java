/*
 * Event with no fields; receivers act on its type alone.
 */
package com.velvora.framework.event;

public class CommentRefreshEvent {
}
