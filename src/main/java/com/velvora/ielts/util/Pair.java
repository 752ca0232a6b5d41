/*
 * Holds two public, mutable values of any types. showListDialog uses it to return the dialog
 * together with its list view.
 */
package com.velvora.ielts.util;

import java.io.Serializable;

public final class Pair<First, Second> implements Serializable {
    public First first;

    public Second second;

    public Pair(First first, Second second) {
        this.first = first;
        this.second = second;
    }
}
