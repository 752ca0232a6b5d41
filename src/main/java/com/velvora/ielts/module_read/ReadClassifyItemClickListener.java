/*
 * Item click handler for the read classification list. It logs an analytics event, sends users who
 * are not logged in to LoginActivity, and otherwise opens ReadAllPracticeActivity for the tapped
 * category.
 */
package com.velvora.ielts.module_read;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.ielts.constants.ActivityTags;
import com.velvora.login.LoginActivity;

final class ReadClassifyItemClickListener implements AdapterView.OnItemClickListener {
    final ReadClassifyActivity activity;

    ReadClassifyItemClickListener(ReadClassifyActivity readClassifyActivity) {
        this.activity = readClassifyActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EventTracker.logEvent(this.activity.context, "readType_listItemClick");
        // An islogin value of 0 sends the user to login, and the return skips opening the practice
        // screen.
        if (this.activity.userManager.getCurrentUser().islogin == 0) {
            this.activity.startActivity(new Intent(this.activity.context, LoginActivity.class));
            return;
        }
        Intent intent = new Intent(this.activity, ReadAllPracticeActivity.class);
        // The category passed on is the en field of the adapter item at the tapped position.
        intent.putExtra("type", this.activity.classifyAdapter.getDetail(position).en);
        // The from extra tells the practice screen that it was opened from this classification
        // list.
        intent.putExtra("from", ActivityTags.readClassifyTag);
        this.activity.startActivity(intent);
    }
}
