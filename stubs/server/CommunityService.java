// Part of the stand-in server (stubs/server): the community server (community.config.ServerConfig
// communityUrl: /community/*, /thematic/*) and the user host's /user/profile, which only the
// community's TA-profile screen calls.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Tags, posts (with votes, favourites, reports, comments and replies), the messages they cause,
 * banned users, and thematics (selected posts, vote options and votes, chats and their praises).
 * Tags, thematics and banned users are given by the test or run; everything else comes from the
 * app's own calls. Lists are paged by 20.
 */
public final class CommunityService implements Service {
    static final int PAGE = 20;

    static final class Post {
        String id, uid, title, content, addTime;
        final List<String> images = new ArrayList<String>();
        final List<String> tagIds = new ArrayList<String>();
        final Set<String> votes = new LinkedHashSet<String>();
        final Set<String> favorites = new LinkedHashSet<String>();
        final List<String> reports = new ArrayList<String>();
    }

    static final class Comment {
        String id, postId, uid, content, addTime, floorId, toUid;
    }

    static final class Thematic {
        String id, type, title, synopsis, voteType = "1";
        final List<String> postIds = new ArrayList<String>();
        final Map<String, String> options = new LinkedHashMap<String, String>();
        final Map<String, List<String>> ballots = new LinkedHashMap<String, List<String>>();
    }

    static final class Chat {
        String id, thematicId, uid, content;
        final Set<String> praises = new LinkedHashSet<String>();
    }

    private final StubServer server;
    private final Map<String, String[]> tags = new LinkedHashMap<String, String[]>();
    private final Map<String, Post> posts = new LinkedHashMap<String, Post>();
    private final List<Comment> comments = new ArrayList<Comment>();
    private final Map<String, List<JSONObject>> messages = new LinkedHashMap<String, List<JSONObject>>();
    private final Set<String> banned = new LinkedHashSet<String>();
    private final Map<String, Thematic> thematics = new LinkedHashMap<String, Thematic>();
    private final List<Chat> chats = new ArrayList<Chat>();
    private int nextId = 1;

    CommunityService(StubServer server) {
        this.server = server;
    }

    // ---- what a test or run gives and reads ----

    /** A tag; hot tags are listed by /community/hottags, the others by /community/tags. */
    public synchronized String addTag(String name, boolean hot) {
        String id = next();
        tags.put(id, new String[] { name, hot ? "1" : "0" });
        return id;
    }

    /** A post written earlier by the given user. */
    public synchronized String addPost(String uid, String title, String content, String... tagIds) {
        Post p = new Post();
        p.id = next();
        p.uid = uid;
        p.title = title;
        p.content = content;
        p.addTime = now();
        p.tagIds.addAll(Arrays.asList(tagIds));
        posts.put(p.id, p);
        return p.id;
    }

    /** Bans (true) or lets again (false) the user post and comment in the community. */
    public synchronized void ban(String uid, boolean isBanned) {
        if (isBanned) {
            banned.add(uid);
        } else {
            banned.remove(uid);
        }
    }

    /** A thematic: type 1 selection (of posts), 2 vote (voteType 1 single, else multiple choice), 3 chat. */
    public synchronized String addThematic(String type, String title, String synopsis, String voteType) {
        Thematic t = new Thematic();
        t.id = next();
        t.type = type;
        t.title = title;
        t.synopsis = synopsis;
        if (voteType != null) {
            t.voteType = voteType;
        }
        thematics.put(t.id, t);
        return t.id;
    }

    public synchronized void addThematicPost(String thematicId, String postId) {
        thematics.get(thematicId).postIds.add(postId);
    }

    public synchronized String addVoteOption(String thematicId, String content) {
        String id = next();
        thematics.get(thematicId).options.put(id, content);
        return id;
    }

    /** The posts as JSON the app would get (for the given viewer, may be null), newest first. */
    public synchronized List<JSONObject> posts(String viewerUid) {
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (Post p : newestFirst(posts.values())) {
            list.add(postJson(p, viewerUid));
        }
        return list;
    }

