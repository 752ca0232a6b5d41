/*
 * Acts on the status reply for the lesson the list fragment last selected. It reads
 * selectedLessonId when the reply arrives, so that field must still hold the tapped lesson by
 * then. The same id is handed to Navigator with a "live" or "delayed" mode.
 */
package com.velvora.framework.coursedetail;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.Navigator;
import com.velvora.framework.model.LessonLessonData;
import com.velvora.framework.model.LessonLessonResponse;
import com.velvora.framework.util.BaseCallback;

/**
 * 课时状态：未开始（0）提示 lesson_msg；直播课（类型 1）正在直播（1）进入直播，其他进入回放
 */
final class LessonInfoCallback extends BaseCallback {
    private final LessonListFragment fragment;

    LessonInfoCallback(LessonListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected ProgressDialog dialog() {
        return fragment.progressDialog;
    }

    @Override
    protected Context context() {
        return fragment.getActivity();
    }

    @Override
    public void onSuccess(String result) {
        LessonLessonData data = JSON.parseObject(result, LessonLessonResponse.class).data;
        // The fragment may have lost its activity while the request ran, and then there is nothing
        // to toast or navigate from.
        if (data == null || fragment.getActivity() == null) {
            return;
        }
        if ("0".equals(data.lesson_status)) {
            Toast.makeText(fragment.getActivity(), data.lesson_msg, Toast.LENGTH_SHORT).show();
        } else if ("1".equals(data.lesson_type) && "1".equals(data.lesson_status)) {
            Navigator.openCourse(fragment.getActivity(), "live", fragment.selectedLessonId);
        } else {
            Navigator.openCourse(fragment.getActivity(), "delayed", fragment.selectedLessonId);
        }
    }
}
