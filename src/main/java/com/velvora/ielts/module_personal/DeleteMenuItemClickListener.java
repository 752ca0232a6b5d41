/*
 * Reacts to a tap on a swipe-menu item in MySpeakVoiceActivity. It stores the row's position on
 * the activity and, for the first item, opens a confirm dialog. The activity is the click listener
 * for both yes and no buttons, and the dialog is kept in its deleteDialog field for that handler.
 */
package com.velvora.ielts.module_personal;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velvora.easywordlib.views.swipemenulistview.SwipeMenu;
import com.velvora.easywordlib.views.xlistview.XListView;
import com.velvora.ielts.R;

final class DeleteMenuItemClickListener implements XListView.OnMenuItemClickListener {
    final MySpeakVoiceActivity activity;

    DeleteMenuItemClickListener(MySpeakVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        // This is stored before the switch, so it is updated even for item indexes that open no
        // dialog.
        activity.deletePosition = position;
        switch (index) {
        case 0:
            activity.deleteDialog = new Dialog(activity, R.style.customDialog);
            View view = LayoutInflater.from(activity).inflate(R.layout.seat_alert_main, null);
            Button yesButton = (Button) view.findViewById(R.id.yes);
            Button noButton = (Button) view.findViewById(R.id.no);
            ((TextView) view.findViewById(R.id.alert_txt)).setText(R.string.alert_is_delete);
            yesButton.setOnClickListener(activity);
            noButton.setOnClickListener(activity);
            activity.deleteDialog.setContentView(view);
            activity.deleteDialog.show();
            break;
        }
        return false;
    }
}
