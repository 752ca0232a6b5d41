/*
 * Groups a list of MsgsBean messages with an identifiers string and a timestamp string, all public
 * and Serializable.
 */
package com.velvora.framework.model;

import java.io.Serializable;
import java.util.List;

public class MessageBody implements Serializable {
    public String identifiers;
    public List<MsgsBean> msgs;
    public String msg_time_stamp;
}
