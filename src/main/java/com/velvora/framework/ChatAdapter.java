/*
 * Shows chat messages in a list, each row with the sender's avatar and the sender's name joined to
 * the text. The message list is replaced with setData or extended with addMessage. addMessage also
 * redraws and can jump the activity's chat list to the newest row.
 */
package com.velvora.framework;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velvora.baselib.util.ImageLoaderUtils;
import com.velvora.baselib.util.MiscUtil;
import com.velvora.framework.model.ChatMessage;
import com.velvora.framework.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 课堂聊天列表：头像 + "昵称：内容"
 */
public class ChatAdapter extends BaseAdapter {
    private final Activity activity;
    private List<ChatMessage> messages = new ArrayList<ChatMessage>();

    public ChatAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<ChatMessage> messages) {
        // The caller's list itself is kept, not a copy, so addMessage appends into it. Call
        // refresh afterwards to redraw.
        this.messages = messages;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * 加一条消息，scrollToBottom 时列表滚到最新一条
     */
    public void addMessage(ChatMessage message, boolean scrollToBottom) {
        messages.add(message);
        notifyDataSetChanged();
        // The ListView is looked up in the activity each time. If the activity has no such view,
        // the message is still added but nothing scrolls.
        ListView listView = (ListView) activity.findViewById(R.id.lv_chat_content);
        if (scrollToBottom && listView != null) {
            listView.setSelection(messages.size() - 1);
        }
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating against the parent without attaching gives the row the parent's layout
            // params; the list attaches the row itself.
            convertView = LayoutInflater.from(activity).inflate(R.layout.course_message, parent, false);
        }
        // A null senderName or content appears in the row as the text null, because of string
        // concatenation.
        ChatMessage message = messages.get(position);
        CircleImageView header = (CircleImageView) convertView.findViewById(R.id.iv_course_last_header);
        // A local image chosen by sender id is set first, so a recycled row does not keep the
        // previous sender's picture while the photo loads.
        header.setImageResource(MiscUtil.getHeadResId(message.senderId));
        ImageLoader.getInstance().displayImage(message.senderPhoto, header,
                ImageLoaderUtils.buildDisplayOptions(R.drawable.ph_head_icon));
        ((TextView) convertView.findViewById(R.id.tv_course_last_message))
                .setText(message.senderName + "：" + message.content);
        return convertView;
    }
}
