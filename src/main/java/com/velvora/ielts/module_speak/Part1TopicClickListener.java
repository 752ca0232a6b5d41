/*
 * Opens a Part 1 topic from NewsFragment's list. For a logged-in user it starts
 * OralPracticeActivity with entryNum 3, the topic id as "predict_id" and currentExam as "exam_id";
 * anyone else is sent to LoginActivity. When userStore is null the tap does nothing, whereas
 * ClassifyItemClickListener2 then goes straight to practice.
 */
package com.velvora.ielts.module_speak;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Part1TopicClickListener implements android.widget.AdapterView.OnItemClickListener {
    final NewsFragment fragment;

    Part1TopicClickListener(NewsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        if(fragment.userStore != null)
        {
            // The user is read again on every tap, so a login made since the last tap counts.
            fragment.userDetail = fragment.userStore.getCurrentUser();
            if(fragment.userDetail != null && fragment.userDetail.islogin == 1)
            {
                Intent intent = new Intent(fragment.getActivity(), com.velvora.ielts.module_speak.OralPracticeActivity.class);
                intent.putExtra("entryNum", 3);
                // The position addresses partOneItems, which must be in the same order as the list
                // adapter.
                intent.putExtra("predict_id", fragment.partOneItems.get(position).getTopic_id());
                // currentExam was set by NewsDateClickListener or by TopicDatasCallback from the
                // server's reply.
                intent.putExtra("exam_id", fragment.currentExam);
                fragment.startActivity(intent);
            } else
            {
                fragment.startActivity(new Intent(fragment.getActivity(), com.velvora.login.LoginActivity.class));
            }
        }
    }
}
