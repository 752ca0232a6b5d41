package com.velvora.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
