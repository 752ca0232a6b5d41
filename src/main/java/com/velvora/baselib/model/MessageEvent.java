/*
 * Holds one mutable boolean flag, set by the second constructor or by setNight.
 */
package com.velvora.baselib.model;

public class MessageEvent {
  private boolean isNight;

  /**
   * Leaves isNight at its default, false.
   */
  public MessageEvent() {
  }

  public MessageEvent(boolean isNight) {
    this.isNight = isNight;
  }

  public boolean isNight() {
    return isNight;
  }

  /**
   * Overwrites the flag after construction, so readers of isNight see the latest value.
   */
  public void setNight(boolean night) {
    isNight = night;
  }
}
