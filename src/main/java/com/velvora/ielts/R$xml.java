package com.velvora.ielts;

/**
 * Xml resource ids use type 0x05, so tts_setting is 0x7F050000.
 */
public final class R$xml {
    public static final int tts_setting = 2131034112;
}