    /** A comment on a post (floorId null, empty or "0") or a reply under a comment; tells the one answered. */
    public synchronized String comment(String uid, String postId, String content, String floorId, String toUid) {
        Post p = posts.get(postId);
        floorId = "0".equals(floorId) || "".equals(floorId) ? null : floorId;
        toUid = "0".equals(toUid) || "".equals(toUid) ? null : toUid;
        Comment c = new Comment();
        c.id = next();
        c.postId = postId;
        c.uid = uid;
        c.content = content;
        c.addTime = now();
        c.floorId = floorId;
        c.toUid = toUid;
        comments.add(c);
        String to = toUid != null ? toUid : p.uid;
        if (!to.equals(uid)) {
            JSONObject msg = user(uid);
            msg.put("post_id", p.id);
            msg.put("type", floorId == null ? "1" : "2");
            msg.put("title", p.title);
            msg.put("message", content);
            msg.put("add_time", c.addTime);
            msg.put("is_show", "1");
            msg.put("is_read", "0");
            messagesOf(to).add(0, msg);
        }
        return c.id;
    }

    /** How many of the user's messages are unread. */
    public synchronized String notifyNum(String uid) {
        int unread = 0;
        for (JSONObject msg : messagesOf(uid)) {
            unread += "0".equals(msg.getString("is_read")) ? 1 : 0;
        }
        return String.valueOf(unread);
    }

    public synchronized Set<String> votes(String postId) {
        return new LinkedHashSet<String>(posts.get(postId).votes);
    }

    public synchronized Set<String> favorites(String postId) {
        return new LinkedHashSet<String>(posts.get(postId).favorites);
    }

    public synchronized List<String> reports(String postId) {
        return new ArrayList<String>(posts.get(postId).reports);
    }

    /** The comments and replies of a post: comment_id, u_id, content, floor (null for a comment). */
    public synchronized List<Map<String, String>> comments(String postId) {
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        for (Comment c : comments) {
            if (c.postId.equals(postId)) {
                Map<String, String> m = new LinkedHashMap<String, String>();
                m.put("comment_id", c.id);
                m.put("u_id", c.uid);
                m.put("content", c.content);
                m.put("floor", c.floorId);
                list.add(m);
            }
        }
        return list;
    }

    /** The thematic's chats: content by chat id, oldest first. */
    public synchronized Map<String, String> chats(String thematicId) {
        Map<String, String> m = new LinkedHashMap<String, String>();
        for (Chat c : chats) {
            if (c.thematicId.equals(thematicId)) {
                m.put(c.id, c.content);
            }
        }
        return m;
    }

    public synchronized Set<String> praises(String chatId) {
        for (Chat c : chats) {
            if (c.id.equals(chatId)) {
                return new LinkedHashSet<String>(c.praises);
            }
        }
        return null;
    }

    /** The option ids each user voted for. */
    public synchronized Map<String, List<String>> ballots(String thematicId) {
        return new LinkedHashMap<String, List<String>>(thematics.get(thematicId).ballots);
    }

    // ---- the endpoints ----

