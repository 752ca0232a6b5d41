package com.velvora.ielts;

/**
 * Raw ids use type 0x06, starting at 0x7F060000 for easy_dic.
 */
public final class R$raw {
    public static final int easy_dic = 2131099648;
    public static final int easy_new_words = 2131099649;
    public static final int easy_word = 2131099650;
}
