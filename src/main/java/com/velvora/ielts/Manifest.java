/*
 * Exposes one custom permission name as a compile-time string constant nested under permission.
 */
package com.velvora.ielts;

public final class Manifest {
  public static final class permission {
    public static final String ielts="getui.permission.GetuiService.com.velvora.ielts";
  }
}
