/*
 * Opens the answer analysis screen when a report card is tapped. It logs one of two events
 * depending on whether the group has audio, and it picks the analysis activity from the group's
 * type. It passes the first full text, the group and the user's submitted answer for that group in
 * a bundle under answer_bundle.
 */
package com.velvora.ielts.module_read.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.ielts.model.GroupInfo;
import com.velvora.ielts.module_read.ReadAnswerAnlysisActivity;
import com.velvora.ielts.module_read.ReadAnswerAnlysisActivity2;

import java.io.Serializable;

final class GroupCardClickListener implements View.OnClickListener {

    final GroupInfo groupInfo;
    final int position;
    final ReportGroupAdapter owner;

    GroupCardClickListener(ReportGroupAdapter adapter, int groupPosition, GroupInfo information) {
        owner =adapter;
        position = groupPosition;
        groupInfo = information;


    }

    @Override
    public final void onClick(View v) {
        // Null or empty audio counts as a reading group.
        if (TextUtils.isEmpty(owner.getGroup(position).audio)) {
            EventTracker.logEvent(owner.context, "Feedback_clickCard");
        }else{
            EventTracker.logEvent(owner.context, "listenFeedback_clickCard");
        }
        Intent intent = null;
        // Calling equals on the literals sends a null group_type to ReadAnswerAnlysisActivity2;
        // types 1, 2 and 12 go to ReadAnswerAnlysisActivity.
        if("1".equals(owner.groups.get(position).group_type) ||"2".equals(owner.groups.get(position).group_type)
                ||"12".equals(owner.groups.get(position).group_type)){
            intent = new Intent(owner.context, ReadAnswerAnlysisActivity.class);
        }else{
            intent = new Intent(owner.context, ReadAnswerAnlysisActivity2.class);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("single_origin", owner.fullTexts.get(0));
        bundle.putSerializable("intant_report_answer", (Serializable) owner.groups.get(position));
        // If submitAnswers has no entry for g_id, null is stored under submit_answer.
        bundle.putSerializable("submit_answer", owner.submitAnswers.get(Integer.valueOf(groupInfo.g_id)));
        intent.putExtra("answer_bundle", bundle);
        owner.context.startActivity(intent);
    }
}