    @Override
    public synchronized Reply handle(Call call) throws Exception {
        Accounts.Account me = server.accounts.caller(call);
        String uid = me == null ? null : me.uid;
        String path = call.path;
        String method = call.method;
        if (path.equals("/user/profile")) {
            Accounts.Account a = server.accounts.byUid(call.param("user_id"));
            if (a == null) {
                return Reply.fail(404, "用户不存在");
            }
            JSONObject d = new JSONObject(true);
            d.put("nick_name", a.nickName);
            d.put("head_url", a.headUrl);
            d.put("is_certified", a.isCertified);
            return ok(uid, d);
        }
        if (path.equals("/community/recommend") || path.equals("/community/found")) {
            String tagId = call.param("tags_id");
            List<Post> list = new ArrayList<Post>();
            for (Post p : newestFirst(posts.values())) {
                if (tagId == null || p.tagIds.contains(tagId)) {
                    list.add(p);
                }
            }
            if (path.equals("/community/recommend")) {
                list.sort((a, b) -> b.votes.size() + comments(b) - a.votes.size() - comments(a));
            }
            JSONObject d = page(call, list, uid);
            if (tagId != null && tags.containsKey(tagId)) {
                d.put("hashtag", tagJson(tagId));
            }
            return ok(uid, d);
        }
        if (path.equals("/community/hottags") || path.equals("/community/tags")) {
            String hot = path.equals("/community/hottags") ? "1" : "0";
            JSONArray list = new JSONArray();
            for (String id : tags.keySet()) {
                if (tags.get(id)[1].equals(hot)) {
                    list.add(tagJson(id));
                }
            }
            JSONObject d = new JSONObject(true);
            d.put("list", list);
            return ok(uid, d);
        }
        if (path.equals("/community/tagpost")) {
            Post p = posts.get(call.param("post_id"));
            if (p == null) {
                return Reply.fail(404, "帖子不存在");
            }
            JSONObject d = postJson(p, uid);
            JSONArray in = new JSONArray();
            for (Thematic t : thematics.values()) {
                if (t.postIds.contains(p.id)) {
                    in.add(thematicJson(t));
                }
            }
            d.put("thematics", in);
            return ok(uid, d);
        }
        if (path.equals("/community/tagcomment") && method.equals("GET")) {
            List<JSONObject> floors = new ArrayList<JSONObject>();
            for (Comment c : comments) {
                if (c.postId.equals(call.param("post_id")) && c.floorId == null) {
                    JSONObject f = commentJson(c);
                    JSONArray replies = new JSONArray();
                    for (Comment r : comments) {
                        if (c.id.equals(r.floorId)) {
                            JSONObject rj = commentJson(r);
                            rj.put("post_id", r.postId);
                            rj.put("comment_user", user(r.toUid));
                            replies.add(rj);
                        }
                    }
                    f.put("comments", replies);
                    floors.add(f);
                }
            }
            return ok(uid, pageOf(call, floors));
        }
        if (path.equals("/community/voteuserphoto")) {
            JSONArray list = new JSONArray();
            Post p = posts.get(call.param("post_id"));
            if (p != null) {
                for (String v : p.votes) {
                    list.add(user(v));
                }
            }
            JSONObject d = new JSONObject(true);
            d.put("list", list);
            return ok(uid, d);
        }
        if (path.equals("/community/userpost")) {
            List<Post> list = new ArrayList<Post>();
            for (Post p : newestFirst(posts.values())) {
                if (p.uid.equals(call.param("user_id"))) {
                    list.add(p);
                }
            }
            return ok(uid, page(call, list, uid));
        }
        if (path.equals("/thematic/thematics")) {
            List<JSONObject> list = new ArrayList<JSONObject>();
            for (Thematic t : thematics.values()) {
                if (t.type.equals(call.param("thematic_type"))) {
                    list.add(thematicJson(t));
                }
            }
            return ok(uid, pageOf(call, list));
        }
        if (path.startsWith("/thematic/") && !thematicPaths(path)) {
            return null;
        }
        if (path.startsWith("/thematic/") && call.param("thematic_id") != null
                && !thematics.containsKey(call.param("thematic_id"))) {
            return Reply.fail(404, "专题不存在");
        }
        if (path.equals("/thematic/thematic")) {
            return ok(uid, thematicJson(thematics.get(call.param("thematic_id"))));
        }
        if (path.equals("/thematic/choiceness")) {
            Thematic t = thematics.get(call.param("thematic_id"));
            JSONObject d = thematicJson(t);
            JSONArray list = new JSONArray();
            for (String postId : t.postIds) {
                Post p = posts.get(postId);
                if (p != null) {
                    JSONObject o = new JSONObject(true);
                    o.put("thematic_post_id", t.id + "-" + p.id);
                    o.put("post_id", p.id);
                    o.put("thematic_id", t.id);
                    o.put("title", p.title);
                    o.put("browse_num", "0");
                    o.put("image", p.images.isEmpty() ? "" : p.images.get(0));
                    list.add(o);
                }
            }
            d.put("posts", list);
            return ok(uid, d);
        }
        if (path.equals("/thematic/votes") && method.equals("GET")) {
            Thematic t = thematics.get(call.param("thematic_id"));
            JSONObject d = thematicJson(t);
            List<String> mine = uid == null ? null : t.ballots.get(uid);
            d.put("vote_state", mine == null ? "0" : "1");
            d.put("vote_type", t.voteType);
            int all = 0;
            for (List<String> b : t.ballots.values()) {
                all += b.size();
            }
            JSONArray options = new JSONArray();
            for (Map.Entry<String, String> o : t.options.entrySet()) {
                int n = 0;
                for (List<String> b : t.ballots.values()) {
                    n += b.contains(o.getKey()) ? 1 : 0;
                }
                JSONObject oj = new JSONObject(true);
                oj.put("thematic_vote_id", o.getKey());
                oj.put("content", o.getValue());
                oj.put("vote_percent", String.valueOf(all == 0 ? 0 : n * 100 / all));
                oj.put("is_choice", mine != null && mine.contains(o.getKey()) ? "1" : "0");
                options.add(oj);
            }
            d.put("thematic_vote", options);
            return ok(uid, d);
        }
        if (path.equals("/thematic/chats") && method.equals("GET")) {
            List<JSONObject> list = new ArrayList<JSONObject>();
            for (int i = chats.size() - 1; i >= 0; i--) {
                Chat c = chats.get(i);
                if (c.thematicId.equals(call.param("thematic_id"))) {
                    JSONObject o = user(c.uid);
                    o.put("thematic_id", c.thematicId);
                    o.put("thematic_chat_id", c.id);
                    o.put("content", c.content);
                    o.put("vote_num", String.valueOf(c.praises.size()));
                    o.put("is_vote", c.praises.contains(uid) ? "1" : "0");
                    list.add(o);
                }
            }
            JSONObject d = pageOf(call, list);
            d.put("totle_page", d.remove("total_page"));
            return ok(uid, d);
        }
        if (path.equals("/community/notify")) {
            JSONObject d = new JSONObject(true);
            d.put("notify_num", notifyNum(uid));
            return ok(uid, d);
        }
        // ---- everything below needs a logged-in user ----
        if (uid == null) {
            JSONObject o = new JSONObject(true);
            o.put("status_code", "401");
            o.put("msg", "请先登录");
            o.put("is_login", "false");
            return Reply.json(o);
        }
        if (path.equals("/community/vote") || path.equals("/community/favorite")) {
            Post p = posts.get(call.param("post_id"));
            if (p == null) {
                return Reply.fail(404, "帖子不存在");
            }
            Set<String> set = path.equals("/community/vote") ? p.votes : p.favorites;
            boolean changed = method.equals("DELETE") ? set.remove(uid) : set.add(uid);
            return state(uid, changed, null);
        }
        if (path.equals("/community/report")) {
            Post p = posts.get(call.param("post_id"));
            if (p == null) {
                return Reply.fail(404, "帖子不存在");
            }
            p.reports.add(uid);
            return state(uid, true, null);
        }
        if (path.equals("/community/tagposts") && method.equals("POST")) {
            if (banned.contains(uid)) {
                return status(uid, 403, "你已被禁言", null);
            }
            List<String> tagIds = call.param("tags_id") == null ? new ArrayList<String>()
                    : JSON.parseArray(call.param("tags_id"), String.class);
            if (call.param("content") == null || call.param("content").trim().isEmpty()) {
                return status(uid, 400, "内容不能为空", null);
            }
            if (tagIds.size() > 3 || call.files.size() > 9) {
                return status(uid, 400, "最多3个标签、9张图片", null);
            }
            for (String t : tagIds) {
                if (!tags.containsKey(t)) {
                    return status(uid, 400, "标签不存在", null);
                }
            }
            String id = addPost(uid, call.param("title"), call.param("content"), tagIds.toArray(new String[0]));
            for (String name : call.files.keySet()) {
                posts.get(id).images.add("http://image.example/community/" + id + "/" + name.replaceAll("\\W", "") + ".jpg");
            }
            return ok(uid, postJson(posts.get(id), uid));
        }
        if (path.equals("/community/tagposts") && method.equals("DELETE")) {
            Post p = posts.get(call.param("post_id"));
            if (p == null || !p.uid.equals(uid)) {
                return status(uid, 403, "只能删除自己的帖子", null);
            }
            posts.remove(p.id);
            return state(uid, true, null);
        }
        if (path.equals("/community/comment")) {
            Post p = posts.get(call.param("post_id"));
            if (p == null) {
                return Reply.fail(404, "帖子不存在");
            }
            if (banned.contains(uid)) {
                return status(uid, 403, "你已被禁言", null);
            }
            String id = comment(uid, p.id, call.param("content"), call.param("comment_floor_id"),
                    call.param("comment_user_id"));
            return state(uid, true, id);
        }
        if (path.equals("/community/tagcomment") && method.equals("DELETE")) {
            for (Comment c : new ArrayList<Comment>(comments)) {
                if (c.id.equals(call.param("comment_id"))) {
                    if (!c.uid.equals(uid)) {
                        return status(uid, 403, "只能删除自己的评论", null);
                    }
                    for (Comment r : new ArrayList<Comment>(comments)) {
                        if (c.id.equals(r.floorId)) {
                            comments.remove(r);
                        }
                    }
                    comments.remove(c);
                    return state(uid, true, c.id);
                }
            }
            return Reply.fail(404, "评论不存在");
        }
        if (path.equals("/community/mymessage")) {
            List<JSONObject> list = new ArrayList<JSONObject>();
            for (JSONObject msg : messagesOf(uid)) {
                JSONObject o = new JSONObject(true);
                o.putAll(msg);
                o.put("post_is_show", posts.containsKey(msg.getString("post_id")) ? "1" : "0");
                list.add(o);
            }
            return ok(uid, pageOf(call, list));
        }
        if (path.equals("/community/readnotify")) {
            for (JSONObject msg : messagesOf(uid)) {
                msg.put("is_read", "1");
            }
            return state(uid, true, null);
        }
        if (path.equals("/community/myposts") || path.equals("/community/myfavorites")) {
            boolean mine = path.equals("/community/myposts");
            List<JSONObject> list = new ArrayList<JSONObject>();
            for (Post p : newestFirst(posts.values())) {
                if (mine ? p.uid.equals(uid) : p.favorites.contains(uid)) {
                    JSONObject o = postJson(p, uid);
                    o.put("type", "1");
                    list.add(o);
                }
            }
            return ok(uid, pageOf(call, list));
        }
        if (path.equals("/thematic/votes") && method.equals("POST")) {
            Thematic t = thematics.get(call.param("thematic_id"));
            List<String> ids = new ArrayList<String>();
            for (String id : String.valueOf(call.param("thematic_vote_id")).split(",")) {
                if (!t.options.containsKey(id)) {
                    return status(uid, 400, "选项不存在", null);
                }
                ids.add(id);
            }
            if (t.ballots.containsKey(uid) || ("1".equals(t.voteType) && ids.size() != 1)) {
                return status(uid, 400, "不能投票", null);
            }
            t.ballots.put(uid, ids);
            return state(uid, true, null);
        }
        if (path.equals("/thematic/chats") && method.equals("POST")) {
            if (banned.contains(uid)) {
                return status(uid, 403, "你已被禁言", null);
            }
            Chat c = new Chat();
            c.id = next();
            c.thematicId = call.param("thematic_id");
            c.uid = uid;
            c.content = call.param("content");
            chats.add(c);
            return state(uid, true, null);
        }
        if (path.equals("/thematic/chats") && method.equals("DELETE") || path.equals("/thematic/praise")) {
            for (Chat c : chats) {
                if (c.id.equals(call.param("thematic_chat_id"))) {
                    if (path.equals("/thematic/praise")) {
                        return state(uid, method.equals("DELETE") ? c.praises.remove(uid) : c.praises.add(uid), null);
                    }
                    if (!c.uid.equals(uid)) {
                        return status(uid, 403, "只能删除自己的发言", null);
                    }
                    chats.remove(c);
                    return state(uid, true, null);
                }
            }
            return Reply.fail(404, "发言不存在");
        }
        return null;
    }

