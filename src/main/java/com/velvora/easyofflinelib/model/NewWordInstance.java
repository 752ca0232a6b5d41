/*
 * A serializable example sentence for a new word: the original text, its translation and a
 * vocabulary entry id.
 */
package com.velvora.easyofflinelib.model;

import java.io.Serializable;

/** 生词例句 */
@SuppressWarnings("serial")
public class NewWordInstance implements Serializable {
    public int vocabulary_id;
    public String origin;
    public String translation;
}
