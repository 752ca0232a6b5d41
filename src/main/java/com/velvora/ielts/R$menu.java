package com.velvora.ielts;

/**
 * Menu ids use type 0x0D, so main is 0x7F0D0000, entry 0.
 */
public final class R$menu {
    public static final int main = 2131558400;
}
