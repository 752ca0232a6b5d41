/*
 * Sends one local image file to the user host's /user/image endpoint through ApiClient.upload, and
 * the caller's listener receives the result.
 */
package com.velvora.ielts.download;

import android.content.Context;

import com.velvora.baselib.core.http.ApiClient;
import com.velvora.baselib.core.http.ResponseListener;
import com.velvora.ielts.core.config.ServerConfig;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 上传新的图片
 */
public final class ImageUploader {

    private Context context;

    public ImageUploader(Context context) {
        this.context = context;
    }

    /**
     * The path is wrapped in a File without checking that the file exists, and it is sent under
     * the form key image.
     */
    public final void uploadImage(String path, ResponseListener listener) {
        Map<String, File> params = new HashMap<String, File>();
        params.put("image", new File(path));
        ApiClient.getInstance(context, ServerConfig.userHost).upload("/user/image", params, listener);
    }
}
