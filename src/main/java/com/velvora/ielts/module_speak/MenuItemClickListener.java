package com.velvora.ielts.module_speak;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velvora.easywordlib.views.swipemenulistview.SwipeMenu;
import com.velvora.easywordlib.views.xlistview.XListView;
import com.velvora.ielts.R;

/**
 * Handles swipe-menu taps on the practice list. Menu index 0 opens a dialog whose two buttons
 * report to the activity.
 */
final class MenuItemClickListener implements XListView.OnMenuItemClickListener {
    final OralPracticeActivity activity;

    MenuItemClickListener(OralPracticeActivity oralpracticeactivity)
    {
        activity = oralpracticeactivity;
    }

    @Override
    public final boolean onMenuItemClick(int i, SwipeMenu swipemenu, int j)
    {
        // The row index is stored for every menu index, before any dialog opens, so the activity's
        // button handler can read it.
        activity.deletePosition = i;
        switch(j)
        {
        default:
            break;

        case 0:
            activity.dialog = new Dialog(activity, R.style.customDialog);
            View view = LayoutInflater.from(activity).inflate(R.layout.seat_alert_main, null);
            Button button = (Button)view.findViewById(R.id.yes);
            Button button1 = (Button)view.findViewById(R.id.no);
            ((TextView)view.findViewById(R.id.alert_txt)).setText(R.string.alert_is_delete);
            button.setOnClickListener(activity);
            button1.setOnClickListener(activity);
            activity.dialog.setContentView(view);
            activity.dialog.show();
            break;
        }
        return false;
    }
}
