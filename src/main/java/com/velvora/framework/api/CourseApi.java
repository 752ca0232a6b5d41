/*
 * Collects the course server calls. Each public method builds a parameter map with params. get
 * then appends the parameters as a URL-encoded query string, while post passes the map to the
 * request unchanged. Both go through send, which adds the user's cookie header and queues the
 * request on NetworkManager. Results come back only through the ResponseCallback, wrapped in an
 * ApiResponseListener that also receives the request path.
 */
package com.velvora.framework.api;

import android.content.Context;

import com.duowan.mobile.netroid.Request;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.network.ApiResponseListener;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiStringRequest;
import com.velvora.baselib.request.NetworkManager;
import com.velvora.framework.config.UrlConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 课程模块的所有接口，都请求课程服务器 UrlConfig.COURSE_BASE_URL + "/course/..."
 */
public final class CourseApi {

    /**
     * Turns alternating key/value arguments into an insertion-ordered map. Pairs with a null value
     * are dropped, so optional parameters vanish from the request. A trailing key with no value is
     * skipped by the i + 1 bound, and keys must be Strings or the cast throws. Example:
     * params("lesson_id", "42", "last_key", null, "x") gives {lesson_id=42}.
     */
    private static Map<String, Object> params(Object... keyValues) {
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) {
                params.put((String) keyValues[i], keyValues[i + 1]);
            }
        }
        return params;
    }

    private static void get(Context context, String path, Map<String, Object> params, ResponseCallback callback) {
        StringBuilder url = new StringBuilder(UrlConfig.COURSE_BASE_URL).append(path);
        char separator = '?';
        // UTF-8 is a charset every Java platform must support, so the catch is not expected to
        // run.
        try {
            // Only values are URL-encoded; keys go in as written. Example: path
            // /course/comment_list with course_id=7 and page=2 gives
            // BASE/course/comment_list?course_id=7&page=2. An empty map adds no '?' at all.
            for (Map.Entry<String, Object> e : params.entrySet()) {
                url.append(separator).append(e.getKey()).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
                separator = '&';
            }
        } catch (UnsupportedEncodingException e) {
        }
        // GET passes null params to send because they already live in the URL.
        send(context, Request.Method.GET, url.toString(), path, null, callback);
    }

    private static void post(Context context, String path, Map<String, Object> params, ResponseCallback callback) {
        // POST keeps the bare URL and hands the map to the request as it is, so values are not
        // encoded here.
        send(context, Request.Method.POST, UrlConfig.COURSE_BASE_URL + path, path, params, callback);
    }

    private static void send(Context context, int method, String url, String path, Map<String, Object> params,
                             ResponseCallback callback) {
        // The path, not the full URL, is passed to ApiResponseListener along with the context and
        // callback.
        ApiStringRequest request = new ApiStringRequest(context, method, url, params,
                new ApiResponseListener(callback, context, path, false));
        // The cookie is fetched from UserInfo anew for each request, not cached in this class.
        request.addHeader("Cookie", UserInfo.getInstance(context).requestCookieKey());
        NetworkManager.addRequest(request);
    }

    // ---------------- 首页 ----------------
    public static void getRecommendCourses(Context context, ResponseCallback callback) {
        get(context, "/course/recommend_courses", params(), callback);
    }

    /**
     * Sends no parameters, so the URL has no query string at all.
     */
    public static void getLiveCourses(Context context, ResponseCallback callback) {
        get(context, "/course/live_courses", params(), callback);
    }

    public static void getMyCourses(Context context, ResponseCallback callback) {
        get(context, "/course/my_courses", params(), callback);
    }

    public static void getAllCourses(Context context, ResponseCallback callback) {
        get(context, "/course/all_courses", params(), callback);
    }

    /**
     * A null courseTypeId is left out of the query instead of being sent as the text "null".
     */
    public static void getEasyLabCourses(Context context, String courseTypeId, ResponseCallback callback) {
        get(context, "/course/easy_lab_courses", params("course_type_id", courseTypeId), callback);
    }

    public static void getSlideAds(Context context, String type, ResponseCallback callback) {
        get(context, "/course/slide_ads", params("type", type), callback);
    }

    // ---------------- 课程详情 ----------------
    public static void getCourseDetail(Context context, String courseId, ResponseCallback callback) {
        get(context, "/course/course_detail", params("course_id", courseId), callback);
    }

    public static void getLessonList(Context context, String courseId, ResponseCallback callback) {
        get(context, "/course/lesson_list", params("course_id", courseId), callback);
    }

    /**
     * page is boxed and sent as decimal text, so 2 becomes page=2.
     */
    public static void getCommentList(Context context, String courseId, int page, ResponseCallback callback) {
        get(context, "/course/comment_list", params("course_id", courseId, "page", page), callback);
    }

    public static void getRelateCourses(Context context, String courseId, ResponseCallback callback) {
        get(context, "/course/relate_courses", params("course_id", courseId), callback);
    }

    public static void checkHasPraised(Context context, String lessonId, ResponseCallback callback) {
        get(context, "/course/check_has_praised", params("lesson_id", lessonId), callback);
    }

    public static void checkComment(Context context, String lessonId, ResponseCallback callback) {
        get(context, "/course/check_comment", params("lesson_id", lessonId), callback);
    }

    /**
     * Shares its endpoint with the overload that takes lessonType; this one sends lesson_id alone.
     */
    public static void getLessonDetail(Context context, String lessonId, ResponseCallback callback) {
        get(context, "/course/lesson_detail", params("lesson_id", lessonId), callback);
    }

    /**
     * 录播/试听/延迟上课的课时内容，lessonType 为 "brief" 或 "delayed"
     */
    public static void getLessonDetail(Context context, String lessonId, String lessonType, ResponseCallback callback) {
        get(context, "/course/lesson_detail", params("lesson_id", lessonId, "lesson_type", lessonType), callback);
    }

    public static void getLessonStatus(Context context, String lessonId, ResponseCallback callback) {
        get(context, "/course/lesson_status", params("lesson_id", lessonId), callback);
    }

    /**
     * Sends no query parameters; only the cookie header added by send goes with it.
     */
    public static void getUnFinishHomework(Context context, ResponseCallback callback) {
        get(context, "/course/unfinish_homework", params(), callback);
    }

    // ---------------- 优惠券 ----------------
    public static void getCouponList(Context context, String courseId, ResponseCallback callback) {
        get(context, "/course/coupon_list", params("course_id", courseId), callback);
    }

    /**
     * POST call, so code goes to the request as a parameter map entry rather than into the URL.
     */
    public static void applyCoupon(Context context, String code, ResponseCallback callback) {
        post(context, "/course/apply_coupon", params("code", code), callback);
    }

    public static void getMyCoupons(Context context, ResponseCallback callback) {
        get(context, "/course/my_coupons", params(), callback);
    }

    public static void getCouponInstructions(Context context, ResponseCallback callback) {
        get(context, "/course/coupon_instructions", params(), callback);
    }

    // ---------------- 课堂 ----------------
    public static void getLessonInfo(Context context, String lessonId, ResponseCallback callback) {
        get(context, "/course/lesson_info", params("lesson_id", lessonId), callback);
    }

    public static void getEvents(Context context, String lessonId, ResponseCallback callback) {
        get(context, "/course/events", params("lesson_id", lessonId), callback);
    }

    public static void getOverview(Context context, String lessonId, ResponseCallback callback) {
        get(context, "/course/overview", params("lesson_id", lessonId), callback);
    }

    /**
     * lastLessonKey is sent under the key last_key; when it is null, only lesson_id is sent.
     */
    public static void getChatStatus(Context context, String lessonId, String lastLessonKey, ResponseCallback callback) {
        get(context, "/course/chat_status", params("lesson_id", lessonId, "last_key", lastLessonKey), callback);
    }

    public static void getChatHistory(Context context, String lessonId, ResponseCallback callback) {
        get(context, "/course/chat_history", params("lesson_id", lessonId), callback);
    }

    /**
     * Parameters go out in the order lesson_id, question_id, source, and any null one is omitted.
     */
    public static void getQuestion(Context context, String lessonId, String questionId, String source,
                                   ResponseCallback callback) {
        get(context, "/course/question", params("lesson_id", lessonId, "question_id", questionId, "source", source),
                callback);
    }

    /**
     * POST, like applyCoupon and reportPlayEnd, so the lesson id is not URL-encoded by this class.
     */
    public static void addRedstar(Context context, String lessonId, ResponseCallback callback) {
        post(context, "/course/add_redstar", params("lesson_id", lessonId), callback);
    }

    public static void getRedstarCount(Context context, String lessonId, ResponseCallback callback) {
        get(context, "/course/redstar_count", params("lesson_id", lessonId), callback);
    }

    public static void getUserInfo(Context context, String userId, ResponseCallback callback) {
        get(context, "/course/user_info", params("user_id", userId), callback);
    }

    public static void getGoodsInfo(Context context, String goodsId, ResponseCallback callback) {
        get(context, "/course/goods_info", params("goods_id", goodsId), callback);
    }

    /**
     * POST with the lesson id as its only parameter; the response comes back only through
     * callback.
     */
    public static void reportPlayEnd(Context context, String lessonId, ResponseCallback callback) {
        post(context, "/course/report_play_end", params("lesson_id", lessonId), callback);
    }

    // ---------------- 名师 ----------------
    public static void requestMasters(Context context, String channelType, ResponseCallback callback) {
        get(context, "/course/masters", params("channel", channelType), callback);
    }

    /**
     * Sends teacherId under teacher_id, the same key used by requestTeacherCourses and
     * requestCourseComments.
     */
    public static void requestTeacher(Context context, String teacherId, ResponseCallback callback) {
        get(context, "/course/teacher", params("teacher_id", teacherId), callback);
    }

    public static void requestTeacherCourses(Context context, String teacherId, ResponseCallback callback) {
        get(context, "/course/teacher_courses", params("teacher_id", teacherId), callback);
    }

    /**
     * Keyed by teacher_id rather than by a course id, even though the path is course_comments.
     */
    public static void requestCourseComments(Context context, String teacherId, ResponseCallback callback) {
        get(context, "/course/course_comments", params("teacher_id", teacherId), callback);
    }

    // ---------------- 套餐/专题/咨询 ----------------
    public static void getPackageCourses(Context context, String goodsId, ResponseCallback callback) {
        get(context, "/course/package_courses", params("goods_id", goodsId), callback);
    }

    /**
     * Uses the same goods_id key as getPackageCourses and getGoodsInfo.
     */
    public static void getPackageDetail(Context context, String goodsId, ResponseCallback callback) {
        get(context, "/course/package_detail", params("goods_id", goodsId), callback);
    }

    public static void getTeacherTopic(Context context, String topicId, ResponseCallback callback) {
        get(context, "/course/teacher_topic", params("topic_id", topicId), callback);
    }

    /**
     * A null consultId is dropped by params, leaving a request with no query string.
     */
    public static void getConsultDetail(Context context, String consultId, ResponseCallback callback) {
        get(context, "/course/consult_detail", params("consult_id", consultId), callback);
    }
}
