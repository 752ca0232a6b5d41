/*
 * Restores white text on the two answer views that ReviewItemClickListener coloured green or red.
 * It needs both views to be set and the fragment to still be attached to an activity.
 */
package com.velvora.easywordlib;

/** Resets text color to white */
final class WhiteTextResetRunnable implements Runnable {
    final ReviewSummaryFragment fragment;

    WhiteTextResetRunnable(ReviewSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.leftTab
                .setTextColor(fragment.getActivity().getResources().
                        getColor(R.color.white));
        fragment.rightTab.setTextColor(fragment.getActivity().getResources().
                getColor(R.color.white));
    }
}
