/*
 * Callback contract through which the chat list reports vote taps and delete requests to its host.
 */
package com.velvora.community.adapter;

import com.velvora.community.model.CommunityChatBean;

public interface ChatActionListener {
    public void onZanClick(final String thematicChatId, final String isVote, final CommunityChatBean communityChat);

    public void onChatDelete(final int position, final String thematicChatId);
}
