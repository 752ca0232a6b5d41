/*
 * Immutable event carrying one boolean, show, fixed when it is created.
 */
package com.velvora.framework.event;

public class ShowPromptEvent {
    public final boolean show;

    public ShowPromptEvent(boolean show) {
        this.show = show;
    }
}
