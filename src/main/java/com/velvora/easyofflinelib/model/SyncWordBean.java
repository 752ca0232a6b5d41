/*
 * The word-group part of the sync payload, as a list of WordGroup rows.
 */
package com.velvora.easyofflinelib.model;

import java.util.ArrayList;

/** /sync 返回的单词组 */
public class SyncWordBean {
    public ArrayList<WordGroup> w_groups;
}
