/*
 * Filters classroom event lists for resuming playback and finds a homework question's position
 * among questions of its own type. Both methods are stateless and treat a null list as empty; one
 * returns a new list, the other an index or -1.
 */
package com.velvora.framework.util;

import com.velvora.framework.model.EventBean;
import com.velvora.framework.model.HomeworkBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 课堂事件和作业列表的工具
 */
public class CollectionUtils {
    /**
     * 录播回放中下一个要检查的事件位置，每节课从 0 开始
     */
    public static int position;

    /**
     * 回放从 progress 毫秒处开始时还要播放的事件：happen_time（毫秒）不早于 progress 的那些，按原顺序
     */
    public static List<EventBean> filterFrom(int progress, List<EventBean> events) {
        List<EventBean> result = new ArrayList<EventBean>();
        if (events != null) {
            for (EventBean event : events) {
                // The comparison is inclusive: with progress 5000, an event at 4999 is dropped
                // while events at 5000 and 7200 are kept.
                if (event.happen_time >= progress) {
                    result.add(event);
                }
            }
        }
        return result;
    }

    /**
     * 同一题型的作业中，questionId 是第几题（从 0 开始），找不到为 -1
     */
    public static int getQuestionIndex(List<HomeworkBean> homeworks, String questionId, String questionType) {
        int index = 0;
        if (homeworks != null) {
            for (HomeworkBean bean : homeworks) {
                if (questionType != null && questionType.equals(bean.question_type)) {
                    if (questionId != null && questionId.equals(bean.question_id)) {
                        return index;
                    }
                    // Only questions of the same type are counted, so in [choice q1, fill q2,
                    // choice q3] looking up q3 as choice returns 1, not 2.
                    index++;
                }
            }
        }
        // Also returned for a null list, a null id or type, or an id that matches under a
        // different type.
        return -1;
    }
}
