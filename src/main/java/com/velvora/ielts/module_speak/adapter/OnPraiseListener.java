/*
 * Callback that receives a row position. It is passed to OralContentAdapter's constructor and kept
 * in its listener field.
 */
package com.velvora.ielts.module_speak.adapter;

public interface OnPraiseListener {
    public void onPraise(int position);
}
