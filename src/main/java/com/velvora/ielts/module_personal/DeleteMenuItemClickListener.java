package com.velvora.ielts.module_personal;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velvora.easywordlib.views.swipemenulistview.SwipeMenu;
import com.velvora.easywordlib.views.xlistview.XListView;

final class DeleteMenuItemClickListener implements XListView.OnMenuItemClickListener {
    final MySpeakVoiceActivity activity;

    DeleteMenuItemClickListener(MySpeakVoiceActivity myspeakvoiceactivity) {
        activity = myspeakvoiceactivity;
    }

    @Override
    public final boolean onMenuItemClick(int i, SwipeMenu swipemenu, int j) {
        // The row is recorded before the index is checked. Index 0 is the only item
        // DeleteMenuCreator adds.
        activity.deletePosition = i;
        switch (j) {
        case 0:
            activity.deleteDialog = new Dialog(activity, 0x7f090009);
            View view = LayoutInflater.from(activity).inflate(0x7f0300c8, null);
            Button button = (Button) view.findViewById(0x7f0c028b);
            Button button1 = (Button) view.findViewById(0x7f0c028c);
            ((TextView) view.findViewById(0x7f0c037d)).setText(0x7f070058);
            // Both dialog buttons call the activity's onClick, which must tell them apart by view
            // id.
            button.setOnClickListener(activity);
            button1.setOnClickListener(activity);
            activity.deleteDialog.setContentView(view);
            activity.deleteDialog.show();
            break;
        }
        return false;
    }
}
