/*
 * Opens the teacher detail screen for the tapped master, passing the teacher id and name as
 * extras.
 */
package com.velvora.framework.theMaster;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velvora.framework.model.TheMasterItemData;

/**
 * 点老师进入老师详情
 */
final class TabItemClickListener implements AdapterView.OnItemClickListener {
    private final TheMasterListActivity activity;

    TabItemClickListener(TheMasterListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the adapter's current column. item_data is used without a null
        // check.
        TheMasterItemData teacher = activity.adapter.getItem(position).getItem_data();
        Intent intent = new Intent(activity, TeacherDetailActivity.class);
        // The id is concatenated with an empty string, so a numeric id such as 12 travels as "12".
        intent.putExtra("teacher_id", teacher.getId() + "");
        intent.putExtra("teacher_name", teacher.getTeacher_name());
        activity.startActivity(intent);
    }
}
