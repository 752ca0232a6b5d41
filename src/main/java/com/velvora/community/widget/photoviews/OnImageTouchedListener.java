package com.velvora.community.widget.photoviews;

/**
 * Callback fired when the shown image receives a touch.
 */
public interface OnImageTouchedListener {

    /**
     * A callback to be invoked when the image has been touched.
     */
    void onImageTouched();

}
