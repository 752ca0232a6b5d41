/*
 * Builds the parameter map that goes with one statistics event, one enum constant per event. The
 * caller passes the event's values positionally, and each constant puts them under fixed keys. The
 * map is rebuilt on every call and also kept in a field of the constant.
 */
package com.velvora.easyofflinelib.service;

import java.util.HashMap;
import java.util.Map;

import com.velvora.baselib.util.DebugLog;

public enum StatEventType {

    SOCIAL_POSTDETAIL_COLLECTION,
    SOCIAL_POSTDETAIL_COLLECTIONCANCEL,
    SOCIAL_POSTDETAIL_ZAN,
    SOCIAL_POSTDETAIL_ZANCANCEL,
    SOCIAL_POSTDETAIL_DELETE,
    SOCIAL_POSTDETAIL_REPORT,
    SOCAIL_POST_CLOSE,
    SOCIAL_POST_SYNC,
    SOCIAL_POSTDETAIL_SHARE,
    SOCIAL_DISCOVER_HOTTAGCLICK,
    SOCIAL_DISCOVER_MORETAGS,
    SOCIAL_POST_TAGCLICK,
    SOCIAL_RECOMMEND_ITEMCLICK,
    SOCIAL_DISCOVER_ITEMCLICK,
    SOCIAL_TAGDETAIL_ITEMCLICK,
    SOCIAL_POSTDETAIL_COMMENTSEND,
    SOCIAL_POSTDETAIL_REPLY,
    LISTEN_LIST_TPOCHOOSE,
    LISTEN_LIST_EPOCHOOSE,
    SPEAK_HISTORY_HISTORYCLICK,
    SPEAK_TPOHOME_CHOOSETEXT,
    READ_TYPELIST_CHOOSE,
    READ_EPOLISTCHOOSE,
    READ_EPOLIST_TPOLISTCHOOSE,
    JIJING_JIJINGINDEX_CLICKSPEAKGRE,
    SEAT_ADDCITY_CHOOSECITY,
    ALLAD_CLICKINFO,
    GETUI_PUSHMSG;
    /**
     * Replaced by a fresh map on every buildParams call. Because enum constants are shared, this
     * holds whatever the most recent call on that constant built.
     */
    private Map<String, String> params;

    /**
     * Reads args by position only, so callers must pass values in the order listed for each case.
     * Too few args throws ArrayIndexOutOfBoundsException, which the catch below logs, and the map
     * is returned with whatever keys were already put. For example, SOCAIL_POST_CLOSE called with
     * one argument keeps post_id and loses tag_id. A null args array gives an empty map.
     */
    public final Map<String, String> buildParams(String... args) {
        params = new HashMap<String, String>();
        try {
            switch (this) {
                case SOCIAL_POSTDETAIL_COLLECTION://记录关注帖子的id
                    params.put("post_id", args[0]);
                    break;
                case SOCIAL_POSTDETAIL_COLLECTIONCANCEL://记录取消关注帖子的id

                    params.put("post_id", args[0]);
                    break;
                case SOCIAL_POSTDETAIL_ZAN://记录点赞的帖子id

                    params.put("post_id", args[0]);
                    break;
                case SOCIAL_POSTDETAIL_ZANCANCEL://记录取消点赞的帖子id

                    params.put("post_id", args[0]);
                    break;
                // Same single post_id key as the other post detail events.
                case SOCIAL_POSTDETAIL_DELETE:
                    params.put("post_id", args[0]);
                    break;
                case SOCIAL_POSTDETAIL_REPORT://记录被举报帖子的id

                    params.put("post_id", args[0]);
                    break;
                // Needs two args: post id first, then tag id.
                case SOCAIL_POST_CLOSE://记录从哪个标签下关闭帖子

                    params.put("post_id", args[0]);
                    params.put("tag_id", args[1]);
                    break;
                case SOCIAL_POST_SYNC://记录同步的帖子id

                    // The second arg goes under the generic key type, which
                    // JIJING_JIJINGINDEX_CLICKSPEAKGRE and GETUI_PUSHMSG also use.
                    params.put("post_id", args[0]);
                    params.put("type", args[1]);
                    break;
                case SOCIAL_POSTDETAIL_SHARE://记录分享的帖子id，记录分享的渠道

                    params.put("post_id", args[0]);
                    params.put("channel", args[1]);
                    break;
                case SOCIAL_DISCOVER_HOTTAGCLICK://记录标签id

                    params.put("tag_id", args[0]);
                    break;
                case SOCIAL_DISCOVER_MORETAGS://记录标签id

                    params.put("tag_id", args[0]);
                    break;
                case SOCIAL_POST_TAGCLICK://记录点击的标签id

                    params.put("tag_id", args[0]);
                    break;
                case SOCIAL_RECOMMEND_ITEMCLICK://记录点击的帖子id

                    params.put("post_id", args[0]);
                    break;
                case SOCIAL_DISCOVER_ITEMCLICK://记录点击的帖子id

                    params.put("post_id", args[0]);
                    break;
                case SOCIAL_TAGDETAIL_ITEMCLICK://记录点击的帖子id

                    params.put("post_id", args[0]);
                    break;
                case SOCIAL_POSTDETAIL_COMMENTSEND://记录相关的帖子id，用户id

                    // Needs three args in this order: post id, comment user id, comment floor id.
                    // SOCIAL_POSTDETAIL_REPLY uses the same layout.
                    params.put("post_id", args[0]);
                    params.put("comment_user_id", args[1]);
                    params.put("comment_floor_id", args[2]);
                    break;
                case SOCIAL_POSTDETAIL_REPLY://记录相关的帖子id，用户id

                    params.put("post_id", args[0]);
                    params.put("comment_user_id", args[1]);
                    params.put("comment_floor_id", args[2]);
                    break;
                case LISTEN_LIST_TPOCHOOSE:
                    // Shares the paragraph_id key with LISTEN_LIST_EPOCHOOSE, so the two events
                    // differ only by constant.
                    params.put("paragraph_id", args[0]);
                    break;
                case LISTEN_LIST_EPOCHOOSE://记录听力独立文章id

                    params.put("paragraph_id", args[0]);
                    break;
                case SPEAK_HISTORY_HISTORYCLICK://记录口语历史活动id

                    params.put("talk_id", args[0]);
                    break;
                case SPEAK_TPOHOME_CHOOSETEXT://记录选中的题目，口语套题id

                    params.put("tpo_id", args[0]);
                    break;
                case READ_TYPELIST_CHOOSE://记录选中阅读的类型

                    params.put("type_id", args[0]);
                    break;
                case READ_EPOLISTCHOOSE://记录阅读独立文章id

                    params.put("passage_id", args[0]);
                    break;
                case READ_EPOLIST_TPOLISTCHOOSE:
                    // Stored under passage_id exactly as READ_EPOLISTCHOOSE is.
                    params.put("passage_id", args[0]);
                    break;
                case JIJING_JIJINGINDEX_CLICKSPEAKGRE://机经，记录考试的site_id

                    params.put("site_id", args[0]);
                    params.put("type", args[1]);
                    break;
                case SEAT_ADDCITY_CHOOSECITY:
                    params.put("code", args[0]);
                    break;
                case ALLAD_CLICKINFO:
                    // Three args: ad id, page code, position code.
                    params.put("ad_id", args[0]);
                    params.put("page_code", args[1]);
                    params.put("position_code", args[2]);
                    break;
                case GETUI_PUSHMSG:
                    params.put("type", args[0]);
                    break;
                // Every current constant has a case, so this is reached only by a constant added
                // without one, which then gets an empty map.
                default:
                    break;
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
        return params;
    }

}
