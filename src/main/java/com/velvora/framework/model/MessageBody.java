package com.velvora.framework.model;

import java.util.List;

public class MessageBody {
    public String identifiers;
    /**
     * Null rather than empty when no messages are set. msg_time_stamp stays a String.
     */
    public List<MsgsBean> msgs;
    public String msg_time_stamp;
}
