/*
 * Wraps the fragment's initPage as a Runnable, for code that needs to post or delay the page
 * rebuild.
 */
package com.velvora.easywordlib;

final class ReviewSummaryRefresher implements Runnable {
    final ReviewSummaryFragment fragment;

    ReviewSummaryRefresher(ReviewSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.initPage();
    }
}
