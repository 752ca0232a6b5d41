package com.velvora.ielts;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
