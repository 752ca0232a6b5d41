/*
 * Holds a message's text as the msg_content of a MsgsBean, and is Serializable like its container.
 */
package com.velvora.framework.model;

import java.io.Serializable;

public class MsgContent implements Serializable {
    public String text;
}
