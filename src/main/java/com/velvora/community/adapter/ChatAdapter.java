/*
 * Binds a list of CommunityChatBean posts to list rows, showing each post's text, author, vote
 * count and avatar. Rows are recycled through a ChatViewHolder kept in the view tag. Each bind
 * attaches fresh ChatClickListener objects, which forward vote and delete taps to the
 * ChatActionListener given at construction. Avatars load asynchronously through ImageLoader, and a
 * ChatImageLoadingListener checks the row's position tag before applying a bitmap. getView
 * compares pageIndex with the number of 20-item pages in the list to decide whether the final row
 * draws its bottom divider.
 */
package com.velvora.community.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvora.baselib.flavor.AppVariant;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.ImageLoaderUtils;
import com.velvora.baselib.util.MiscUtil;
import com.velvora.community.R;
import com.velvora.community.model.CommunityChatBean;
import com.velvora.community.widget.CircleImageViewva;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public final class ChatAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, and appendChats adds new items into this same list object.
     */
    private List<CommunityChatBean> chatList;

    /**
     * Package-private, like listener, so ChatClickListener can read both through its owner
     * reference.
     */
    Context context;

    ChatActionListener listener;

    private int pageIndex;

    /**
     * Static, so every ChatAdapter shares it, and each constructor rebuilds it with the head
     * placeholder drawable.
     */
    private static DisplayImageOptions displayOptions;

    public ChatAdapter(Context context, ChatActionListener listener) {
        this.context = context;
        this.listener = listener;
        displayOptions = ImageLoaderUtils.buildDisplayOptions(R.drawable.ph_head_icon);
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setChatList(List<CommunityChatBean> chatList) {
        this.chatList = chatList;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives an empty view instead of a crash.
        return chatList == null ? 0 : chatList.size();
    }

    @Override
    public Object getItem(int position) {
        return chatList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.community_chat_item, null);
            holder = new ChatViewHolder(this);
            holder.zanIcon = (ImageView) convertView.findViewById(R.id.chat_zan);
            holder.zanCount = (TextView) convertView.findViewById(R.id.zan_num);
            holder.hotIcon = (ImageView) convertView.findViewById(R.id.iv_hot);
            holder.avatar = (CircleImageViewva) convertView.findViewById(R.id.iv_portrait);
            holder.contentText = (TextView) convertView.findViewById(R.id.tv_chat_info);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            holder.deleteText = (TextView) convertView.findViewById(R.id.tv_delete);
            holder.bottomLine = convertView.findViewById(R.id.bottom_line);
            holder.topLine = convertView.findViewById(R.id.top_line);

            convertView.setTag(holder);
        } else {
            holder = (ChatViewHolder) convertView.getTag();
        }

        if (chatList != null) {
            CommunityChatBean chat = chatList.get(position);
            int totalCount = chatList.size();

            // The hot badge shows only on the first three rows that have a positive vote count.
            // vote_num must parse as an int, or Integer.parseInt throws NumberFormatException.
            if (position < 3 && (Integer.parseInt(chat.getVote_num()) > 0)) {
                holder.hotIcon.setVisibility(View.VISIBLE);
            } else {
                holder.hotIcon.setVisibility(View.GONE);
            }

            // The first row has nothing above it, so its top divider is hidden.
            if (position == 0) {
                holder.topLine.setVisibility(View.GONE);
            } else {
                holder.topLine.setVisibility(View.VISIBLE);
            }

            // The bottom divider shows only on the last row, and only when pageIndex equals the
            // number of 20-item pages. For example, 45 chats give ceil(2.25) = 3, so pageIndex 3
            // shows it on row 44, while 40 chats need pageIndex 2.
            if (position == totalCount - 1
                    && pageIndex == Math.ceil(totalCount / 20.0)) {
              holder.bottomLine.setVisibility(View.VISIBLE);
            } else {
                holder.bottomLine.setVisibility(View.GONE);
            }

            holder.contentText.setText(chat.getContent());
            holder.zanCount.setText(chat.getVote_num());

            // "1" marks a post the user has voted for. Any other value, null included, shows the
            // unvoted icon and a grey count.
            if ("1".equals(chat.getIs_vote())) {
                holder.zanIcon.setImageResource(R.drawable.chat_zan);
                holder.zanCount.setTextColor(context.getResources().getColor(R.color.main_theme_color));
            } else {
                holder.zanCount.setTextColor(context.getResources().getColor(R.color.color_bbbbbb));
                holder.zanIcon.setImageResource(R.drawable.chat_unzan);
            }

            // New listeners are made on every bind so a recycled row never fires for the post it
            // showed before. The vote listener keeps the bean and the delete listener keeps the
            // position.
            holder.zanIcon.setOnClickListener(new ChatClickListener(this, chat.getThematic_chat_id(), chat));
            holder.deleteText.setOnClickListener(new ChatClickListener(this, chat.getThematic_chat_id(), position));

            // Own posts are matched by nickname against the logged-in user, and only they show the
            // delete button and the fixed self label.
            if (chat.getNick_name().equals(UserInfo.getInstance(context).nickName)) {
                if(AppVariant.isAbroadApp()){
                    holder.nameText.setTextColor(context.getResources().getColor(R.color.color_bbbbbb));
                }else{
                    holder.nameText.setTextColor(context.getResources().getColor(R.color.main_theme_color));
                }

                holder.nameText.setText("from 我");
                holder.deleteText.setVisibility(View.VISIBLE);
            } else {
                holder.nameText.setText("from " + chat.getNick_name());
                holder.nameText.setTextColor(context.getResources().getColor(R.color.color_bbbbbb));
                holder.deleteText.setVisibility(View.GONE);
            }

            String headUrl = chat.getPhoto().trim();
            // The position tag lets ChatImageLoadingListener drop a bitmap that arrives after this
            // row was reused for another position.
            holder.avatar.setTag(String.valueOf(position));
            if (TextUtils.isEmpty(headUrl)) {
                // Cancels any load still pending on this recycled view, so it cannot later replace
                // the fallback head.
                ImageLoader.getInstance().cancelDisplayTask(holder.avatar);
                holder.avatar.setImageResource(MiscUtil.getHeadResId(chat.getU_id()));
            } else {
                ImageLoader.getInstance().displayImage(headUrl.trim(), holder.avatar,
                        displayOptions, new ChatImageLoadingListener(this, position, holder));
            }
        }
        return convertView;
    }

    /**
     * Requires an earlier setChatList call with a non-null, modifiable list, because the new items
     * go into that list object itself.
     */
    public void appendChats(List<CommunityChatBean> chatList) {
        this.chatList.addAll(chatList);
        notifyDataSetChanged();
    }
}
