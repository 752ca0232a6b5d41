/*
 * Click handler that flips a card: it passes the adapter and card view it was built with to the
 * adapter's static turnOverCard.
 */
package com.velvora.easywordlib;

import android.view.View;

final class CardFlipClickListener implements View.OnClickListener {
    final MyNewWordCardAdapter adapter;
    final View view;

    CardFlipClickListener(MyNewWordCardAdapter myNewWordCardAdapter, View view) {
        this.adapter = myNewWordCardAdapter;
        this.view = view;
    }

    public void onClick(View v) {
        MyNewWordCardAdapter.turnOverCard(this.adapter, this.view);
    }
}
