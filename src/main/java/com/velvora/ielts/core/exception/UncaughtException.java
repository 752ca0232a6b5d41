/*
 * Replaces the default uncaught-exception handler with one shared instance that shows the stack
 * trace in a dialog and exits the process when its button is pressed. Callers use getInstance,
 * then setContext with the context the dialog is built from, then init. The dialog runs on a new
 * thread that prepares its own Looper.
 */
package com.velvora.ielts.core.exception;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class UncaughtException implements Thread.UncaughtExceptionHandler {

    private static UncaughtException mUncaughtException;
    private Context context;

    public static synchronized UncaughtException getInstance() {
        if (mUncaughtException == null) {
            mUncaughtException = new UncaughtException();
        }
        return mUncaughtException;
    }

    /**
     * Installs the static instance, so getInstance must have run first, or a null handler is set.
     */
    public void init() {
        Thread.setDefaultUncaughtExceptionHandler(mUncaughtException);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Returns as soon as the dialog thread starts, and the crashed thread then ends.
        showDialog(ex);
    }

    private void showDialog(final Throwable ex) {
        new Thread() {
            @Override
            public void run() {
                // The new thread has no Looper, and the dialog needs one to show and take clicks;
                // Looper.loop then keeps the thread alive until exit.
                Looper.prepare();
                new AlertDialog.Builder(context).setTitle("崩溃信息，请告知张三")
                        .setCancelable(false).setMessage(getStack(ex))
                        .setNeutralButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                System.exit(0);
                            }
                        }).create().show();
                Looper.loop();
            }

            // Prints the full trace into memory, returns null for a null throwable, and falls back
            // to toString if printing fails.
            private String getStack(Throwable e) {
                if (e == null)
                    return null;
                ByteArrayOutputStream baos = null;
                try {
                    baos = new ByteArrayOutputStream();
                    PrintStream ps = new PrintStream(baos);
                    e.printStackTrace(ps);
                    String error = baos.toString();
                    baos.close();
                    ps.close();
                    return error;
                } catch (Exception ex) {
                    return e.toString();
                }

            }
        }.start();

    }

}
