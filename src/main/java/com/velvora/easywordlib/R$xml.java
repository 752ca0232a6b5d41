package com.velvora.easywordlib;

public final class R$xml {
    /**
     * Resource id of the tts_setting XML file, for APIs that take an R.xml id.
     */
    public static final int tts_setting = 2131034112;
}
