/*
 * The top-level sync reply; its content sits in the data field.
 */
package com.velvora.easyofflinelib.model;

/** /sync 的返回 */
public class SyncBean {
    public SyncDataBean data;
}
