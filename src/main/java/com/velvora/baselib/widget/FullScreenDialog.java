/*
 * Builds a dialog with a caller-given layout and style whose window is sized to the device
 * display's width and height in pixels and centred. The two-argument-size constructor does all the
 * work, and the shorter constructor forwards MATCH_PARENT defaults to it. The private helpers read
 * display metrics from the context.
 */
package com.velvora.baselib.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class FullScreenDialog extends Dialog {

    private static int default_width = ViewGroup.LayoutParams.MATCH_PARENT; //默认为屏幕宽度
    private static int default_height = ViewGroup.LayoutParams.MATCH_PARENT; //默认高度为屏幕高度

    public FullScreenDialog(Context context, int layout, int style) {
        this(context, default_width, default_height, layout, style);
    }

    public FullScreenDialog(Context context, int width, int height, int layout, int style) {
        // The style goes to the Dialog constructor and the layout is set before the window
        // attributes are changed, so later code works on a window that already has its content.
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        // The attributes are read, changed and handed back through setAttributes, because edits to
        // the returned object take effect only once it is set again.
        WindowManager.LayoutParams params = window.getAttributes();
        getDensity(context);
        int[] SrceenPixels = getSrceenPixels(context);
        // The window is sized in raw pixels from the display metrics: on a 1080 by 1920 pixel
        // display the dialog window becomes 1080 by 1920.
        params.width = SrceenPixels[0];
        params.height = SrceenPixels[1];
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * 获取当前屏幕分辨率密度
     */
    private float getDensity(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = metrics.density;
        return density;
    }

    /**
     * 获取当前设备的宽和高的像素
     */
    private int[] getSrceenPixels(Context context) {
        //获取窗口管理器
        WindowManager manager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // 创建一个显示参数对象
        DisplayMetrics metrics = new DisplayMetrics();
        // 把屏幕数据设置给 显示参数对象
        manager.getDefaultDisplay().getMetrics(metrics);

        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        return new int[]{width, height};

    }

}
