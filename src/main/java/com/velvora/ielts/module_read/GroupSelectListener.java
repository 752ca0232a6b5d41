/*
 * Callback that receives the index of the question group to show next.
 */
package com.velvora.ielts.module_read;

public interface GroupSelectListener {

    void onGroupSelected(int position);
}
