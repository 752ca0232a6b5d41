/*
 * Handles taps on the swipe-menu buttons of OralPracticeActivity's list. The tapped row goes into
 * deletePosition. Button index 0 opens a confirm dialog whose yes and no buttons both call back
 * into the activity as their click listener. That listener can then read deletePosition and dialog
 * from the activity.
 */
package com.velvora.ielts.module_speak;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velvora.easywordlib.views.swipemenulistview.SwipeMenu;
import com.velvora.easywordlib.views.xlistview.XListView;
import com.velvora.ielts.R;

final class MenuItemClickListener implements XListView.OnMenuItemClickListener {
    final OralPracticeActivity activity;

    MenuItemClickListener(OralPracticeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(int position, SwipeMenu menu, int index)
    {
        // The row is recorded for every button index, including indexes that show nothing.
        activity.deletePosition = position;
        switch(index)
        {
        default:
            break;

        // Only the first menu button shows the confirm dialog.
        case 0:
            // A new Dialog is created on every tap and replaces the activity's earlier reference.
            activity.dialog = new Dialog(activity, R.style.customDialog);
            View view = LayoutInflater.from(activity).inflate(R.layout.seat_alert_main, null);
            Button yesButton = (Button)view.findViewById(R.id.yes);
            Button noButton = (Button)view.findViewById(R.id.no);
            ((TextView)view.findViewById(R.id.alert_txt)).setText(R.string.alert_is_delete);
            yesButton.setOnClickListener(activity);
            noButton.setOnClickListener(activity);
            activity.dialog.setContentView(view);
            activity.dialog.show();
            break;
        }
        return false;
    }
}
