/*
 * Lists a passage as a column of HTML paragraphs, with an optional image URL as the last entry.
 * getView shows each entry as either an image row or a text row. It then sets the background and
 * padding by position and by the night-mode flag from SharedPrefHelper, so the rows join into one
 * card. The first text row has no top padding and the last row has a larger bottom padding, and
 * tapping the image opens PhotoViewActivity with its URL.
 */
package com.velvora.ielts.module_read.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.core.spfs.SharedPrefHelper;
import com.velvora.ielts.module_read.PhotoViewActivity;
import com.velvora.baselib.util.DensityUtils;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 阅读Origin部分的适配器
 */
public class ReadOriginpagerAdapter extends BaseAdapter {
	
	private List<String> lists = new ArrayList<String>();
	private Context mContext;
	private BitmapUtils bUtils;
	/**
	 * True when the last entry of lists is an image URL rather than text.
	 */
	private boolean hasImage;

	public ReadOriginpagerAdapter(Context context, List<String> list) {
		mContext = context;
		bUtils = new BitmapUtils(mContext);
		bUtils.configDefaultLoadingImage(R.drawable.default_img);
		bUtils.configDefaultLoadFailedImage(R.drawable.default_img);
		// A null list keeps the empty default.
		if(list!=null){
			lists = list;
		}
	}
	
	/**
	 * Replaces the entries with no null check and records whether the last one is an image. Both
	 * change together because getView reads them as a pair.
	 */
	public void addDatas(List<String> list, boolean hasImage){
		lists = list;
		this.hasImage = hasImage;
		notifyDataSetChanged();
	}
	

	@Override
	public int getCount() {
		return lists.size();
	}

	@Override
	public Object getItem(int position){
		return lists.get(position);
	}

	@Override
	public long getItemId(int position){
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent){
		ViewHolder vh = null;
		if(convertView == null){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_originpager_layout, null);
			vh = new ViewHolder();
			vh.txt = (TextView)convertView.findViewById(R.id.tv_origin_content);
			// The font loads from assets only when a row is inflated; recycled rows keep it.
			Typeface face=Typeface.createFromAsset(mContext.getAssets(),"fonts/palatino.ttf");  
			vh.txt.setTypeface(face);
			vh.img = (ImageView)convertView.findViewById(R.id.iv_origin_content);
			
			convertView.setTag(vh);
		}else{
			vh=(ViewHolder)convertView.getTag();
		}
		
		// The base padding is 15dp in pixels, e.g. 30px at density 2, which makes the last row's
		// bottom padding 90px.
		int padding = DensityUtils.dip2px(mContext, 15f);
		boolean isNight = SharedPrefHelper.getInstance().getIsNight();
		// With a single entry and hasImage set, position 0 is also the last position, so it shows
		// as an image rather than as a first text row.
		if(position == lists.size()-1 && hasImage){
			if(isNight){
				vh.img.setBackgroundResource(R.drawable.originpager_nomal_night);
			}else{
				vh.img.setBackgroundResource(R.drawable.originpager_nomal);
			}
			
			vh.img.setVisibility(View.VISIBLE);
			vh.img.setPadding(padding, padding, padding, padding*3);
			vh.img.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mContext, PhotoViewActivity.class);
					// Sends this row's URL; the listener is replaced each time an image row is
					// bound.
					intent.putExtra("img_url", lists.get(position));
					mContext.startActivity(intent);
				}
			});
			vh.txt.setVisibility(View.GONE);
			bUtils.display(vh.img, lists.get(position));
		}else{
			vh.img.setVisibility(View.GONE);
			vh.txt.setVisibility(View.VISIBLE);
			// The first text row uses the no-top background and zero top padding.
			if(position == 0){
				if(isNight){
					vh.txt.setBackgroundResource(R.drawable.originpager_notop_night);
				}else{
					vh.txt.setBackgroundResource(R.drawable.originpager_notop);
				}
				vh.txt.setPadding(padding, 0, padding, padding);
			}else if(position == lists.size()-1){
				if(isNight){
					vh.txt.setBackgroundResource(R.drawable.originpager_nomal_night);
				}else{
					vh.txt.setBackgroundResource(R.drawable.originpager_nomal);
				}
				vh.txt.setPadding(padding, padding, padding, padding*3);
			}else{
				if(isNight){
					vh.txt.setBackgroundResource(R.drawable.originpager_nomal_night);
				}else{
					vh.txt.setBackgroundResource(R.drawable.originpager_nomal);
				}
				vh.txt.setPadding(padding, padding, padding, padding);
			}
			
			// Text entries hold HTML, which is rendered rather than shown as raw tags.
			vh.txt.setText(Html.fromHtml(lists.get(position)));
		}
		
		return convertView;
	}
	
	public class ViewHolder{
		public TextView txt;
		public ImageView img;
	}

}
