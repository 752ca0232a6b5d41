/*
 * Sends a tapped featured item to its jump target through JumpUtil, passing the item's url, page
 * and parameters.
 */
package com.velvora.framework.courseConsult;

import android.view.View;
import android.widget.AdapterView;

import com.velvora.framework.model.MoreSelectItemData;
import com.velvora.framework.util.JumpUtil;

final class MoreSelectItemClickListener implements AdapterView.OnItemClickListener {
    private final MoreSelectCourseActivity activity;

    MoreSelectItemClickListener(MoreSelectCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // There is no header offset here: position indexes selections directly. Entries without
        // item data do nothing when tapped.
        MoreSelectItemData item = activity.selections.get(position).getItem_data();
        if (item != null) {
            JumpUtil.jump(activity, item.getJump_url(), item.getJump_page(), item.getJump_params());
        }
    }
}