    @Override
    public synchronized void reset() {
        tags.clear();
        posts.clear();
        comments.clear();
        messages.clear();
        banned.clear();
        thematics.clear();
        chats.clear();
        nextId = 1;
    }

    // ---- answers ----

    private static boolean thematicPaths(String path) {
        return Arrays.asList("/thematic/thematic", "/thematic/choiceness", "/thematic/votes", "/thematic/chats",
                "/thematic/praise").contains(path);
    }

    private Reply status(String uid, int code, String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("status_code", String.valueOf(code));
        o.put("msg", msg);
        if (uid != null) {
            o.put("is_login", "true");
            o.put("is_community_banned", banned.contains(uid) ? "1" : "0");
        }
        if (data != null) {
            o.put("data", data);
        }
        return Reply.json(o);
    }

    private Reply ok(String uid, Object data) {
        return status(uid, 200, "ok", data);
    }

    /** data {state: "1" done / "0" nothing changed, comment_id}. */
    private Reply state(String uid, boolean done, String commentId) {
        JSONObject d = new JSONObject(true);
        d.put("state", done ? "1" : "0");
        if (commentId != null) {
            d.put("comment_id", commentId);
        }
        return ok(uid, d);
    }

    private JSONObject page(Call call, List<Post> list, String viewer) {
        List<JSONObject> all = new ArrayList<JSONObject>();
        for (Post p : list) {
            all.add(postJson(p, viewer));
        }
        return pageOf(call, all);
    }

