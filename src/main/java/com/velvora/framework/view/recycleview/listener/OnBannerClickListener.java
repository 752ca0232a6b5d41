/*
 * Callback for a banner page tap, given the tapped page's index in the item list.
 */
package com.velvora.framework.view.recycleview.listener;

public interface OnBannerClickListener {
    void onBannerClick(int position);
}
