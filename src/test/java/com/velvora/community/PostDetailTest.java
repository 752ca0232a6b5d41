package com.velvora.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import server.Accounts;

@RunWith(RobolectricTestRunner.class)
public class PostDetailTest extends CommunityTestBase {

    /** The detail shows the post; like, favourite and a comment reach the server. */
    @Test
    public void likeFavouriteAndComment() throws Exception {
        Accounts.Account author = account("作者");
        String postId = community.addPost(author.uid, "雅思口语", "Part 2 怎么准备？");
        Accounts.Account me = logIn("读者");
        Activity a = open(R.layout.fragment_postdetail, "post_id", postId);
        TextView title = (TextView) a.findViewById(R.id.tv_postTitle);
        until(() -> "雅思口语".equals(title.getText().toString()));

        click(a, R.id.iv_zan);
        call("/community/vote", 1);
        until(() -> community.votes(postId).contains(me.uid));
        click(a, R.id.iv_postdetail_collect);
        call("/community/favorite", 1);
        until(() -> community.favorites(postId).contains(me.uid));

        ((EditText) a.findViewById(R.id.et_input)).setText("先练习描述人物");
        click(a, R.id.btn_send);
        until(() -> community.comments(postId).size() == 1);
        assertEquals("先练习描述人物", community.comments(postId).get(0).get("content"));
        assertEquals(me.uid, community.comments(postId).get(0).get("u_id"));
    }

    private static void more(Activity a) {
        click(a, R.id.iv_postdetail_more);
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
        until(() -> community.reports(other).contains(me.uid));

        Activity b = open(R.layout.fragment_postdetail, "post_id", mine);
        TextView title2 = (TextView) b.findViewById(R.id.tv_postTitle);
        until(() -> "我的帖".equals(title2.getText().toString()));
        more(b);
        until(b::isFinishing);
        assertEquals(1, community.posts(null).size());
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
        until(() -> "小明".equals(name.getText().toString()) && list.getAdapter() != null
                && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1);
    }
}
