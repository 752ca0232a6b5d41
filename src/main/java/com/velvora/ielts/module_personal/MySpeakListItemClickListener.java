/*
 * Opens MySpeakVoiceActivity for the tapped question and passes its bean under the extra
 * "mySpeakListBean". Nothing happens while speakList is null.
 */
package com.velvora.ielts.module_personal;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velvora.ielts.model.PredictQuesitionBean;

final class MySpeakListItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final MySpeakListActivity activity;

    MySpeakListItemClickListener(MySpeakListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.speakList != null) {
            // position counts one row ahead of speakList, so the first question arrives as
            // position 1 and reads index 0.
            PredictQuesitionBean bean = activity.speakList.get(position - 1);
            Intent intent = new Intent(activity, MySpeakVoiceActivity.class);
            intent.putExtra("mySpeakListBean", bean);
            activity.startActivity(intent);
        }
    }
}
