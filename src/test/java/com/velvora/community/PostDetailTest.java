/*
 * Robolectric tests of the post detail and author profile screens against the server set up in
 * CommunityTestBase. Each test seeds accounts, posts and comments through the service, opens the
 * screen with a post_id or user_id extra, drives it with clicks, and checks both the views and
 * what the server stored. Screen content and server state change only while the main looper is
 * idled, so every check waits through until() or call() instead of asserting at once.
 */
package com.velvora.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvora.baselib.widget.xlist.XListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import server.Accounts;

@RunWith(RobolectricTestRunner.class)
public class PostDetailTest extends CommunityTestBase {

    /** The detail shows the post; like, favourite and a comment reach the server; the comment shows in the list and tells the author. */
    @Test
    public void likeFavouriteAndComment() throws Exception {
        Accounts.Account author = account("作者");
        String postId = community.addPost(author.uid, "雅思口语", "Part 2 怎么准备？");
        // The reader is a separate account logged in after the author exists, so the like,
        // favourite and comment are attributed to me.uid and the author gets a notification.
        Accounts.Account me = logIn("读者");
        Activity a = open(R.layout.fragment_postdetail, "post_id", postId);
        TextView title = (TextView) a.findViewById(R.id.tv_postTitle);
        // The clicks below start only once the post's title from the server is shown.
        until(() -> "雅思口语".equals(title.getText().toString()));

        click(a, R.id.iv_zan);
        // call() waits for the request to arrive; the until after it then waits for the server's
        // stored votes to include the reader.
        call("/community/vote", 1);
        until(() -> community.votes(postId).contains(me.uid));
        click(a, R.id.iv_postdetail_collect);
        call("/community/favorite", 1);
        until(() -> community.favorites(postId).contains(me.uid));

        ((EditText) a.findViewById(R.id.et_input)).setText("先练习描述人物");
        click(a, R.id.btn_send);
        XListView list = (XListView) a.findViewById(R.id.lv_list);
        // The comment row appears only after the send has been answered; row() skips the list's
        // header views.
        until(() -> rows(list) == 1);
        assertEquals("先练习描述人物", ((TextView) row(list, 0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals(me.uid, community.comments(postId).get(0).get("u_id"));
        // A comment on someone else's post leaves exactly one notification for its author.
        assertEquals("1", community.notifyNum(author.uid));
    }

    /** A post with a comment and a reply to it: the detail shows the comment with its reply under it. */
    @Test
    public void commentWithReply() throws Exception {
        Accounts.Account author = account("作者");
        Accounts.Account other = account("同学");
        String postId = community.addPost(author.uid, "雅思口语", "Part 2 怎么准备？");
        String floor = community.comment(other.uid, postId, "先练习描述人物", null, null);
        // A reply: the first comment's id as floor and the replied-to user's uid; it is shown
        // nested inside that comment's row, which is why the list still has a single row.
        community.comment(author.uid, postId, "谢谢", floor, other.uid);
        logIn("读者");
        Activity a = open(R.layout.fragment_postdetail, "post_id", postId);
        XListView list = (XListView) a.findViewById(R.id.lv_list);
        until(() -> rows(list) == 1);
        View row = row(list, 0);
        assertEquals("先练习描述人物", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        LinearLayout replies = (LinearLayout) row.findViewById(R.id.ll_comment);
        // ll_comment gets one child view per reply, here one.
        assertEquals(1, replies.getChildCount());
        assertTrue(((TextView) replies.getChildAt(0).findViewById(R.id.tv_replyContent)).getText().toString().contains("谢谢"));
    }

    /**
     * Opens the more menu and taps its tv_delete entry; on another user's post this reports it, on
     * one's own it deletes it, as reportOthersDeleteOwn checks.
     */
    private static void more(Activity a) {
        click(a, R.id.iv_postdetail_more);
        // The menu is a PopupWindow outside the activity's view tree, so it is found through the
        // application shadow's latest popup window.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_delete).performClick();
    }

    /** Someone else's post is reported; one's own is deleted and the screen closes. */
    @Test
    public void reportOthersDeleteOwn() throws Exception {
        String other = community.addPost(account("别人").uid, "别人的帖", "内容");
        Accounts.Account me = logIn("我");
        String mine = community.addPost(me.uid, "我的帖", "内容");

        Activity a = open(R.layout.fragment_postdetail, "post_id", other);
        TextView title = (TextView) a.findViewById(R.id.tv_postTitle);
        until(() -> "别人的帖".equals(title.getText().toString()));
        more(a);
        // Reporting leaves the other user's post on the server; only the second, own post is
        // deleted below.
        until(() -> community.reports(other).contains(me.uid));

        Activity b = open(R.layout.fragment_postdetail, "post_id", mine);
        TextView title2 = (TextView) b.findViewById(R.id.tv_postTitle);
        until(() -> "我的帖".equals(title2.getText().toString()));
        more(b);
        until(b::isFinishing);
        // Two posts were seeded and only my own was deleted, so one remains.
        assertEquals(1, community.posts(null).size());
        // The closing screen tells its caller about the deletion through an is_delete result
        // extra.
        assertTrue(shadowOf(b).getResultIntent().getBooleanExtra("is_delete", false));
    }

    /** The author's profile: the name from the user server and the author's posts. */
    @Test
    public void authorProfile() throws Exception {
        Accounts.Account author = account("小明");
        community.addPost(author.uid, "小明的帖", "内容");
        community.addPost(account("别人").uid, "别人的帖", "内容");
        logIn("我");
        Activity a = open(R.layout.fragment_taprofile, "user_id", author.uid);
        TextView name = (TextView) a.findViewById(R.id.tv_nickname);
        ListView list = (ListView) a.findViewById(R.id.lv_list);
        // Passes only when the nickname has arrived and the list holds exactly one post, so the
        // other user's post must not appear; the row count is worked out inline the same way
        // rows() does.
        until(() -> "小明".equals(name.getText().toString()) && list.getAdapter() != null
                && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1);
    }
}