    /** data {total_page, list} for the call's page (1 when not given). */
    private static JSONObject pageOf(Call call, List<JSONObject> all) {
        int page = call.param("page") == null ? 1 : Integer.parseInt(call.param("page"));
        JSONObject d = new JSONObject(true);
        d.put("total_page", String.valueOf(Math.max(1, (all.size() + PAGE - 1) / PAGE)));
        int from = Math.min(all.size(), (page - 1) * PAGE);
        d.put("list", new ArrayList<JSONObject>(all.subList(from, Math.min(all.size(), from + PAGE))));
        return d;
    }

    private JSONObject postJson(Post p, String viewer) {
        JSONObject o = user(p.uid);
        o.put("post_id", p.id);
        o.put("title", p.title);
        o.put("content", p.content);
        o.put("add_time", p.addTime);
        o.put("comment_time", lastCommentTime(p));
        o.put("vote_num", String.valueOf(p.votes.size()));
        o.put("comment_num", String.valueOf(comments(p)));
        o.put("is_vote", p.votes.contains(viewer) ? "1" : "0");
        o.put("is_favorite", p.favorites.contains(viewer) ? "1" : "0");
        o.put("post_is_show", "1");
        o.put("images", new ArrayList<String>(p.images));
        JSONArray tagList = new JSONArray();
        for (String t : p.tagIds) {
            if (tags.containsKey(t)) {
                tagList.add(tagJson(t));
            }
        }
        o.put("hashtag", tagList);
        return o;
    }

