/*
 * Constants shared elsewhere: one action string and download state codes ordered ERROR -1, WAIT 0,
 * DOWNLOADING 1, DOWNLOADED 2.
 */
package com.velvora.ielts.service;

public class ConfigUtil {
    public static final String WORD_ACTION_DOWNLOADING = "com.velvora.word.download.action";
    public static final int ERROR = -1;
    public static final int WAIT = 0;
    public static final int DOWNLOADING = 1;
    public static final int DOWNLOADED = 2;
}
