/*
 * An ImageView subclass with only the XML-inflation constructor, so it can be created from layouts
 * but adds no behaviour.
 */
package com.velvora.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 课程助手按钮
 */
public class HelperImageView extends ImageView {

    public HelperImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
