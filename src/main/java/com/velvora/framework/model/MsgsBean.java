/*
 * Pairs a MsgContent body with a msg_type string; MessageBody keeps a list of these.
 */
package com.velvora.framework.model;

import java.io.Serializable;

public class MsgsBean implements Serializable {
 public MsgContent msg_content;
 public String msg_type;
}
