/*
 * Backs a list of exams. resetData swaps in the list of ExamListDetail rows and refreshes the
 * list. getView binds one row through a recycled ViewHolder, loads the row's background image
 * through one shared BitmapUtils, and fills in the type badge, the book-task label, the score and
 * both titles. The loader's default images apply to every later display call on that BitmapUtils,
 * so getView sets them right before each display.
 */
package com.velvora.ielts.module_read.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.model.ExamListDetail;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class ExamAdapter extends BaseAdapter {
	
	/**
	 * Starts empty so getCount returns 0 until resetData is first called.
	 */
	private List<ExamListDetail> mReadingListData = new ArrayList<ExamListDetail>();
	private Context mContext;
	/**
	 * One loader serves all rows, and getView rewrites its placeholder settings for each row.
	 */
	private BitmapUtils bUtils;
	
	public ExamAdapter(Context context) {
		mContext = context;
		bUtils = new BitmapUtils(mContext);
	}
	
	/**
	 * Keeps the caller's list itself rather than a copy, and it must not be null because getCount
	 * calls size on it.
	 */
	public void resetData(List<ExamListDetail> list){
		mReadingListData = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mReadingListData.size();
	}

	@Override
	public ExamListDetail getItem(int position) {
		return mReadingListData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;

		// Views are inflated and looked up only for a new row; a recycled row carries its holder
		// in the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_readexam_layout, null);
			vh = new ViewHolder();
			vh.exam_bg = (ImageView)convertView.findViewById(R.id.iv_exam_bg);
			vh.type_bg = (ImageView)convertView.findViewById(R.id.iv_read_type);
			vh.id = (TextView)convertView.findViewById(R.id.tv_exam_id);
			vh.score = (TextView)convertView.findViewById(R.id.tv_exam_score);
			vh.zh_title = (TextView)convertView.findViewById(R.id.tv_exam_zh_title);
			vh.en_title = (TextView)convertView.findViewById(R.id.tv_exam_en_title);
			
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		
		// Cycles three placeholder backgrounds by position, e.g. position 4 gives 4 % 3 = 1 and
		// uses bg2. This must run before display, which uses the current defaults for both the
		// loading and the failed image.
		if(position % 3 == 0){
			bUtils.configDefaultLoadingImage(R.drawable.readmain_item_bg1);
			bUtils.configDefaultLoadFailedImage(R.drawable.readmain_item_bg1);
		}else if(position % 3 == 1){
			bUtils.configDefaultLoadingImage(R.drawable.readmain_item_bg2);
			bUtils.configDefaultLoadFailedImage(R.drawable.readmain_item_bg2);
		}else{
			bUtils.configDefaultLoadingImage(R.drawable.readmain_item_bg3);
			bUtils.configDefaultLoadFailedImage(R.drawable.readmain_item_bg3);
		}
		
		bUtils.display(vh.exam_bg, mReadingListData.get(position).android_img);
		
		// Picks the badge from the class_type text; a value other than these three leaves the
		// badge background as it was.
		if(mReadingListData.get(position).class_type.equals("reading")){
			vh.type_bg.setBackgroundResource(R.drawable.type_reading);
		}else if(mReadingListData.get(position).class_type.equals("listening_conversation")){
			vh.type_bg.setBackgroundResource(R.drawable.type_conversation);
		}else if(mReadingListData.get(position).class_type.equals("listening_lecture")){
			vh.type_bg.setBackgroundResource(R.drawable.type_monologue);
		}
		
		// Builds the short label, e.g. book 9 and task 2 give "C9-T2".
		vh.id.setText("C"+mReadingListData.get(position).book + "-T" + mReadingListData.get(position).task);
		vh.score.setText(mReadingListData.get(position).last_scored);
		vh.zh_title.setText(mReadingListData.get(position).title);
		// The English title may hold HTML markup, which is rendered rather than shown as raw text.
		vh.en_title.setText(Html.fromHtml(mReadingListData.get(position).title_en));
		return convertView;
	}

	
	class ViewHolder {
		ImageView exam_bg;
		ImageView type_bg;
		TextView id;
		TextView score;
		TextView zh_title;
		TextView en_title;
	}

}
