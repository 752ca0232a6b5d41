/*
 * A dictionary word with its text, phonetic, level, untyped meanings and examples, and its
 * questions. Equality and hashing use only wordId.
 */
package com.velvora.easyofflinelib.model;

/** 词库中的一个单词；两个单词只按 wordId 比较 */
public class Word {
    public Integer wordId;
    public String word;
    public String phonetic;
    public int level;
    public Object means;
    public Object instances;
    public Iterable<Question> questions;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Word)) {
            return false;
        }
        Word other = (Word) o;
        // Words with the same id are equal even when their text differs. Two null ids are also
        // equal, so words without an id collapse into one entry in a set.
        return wordId == null ? other.wordId == null : wordId.equals(other.wordId);
    }

    @Override
    public int hashCode() {
        return wordId == null ? 0 : wordId.hashCode();
    }
}
