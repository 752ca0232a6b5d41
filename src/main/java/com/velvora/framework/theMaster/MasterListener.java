/*
 * Splits the master-teacher response into four columns on the list activity (listen, read, speak,
 * write). It then shows the column for the currently selected tab. The activity's dialog and
 * context are used for progress and failure toasts.
 */
package com.velvora.framework.theMaster;

import android.app.ProgressDialog;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.model.TheMasterBean;
import com.velvora.framework.model.TheMasterData;
import com.velvora.framework.model.TheMasterResponse;
import com.velvora.framework.model.TheMasterType;
import com.velvora.framework.util.BaseCallback;

import java.util.List;

/**
 * 听说读写四栏名师，先显示当前标签的一栏
 */
final class MasterListener extends BaseCallback {
    private final TheMasterListActivity activity;

    MasterListener(TheMasterListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected ProgressDialog dialog() {
        return activity.progressDialog;
    }

    @Override
    protected Context context() {
        return activity;
    }

    @Override
    public void onSuccess(String result) {
        TheMasterType data = JSON.parseObject(result, TheMasterResponse.class).getData();
        // A missing payload leaves all four lists and the adapter as they were.
        if (data == null) {
            return;
        }
        fill(activity.listenMasters, data.getThe_masters_listen_col());
        fill(activity.readMasters, data.getThe_masters_read_col());
        fill(activity.speakMasters, data.getThe_masters_speek_col());
        fill(activity.writeMasters, data.getThe_masters_write_col());
        // The array order must match currentTab's indexes 0 to 3. For example, currentTab 2
        // selects speakMasters and 3 selects writeMasters.
        List<TheMasterBean>[] tabs = new List[]{activity.listenMasters, activity.readMasters,
                activity.speakMasters, activity.writeMasters};
        activity.adapter.setData(tabs[activity.currentTab]);
        // Re-sets the adapter so the list view rebinds to the chosen column.
        activity.teacherList.setAdapter(activity.adapter);
    }

    /**
     * Clears and refills the list in place, keeping the list object itself. A null column, or null
     * items, leave it empty.
     */
    private static void fill(List<TheMasterBean> masters, TheMasterData column) {
        masters.clear();
        if (column != null && column.getPosition_items() != null) {
            masters.addAll(column.getPosition_items());
        }
    }
}
