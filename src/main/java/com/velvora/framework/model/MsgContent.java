package com.velvora.framework.model;

/**
 * Message text, which is null when unset.
 */
public class MsgContent {
    public String text;
}
