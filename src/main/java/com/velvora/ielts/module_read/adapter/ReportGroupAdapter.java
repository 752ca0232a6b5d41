/*
 * Turns a report Bundle into a list of answer groups. The constructor unpacks three entries: a
 * SerializableMap of groups under intant_report_answer, a SerializableMap of submitted answers
 * under submit_answer and a FullTextInfo list under origin. It then copies the groups into a list
 * in the map's iteration order. Each row shows the group name and content plus a nested grid fed
 * by a new QuestionAdapter. Tap listeners on the row and on the grid read groups, fullTexts,
 * submitAnswers and context from this adapter to build the analysis screen's bundle.
 */
package com.velvora.ielts.module_read.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.model.FullTextInfo;
import com.velvora.ielts.model.GroupInfo;
import com.velvora.ielts.model.SubmitGroupInfo;
import com.velvora.ielts.view.NoScrollGridView;
import com.velvora.ielts.widget.SerializableMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ReportGroupAdapter extends BaseAdapter {

    /**
     * Package-private so the click listeners and QuestionAdapter in this package can read them.
     */
    ArrayList<GroupInfo> groups = new ArrayList<GroupInfo>();
    ArrayList<FullTextInfo> fullTexts = new ArrayList<FullTextInfo>();
    Map<Integer, SubmitGroupInfo> submitAnswers = new LinkedHashMap<Integer, SubmitGroupInfo>();
    Context context;

    private Map<Integer, GroupInfo> groupMap = new LinkedHashMap<Integer, GroupInfo>();


    /**
     * Both map keys must be present in the bundle; a missing one makes getMap run on null and
     * throw.
     */
    public ReportGroupAdapter(Context context, Bundle bundle) {
        this.context = context;
        //组信息
        groupMap= ((SerializableMap) bundle.getSerializable("intant_report_answer")).getMap();
        //个人答案
        submitAnswers=((SerializableMap) bundle.getSerializable("submit_answer")).getMap();
        //原文信息
        fullTexts = (ArrayList<FullTextInfo>) bundle.getSerializable("origin");
        //根据groupMap还原分组顺序
        for (Integer groupId : groupMap.keySet()) {
            groups.add(groupMap.get(groupId));
        }

    }

    @Override
    public final int getCount() {
        return groups.size();
    }

    public final GroupInfo getGroup(int position) {
        return groups.get(position);
    }

    @Override
    public final Object getItem(int position) {
        return getGroup(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        final GroupInfo info = getGroup(position);
        GroupViewHolder holder;
        if (convertView==null) {
            holder = new GroupViewHolder(this);
            convertView = View.inflate(context, R.layout.layout_read_instant_report_item, null);
            holder.titleText = (TextView) convertView.findViewById(R.id.tv_read_group_title);
            holder.contentText = (TextView) convertView.findViewById(R.id.tv_read_group_content);
            holder.questionGrid = (NoScrollGridView) convertView.findViewById(R.id.linear_route_container_right);
            convertView.setTag(holder);
        }else{
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.titleText.setText(info.group_name);
        holder.contentText.setText(info.content);
        // A fresh question adapter and fresh listeners are set on every bind, so a recycled row
        // takes the current position's questions and click targets.
        QuestionAdapter gridAdapter=new QuestionAdapter(this,info.questions_list);
        holder.questionGrid.setAdapter(gridAdapter);
        //题目单击事件
        holder.questionGrid.setOnItemClickListener(new GroupItemClickListener(this,position,info));

        // 点击卡片
        convertView.setOnClickListener(new GroupCardClickListener(this,position,info));
        return convertView;
    }
}
