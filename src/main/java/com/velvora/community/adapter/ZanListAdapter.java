/*
 * Binds a list of ZanListBean entries to avatar views. Each photo loads through ImageLoader, or,
 * when the photo is empty, a local head resource is chosen from the user id. setZanList only swaps
 * the list reference and does not call notifyDataSetChanged, so callers refresh the view
 * themselves.
 */
package com.velvora.community.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velvora.baselib.util.ImageLoaderUtils;
import com.velvora.baselib.util.MiscUtil;
import com.velvora.community.R;
import com.velvora.community.model.ZanListBean;
import com.velvora.community.widget.CircleImageViewva;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 *        点赞头像列表
 * 
 */
public final class ZanListAdapter extends BaseAdapter {

	private Context context;

	private List<ZanListBean> zanList;

	private static DisplayImageOptions displayOptions;

	/**
	 * getView reassigns this field on every call, so it refers only to the holder of the row most
	 * recently bound.
	 */
	ZanViewHolder viewHolder = null;

	public ZanListAdapter(Context context) {
		this.context = context;
		// zanList is always null at this point, so the adapter starts with an empty list.
		if (zanList == null) {
			zanList = new ArrayList<ZanListBean>();
		}
		// Static, so every ZanListAdapter shares it, and each constructor rebuilds it.
		displayOptions = ImageLoaderUtils
				.buildDisplayOptions(R.drawable.zan_default);
	}

	public void setZanList(List<ZanListBean> zanList) {
		this.zanList = zanList;
	}

	@Override
	public int getCount() {
		return zanList == null ? 0 : zanList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the bean.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.zan_photo_item, null);
			viewHolder = new ZanViewHolder(this);
			viewHolder.avatar = (CircleImageViewva) convertView
					.findViewById(R.id.profile_image);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ZanViewHolder) convertView.getTag();
		}

		ZanListBean zanListBean = zanList.get(position);
		// A null entry leaves the recycled avatar showing its previous image.
		if (zanListBean != null) {
			String head = zanListBean.getPhoto();

			if (TextUtils.isEmpty(head)) {
				viewHolder.avatar.setImageResource(MiscUtil.getHeadResId(zanListBean.getU_id()));

			} else {
				ImageLoader.getInstance().displayImage(head, viewHolder.avatar, displayOptions);
			}
		}

		return convertView;
	}

}
