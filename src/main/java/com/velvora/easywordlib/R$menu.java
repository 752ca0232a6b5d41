package com.velvora.easywordlib;

public final class R$menu {
    /**
     * Menu type slot 0x0d, entry index 0; this is the only menu ID declared here.
     */
    public static final int main=0x7f0d0000;
}
