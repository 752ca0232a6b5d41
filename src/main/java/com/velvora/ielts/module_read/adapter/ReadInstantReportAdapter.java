/*
 * Shows the instant report after a reading or listening test, with one card per question group and
 * a grid of question numbers marked right or wrong. The constructor unpacks the group map, the
 * submitted answers and the passage list from a Bundle, then flattens the groups into mList.
 * Tapping a card or a grid cell logs an analytics event and opens ReadAnswerAnlysisActivity2. The
 * new screen gets that group, the first passage and the group's submitted answer, and a cell tap
 * also passes the question's index.
 */
package com.velvora.ielts.module_read.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.model.FullTextInfo;
import com.velvora.ielts.model.GroupInfo;
import com.velvora.ielts.model.QuestionInfo;
import com.velvora.ielts.model.SubmitGroupInfo;
import com.velvora.ielts.module_read.ReadAnswerAnlysisActivity2;
import com.velvora.ielts.view.NoScrollGridView;
import com.velvora.ielts.widget.SerializableMap;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ReadInstantReportAdapter extends BaseAdapter {

	private Context mContext;
	
	private ArrayList<GroupInfo> mList = new ArrayList<GroupInfo>();
	private ArrayList<FullTextInfo> origindata = new ArrayList<FullTextInfo>();
	/**
	 * The constructor replaces both maps with those from the Bundle; submitted answers are looked
	 * up by each group's g_id.
	 */
	private Map<Integer,GroupInfo> mInstantReportGroupInfoMap = new LinkedHashMap<Integer, GroupInfo>();
	private Map<Integer,SubmitGroupInfo> mSubmitReadAnswer = new LinkedHashMap<Integer, SubmitGroupInfo>();
	
	public ReadInstantReportAdapter(Context context,Bundle bundle) {
		mContext = context;
		// The bundle must hold all three keys, since getMap is called on each unpacked map without
		// a check.
		SerializableMap serializableMap=(SerializableMap)bundle.getSerializable("intant_report_answer");
		mInstantReportGroupInfoMap = serializableMap.getMap();
		SerializableMap submitAnswerMap=(SerializableMap)bundle.getSerializable("submit_answer");
		mSubmitReadAnswer = submitAnswerMap.getMap();
		origindata = (ArrayList<FullTextInfo>) bundle.getSerializable("origin");
		
		// Copies the groups in the map's own iteration order, which sets the order of the cards.
		for(Integer key : mInstantReportGroupInfoMap.keySet()){
			mList.add(mInstantReportGroupInfoMap.get(key));
		}
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public GroupInfo getItem(final int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final GroupInfo info = getItem(position);
		ViewHolder holder;
		if(convertView == null){
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.layout_read_instant_report_item, null);
			holder.tv_read_instant_report_question = (TextView) convertView.findViewById(R.id.tv_read_instant_report_question);
			holder.tv_read_instant_report_content = (TextView) convertView.findViewById(R.id.tv_read_instant_report_content);
			holder.gv_read_instant_report_img = (NoScrollGridView) convertView.findViewById(R.id.gv_read_instant_report_img);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.tv_read_instant_report_question.setText(info.group_name);
		holder.tv_read_instant_report_content.setText(info.content);
		// A fresh grid adapter is made on every bind, because a recycled card may have shown
		// another group's questions.
		NoScrollGridViewAdapter adapter = new NoScrollGridViewAdapter(info.questions_list);
		holder.gv_read_instant_report_img.setAdapter(adapter);
		// Listeners are set again on each bind, so a recycled view acts on this position rather
		// than the one it was created for.
		holder.gv_read_instant_report_img.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				// An empty audio field marks a reading group and a non-empty one a listening
				// group, which picks the event name.
				if(TextUtils.isEmpty(ReadInstantReportAdapter.this.getItem(position).audio)){
					MobclickAgent.onEvent(mContext, "Feedback_clickIcon");
				}else{
					MobclickAgent.onEvent(mContext, "listenFeedback_clickIcon");
				}
				
				Intent intent = new Intent(mContext,ReadAnswerAnlysisActivity2.class);
				Bundle bundle = new Bundle();
				// Only the first passage is passed on, so origindata must hold at least one entry.
				bundle.putSerializable("single_origin", (Serializable) origindata.get(0));
				bundle.putSerializable("intant_report_answer", (Serializable) mList.get(position));
				bundle.putSerializable("submit_answer", (Serializable) mSubmitReadAnswer.get(info.g_id));
				// pos is the tapped question's index inside the group; the card click below sends
				// the same bundle without it.
				bundle.putInt("position", pos);
				intent.putExtra("answer_bundle", bundle);
				mContext.startActivity(intent);
						
			}
		});
		
		convertView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(TextUtils.isEmpty(getItem(position).audio)){
					MobclickAgent.onEvent(mContext, "Feedback_clickCard");
				}else{
					MobclickAgent.onEvent(mContext, "listenFeedback_clickCard");
				}
				
				Intent intent = new Intent(mContext,ReadAnswerAnlysisActivity2.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("single_origin", (Serializable) origindata.get(0));
				bundle.putSerializable("intant_report_answer", (Serializable) mList.get(position));
				bundle.putSerializable("submit_answer", (Serializable) mSubmitReadAnswer.get(info.g_id));
				intent.putExtra("answer_bundle", bundle);
				mContext.startActivity(intent);
						
				
			}
		});
		
		return convertView;
	}
	
	class ViewHolder{
		TextView tv_read_instant_report_question;
		TextView tv_read_instant_report_content;
		NoScrollGridView gv_read_instant_report_img;
	}
	/**
	 * Adapter for one group's question grid. It keeps the given list by reference, and that list
	 * must be non-null.
	 */
	class NoScrollGridViewAdapter extends BaseAdapter {
		
		private ArrayList<QuestionInfo> list;
		public NoScrollGridViewAdapter(ArrayList<QuestionInfo> list) {
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public QuestionInfo getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			QuestionInfo info = getItem(position);
			if(convertView == null){
				holder = new ViewHolder();
				convertView = View.inflate(mContext, R.layout.layout_instant_report_grid_view_item, null);
				holder.tv_read_question_no = (TextView) convertView.findViewById(R.id.tv_read_question_no);
				holder.iv_read_question_is_right = (ImageView) convertView.findViewById(R.id.iv_read_question_is_right);
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder) convertView.getTag();
			}
			
			// Shows the number with a trailing dot, e.g. 5 becomes "5.".
			holder.tv_read_question_no.setText(info.no +".");
			// Boolean.valueOf gives true for a true flag or for the text "true" in any case; every
			// other value shows the wrong icon.
			if(Boolean.valueOf(info.is_right)){
				holder.iv_read_question_is_right.setImageResource(R.drawable.read_right_icon);
			}else{
				holder.iv_read_question_is_right.setImageResource(R.drawable.read_worng_icon);
			}
			
			return convertView;
		}
		/**
		 * Inside the nested adapter this holder hides the outer ViewHolder; it holds only the
		 * number and the mark.
		 */
		class ViewHolder{
			TextView tv_read_question_no;
			ImageView iv_read_question_is_right;
		}
	}

}
