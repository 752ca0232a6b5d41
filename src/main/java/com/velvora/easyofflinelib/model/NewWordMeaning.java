/*
 * A serializable meaning of a new word: its part of speech and text, tied to a vocabulary entry
 * id.
 */
package com.velvora.easyofflinelib.model;

import java.io.Serializable;

/** 生词释义 */
@SuppressWarnings("serial")
public class NewWordMeaning implements Serializable {
    public int id;
    public int vocabulary_id;
    public String pos;
    public String text;
}
