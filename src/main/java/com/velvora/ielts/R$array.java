package com.velvora.ielts;

/**
 * Array ids use type byte 0x0a, with entries 0 to 2.
 */
public final class R$array {
    public static final int sort_subjects=0x7f0a0000;
    public static final int stream_entries=0x7f0a0001;
    public static final int stream_values=0x7f0a0002;
}
