/*
 * Clears exitRequested whenever this dialog is cancelled, by whatever route cancels it. This lets
 * the filter timer's progress resume updating.
 */
package com.velvora.easywordlib;

import android.content.DialogInterface;

/** Resume timer after cancelling dialog */
final class FilterCancelDialogListener implements DialogInterface.OnCancelListener {
    final WordFilterFragment fragment;

    FilterCancelDialogListener(WordFilterFragment wordFilterFragment) {
        this.fragment = wordFilterFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.fragment.exitRequested = false;
    }
}