    private JSONObject commentJson(Comment c) {
        JSONObject o = user(c.uid);
        o.put("comment_id", c.id);
        o.put("content", c.content);
        o.put("add_time", c.addTime);
        return o;
    }

    private JSONObject thematicJson(Thematic t) {
        JSONObject o = new JSONObject(true);
        o.put("thematic_id", t.id);
        o.put("thematic_type", t.type);
        o.put("name", t.title);
        o.put("title", t.title);
        o.put("synopsis", t.synopsis);
        o.put("android_img", "");
        o.put("browse_num", "0");
        int n = t.postIds.size() + t.ballots.size();
        for (Chat c : chats) {
            n += c.thematicId.equals(t.id) ? 1 : 0;
        }
        o.put("thematic_num", String.valueOf(n));
        return o;
    }

    private JSONObject tagJson(String id) {
        JSONObject o = new JSONObject(true);
        o.put("tag_id", id);
        o.put("tag_name", tags.get(id)[0]);
        o.put("is_hot", tags.get(id)[1]);
        return o;
    }

    /** u_id, nick_name, photo, is_certified of an account ("" for an unknown one). */
    private JSONObject user(String uid) {
        Accounts.Account a = uid == null ? null : server.accounts.byUid(uid);
        JSONObject o = new JSONObject(true);
        o.put("u_id", uid == null ? "" : uid);
        o.put("nick_name", a == null ? "" : a.nickName);
        o.put("photo", a == null ? "" : a.headUrl);
        o.put("is_certified", a == null ? "0" : a.isCertified);
        return o;
    }

    private int comments(Post p) {
        int n = 0;
        for (Comment c : comments) {
            n += c.postId.equals(p.id) ? 1 : 0;
        }
        return n;
    }

    private String lastCommentTime(Post p) {
        String t = "";
        for (Comment c : comments) {
            t = c.postId.equals(p.id) ? c.addTime : t;
        }
        return t;
    }

    private List<JSONObject> messagesOf(String uid) {
        List<JSONObject> list = messages.get(uid);
        if (list == null) {
            list = new ArrayList<JSONObject>();
            messages.put(uid, list);
        }
        return list;
    }

    private static List<Post> newestFirst(java.util.Collection<Post> all) {
        List<Post> list = new ArrayList<Post>(all);
        java.util.Collections.reverse(list);
        return list;
    }

    private String next() {
        return String.valueOf(nextId++);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
