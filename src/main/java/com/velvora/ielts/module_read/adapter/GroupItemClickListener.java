/*
 * Opens the answer analysis screen when a question cell inside a report group's grid is tapped. It
 * chooses the event name by whether the group has audio, and the activity by group_type, as the
 * card listener does. It also stores the tapped cell's index under position in the bundle.
 */
package com.velvora.ielts.module_read.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.ielts.model.GroupInfo;
import com.velvora.ielts.module_read.ReadAnswerAnlysisActivity;
import com.velvora.ielts.module_read.ReadAnswerAnlysisActivity2;

import java.io.Serializable;

final class GroupItemClickListener implements AdapterView.OnItemClickListener {

    final GroupInfo groupInfo;
    final int position;
    final ReportGroupAdapter owner;

    GroupItemClickListener(ReportGroupAdapter adapter, int groupPosition, GroupInfo information) {
        owner =adapter;

        position = groupPosition;
        groupInfo = information;


    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int questionIndex, long id) {
        // Null or empty audio selects the reading event name.
        if (TextUtils.isEmpty(owner.getGroup(position).audio)) {
            EventTracker.logEvent(owner.context, "Feedback_clickIcon");
        }else{
            EventTracker.logEvent(owner.context, "listenFeedback_clickIcon");
        }
        Intent intent = null;
        if("1".equals(owner.groups.get(position).group_type) ||"2".equals(owner.groups.get(position).group_type)
                ||"12".equals(owner.groups.get(position).group_type)){
            intent = new Intent(owner.context, ReadAnswerAnlysisActivity.class);
        }else{
            intent = new Intent(owner.context, ReadAnswerAnlysisActivity2.class);
        }
        Bundle bundle = new Bundle();
        // get(0) needs fullTexts to hold at least one entry, and only that first text is passed.
        bundle.putSerializable("single_origin", owner.fullTexts.get(0));
        bundle.putSerializable("intant_report_answer", (Serializable) owner.groups.get(position));
        bundle.putSerializable("submit_answer", owner.submitAnswers.get(Integer.valueOf(groupInfo.g_id)));
        // questionIndex is the cell's index in this group's grid, so tapping the third cell stores
        // 2.
        bundle.putInt("position", questionIndex);
        intent.putExtra("answer_bundle", bundle);
        owner.context.startActivity(intent);

    }
}
