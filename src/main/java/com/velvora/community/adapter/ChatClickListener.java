/*
 * Handles a click on one chat row's vote icon or delete button, choosing the action by the clicked
 * view's id. Either action requires a logged-in user; otherwise it opens LoginActivity instead of
 * calling the adapter's ChatActionListener.
 */
package com.velvora.community.adapter;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.velvora.baselib.model.UserInfo;
import com.velvora.community.R;
import com.velvora.community.model.CommunityChatBean;
import com.velvora.login.LoginActivity;

final class ChatClickListener implements View.OnClickListener {
    private String thematicChatId;

    private CommunityChatBean chat;

    private int position;

    final ChatAdapter owner;

    /**
     * The vote constructor leaves position at 0, and onClick reads chat only for the chat_zan id.
     */
    public ChatClickListener(ChatAdapter owner, String thematicChatId, CommunityChatBean chat) {
        this.owner = owner;
        this.thematicChatId = thematicChatId;
        this.chat = chat;
    }

    /**
     * The delete constructor leaves chat null, so this instance must only be attached to the
     * tv_delete view.
     */
    public ChatClickListener(ChatAdapter owner, String thematicChatId, int pos) {
        this.owner = owner;
        this.thematicChatId = thematicChatId;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        // Without a listener every click is ignored, including the login redirect.
        if (owner.listener != null) {
            int id = v.getId();
            if (id == R.id.chat_zan) {
                if (UserInfo.getInstance(owner.context).isLogin()) {
                    // The animation plays only for an unvoted "0" post. The listener still
                    // receives the is_vote value from before the click.
                    if ("0".equals(chat.getIs_vote())) {
                        v.startAnimation(AnimationUtils.loadAnimation(owner.context, R.anim.chat_zan));
                    }

                    owner.listener.onZanClick(thematicChatId, chat.getIs_vote(), chat);
                } else {
                    Intent intent = new Intent(owner.context, LoginActivity.class);
                    owner.context.startActivity(intent);
                }
            } else if (id == R.id.tv_delete) {
                if (UserInfo.getInstance(owner.context).isLogin()) {
                    owner.listener.onChatDelete(position, thematicChatId);
                } else {
                    Intent intent = new Intent(owner.context, LoginActivity.class);
                    owner.context.startActivity(intent);
                }
            }
        }
    }
}
