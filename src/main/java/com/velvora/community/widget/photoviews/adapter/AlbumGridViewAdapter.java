/*
 * Binds a list of ImageItem objects to a three-column grid of square thumbnails, each with a
 * choose marker. The adapter keeps its own list of selected items. Tapping a marker moves the item
 * into or out of that list and reports to an OnItemClickListener, while tapping the thumbnail
 * reports only the position. Thumbnails load through BitmapCache, and the shared callback sets a
 * bitmap only if the image view's tag still names that image. With initIsAll(true), position 0
 * shows a camera tile instead of an image.
 */
package com.velvora.community.widget.photoviews.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velvora.community.R;
import com.velvora.community.widget.photoviews.utils.BitmapCache;
import com.velvora.community.widget.photoviews.utils.ImageItem;

import java.util.ArrayList;

public class AlbumGridViewAdapter extends BaseAdapter {
	final String TAG = getClass().getSimpleName();
	private Context mContext;
	ArrayList<ImageItem> dataList;
	/**
	 * A separate list seeded from the constructor argument, so toggling here does not change the
	 * caller's list; getView reads it to draw each marker.
	 */
	ArrayList<ImageItem> addList = new ArrayList<ImageItem>();
	BitmapCache cache;
	OnItemClickListener mOnItemClickListener;
	private DisplayMetrics dm;
	private boolean isAllPhoto = false;

	public AlbumGridViewAdapter(Context context, ArrayList<ImageItem> dataList,
			ArrayList<ImageItem> addList) {
		mContext = context;
		cache = new BitmapCache();
		this.dataList = dataList;
		this.addList.addAll(addList);
		// The context is cast to Activity to read the screen metrics, so it must be an Activity.
		dm = new DisplayMetrics();
		((Activity) mContext).getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
	}

	public void initIsAll(boolean isAll) {
		this.isAllPhoto = isAll;
	}

	public void initDataList(ArrayList<ImageItem> dataList) {
		this.dataList = dataList;
		notifyDataSetChanged();
	}

	public int getCount() {
		return dataList.size();
	}

	public Object getItem(int position) {
		return dataList.get(position);
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {

		final ViewHolder holder;
		// With widthPixels 1080 and density 3, dipToPx(30) is 90, so each cell is (1080 - 90) / 3
		// = 330 pixels square.
		int size = (dm.widthPixels - dipToPx(30)) / 3;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.plugin_camera_select_imageview, parent, false);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.image_view);
			// square cell, three per row
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
			holder.imageView.setLayoutParams(params);
			
			holder.chooseView = (ImageView) convertView
					.findViewById(R.id.image_choose);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (position == 0 && isAllPhoto) {
			holder.imageView.setImageResource(R.drawable.take_pictrue);
			holder.chooseView.setVisibility(View.GONE);
		} else {
			ImageItem item = dataList.get(position);
			// The path tag lets the callback tell whether this recycled view still shows the same
			// item when its bitmap arrives.
			holder.imageView.setTag(item.imagePath);
			cache.displayBmp(holder.imageView, item.thumbnailPath,
					item.imagePath, callback);
			holder.chooseView.setVisibility(View.VISIBLE);
			holder.chooseView.setTag(position);
			holder.chooseView.setOnClickListener(new ToggleClickListener());
			// Selection is recomputed from addList on every bind, which also syncs the item's
			// selected flag that ToggleClickListener reads.
			if (addList.contains(item)) {
				item.setSelected(true);
				holder.chooseView
						.setImageResource(R.drawable.btn_grid_choose_press);
			} else {
				item.setSelected(false);
				holder.chooseView
						.setImageResource(R.drawable.btn_grid_choose_normal);
			}
		}
		holder.imageView.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// mOnItemClickListener is called here without a null check, so it must be set
				// before a thumbnail can be tapped.
				mOnItemClickListener.onImageClick(position);
			}
		});
		return convertView;
	}

	class ToggleClickListener implements OnClickListener {

		public void onClick(View view) {
			ImageView chooseImageView = (ImageView) view;
			int position = (Integer) chooseImageView.getTag();
			if (dataList != null && mOnItemClickListener != null
					&& position < dataList.size()) {
				// The flag set in the last getView decides whether to remove or add; the marker
				// image is not redrawn here, and nothing happens unless a listener is set.
				if (dataList.get(position).isSelected) {
					addList.remove(dataList.get(position));
				} else {
					addList.add(dataList.get(position));
				}
				mOnItemClickListener.onItemClick(position, chooseImageView);
			}
		}
	}

	class ViewHolder {
		public ImageView imageView;
		public ImageView chooseView;
	}

	BitmapCache.ImageCallback callback = new BitmapCache.ImageCallback() {

		public void imageLoad(ImageView imageView, Bitmap bitmap,
				Object... params) {
			if (imageView != null && bitmap != null) {
				String url = (String) params[0];
				if (url != null && url.equals((String) imageView.getTag())) {
					imageView.setImageBitmap(bitmap);
				} else {
					Log.e(TAG, "callback, bmp not match");
				}
			} else {
				Log.e(TAG, "callback, bmp null");
			}
		}
	};

	public int dipToPx(int dip) {
		// Adding 0.5 before truncating rounds to the nearest pixel: 30 dip at density 2.75 gives
		// 82.5 + 0.5 = 83.
		return (int) (dip * dm.density + 0.5f);
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.mOnItemClickListener = onItemClickListener;
	}

	public interface OnItemClickListener {
		public void onItemClick(int position, ImageView chooseImageView);

		void onImageClick(int position);
	}

}
