/*
 * Click handler with the same behaviour as the flip click listener: it hands its stored adapter
 * and card view to the adapter's static turnOverCard to flip the card.
 */
package com.velvora.easywordlib;

import android.view.View;

final class CardToggleClickListener implements View.OnClickListener {
    final MyNewWordCardAdapter adapter;
    final View view;

    CardToggleClickListener(MyNewWordCardAdapter myNewWordCardAdapter, View view) {
        this.adapter = myNewWordCardAdapter;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        MyNewWordCardAdapter.turnOverCard(this.adapter, this.view);
    }
}
