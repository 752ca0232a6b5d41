package com.velvora.community;

/**
 * Menu id for MenuInflater.inflate; main is the only entry.
 */
public final class R$menu {
    public static final int main = 0x7f0d0000;
}
