/*
 * Holds the three TextViews of a recall topic row, so RecallTopicAdapter2 can rebind a recycled
 * row without looking them up again.
 */
package com.velvora.ielts.module_speak.adapter;

import android.widget.TextView;

public final class RecallTopicViewHolder {
    final RecallTopicAdapter2 adapter;
	public RecallTopicViewHolder(RecallTopicAdapter2 recallTopicAdapter2) {
        adapter = recallTopicAdapter2;
    }

    TextView topicView;
    TextView answerCountView;
    TextView categoryView;
}
