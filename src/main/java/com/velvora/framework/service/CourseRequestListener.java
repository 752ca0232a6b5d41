/*
 * Handles the course-resource check. When the response's data object carries a non-empty url, it
 * asks CourseService to download the resource along with the timestamp.
 */
package com.velvora.framework.service;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvora.framework.util.BaseCallback;

/**
 * 课程资源包：服务器给出比本地新的包（data.timestamp、data.url）时下载
 */
final class CourseRequestListener extends BaseCallback {
    private final CourseService service;

    CourseRequestListener(CourseService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(String result) {
        // Parsed as a generic JSONObject rather than a model class. A missing "data" key gives
        // null here.
        JSONObject data = JSON.parseObject(result).getJSONObject("data");
        if (data != null && !TextUtils.isEmpty(data.getString("url"))) {
            // The timestamp string is passed on unchanged and may be null. DownloadCallback parses
            // it only after unzipping.
            service.downloadResource(data.getString("url"), data.getString("timestamp"));
        }
    }
}
