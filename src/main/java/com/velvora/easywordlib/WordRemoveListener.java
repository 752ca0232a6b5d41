package com.velvora.easywordlib;

/**
 * Callback given the removed word's text and its position when a word card is removed.
 */
public interface WordRemoveListener {
    void onWordRemoved(String word, int position);
}
