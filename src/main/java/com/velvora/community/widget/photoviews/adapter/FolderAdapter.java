/*
 * Lists the photo albums held in AlbumActivity.contentList, showing each album's name, image count
 * and a cover thumbnail loaded through BitmapCache. Construction runs AlbumHelper's init and
 * renames the first album to the all-pictures string, which getView later compares against to pick
 * the cover. Tapping a row copies that album's images and name into AlbumActivity's static fields
 * and starts AlbumActivity. The two classes therefore share that static state instead of passing
 * extras in the Intent.
 */
package com.velvora.community.widget.photoviews.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvora.baselib.util.DebugLog;
import com.velvora.community.R;
import com.velvora.community.widget.photoviews.activity.AlbumActivity;
import com.velvora.community.widget.photoviews.utils.AlbumHelper;
import com.velvora.community.widget.photoviews.utils.BitmapCache;
import com.velvora.community.widget.photoviews.utils.ImageItem;

public class FolderAdapter extends BaseAdapter {

    Context mContext;
    private AlbumHelper helper;
    private BitmapCache cache;

    public FolderAdapter(Context context) {
        mContext = context;
        cache = new BitmapCache();
        init();
    }

    public void init() {
        helper = AlbumHelper.getHelper();
        helper.init(mContext);
        // Assumes contentList holds at least one album once the helper is initialised; from here
        // on the first entry is treated as the all-pictures album.
        AlbumActivity.contentList.get(0).bucketName = mContext.getString(R.string.all_pictrue);
    }

    public int getCount() {
        // The row count is read from the shared static list on every call rather than from a copy.
        return AlbumActivity.contentList.size();
    }

    public Object getItem(int position) {
        // Returns the position itself rather than an album, so callers must index contentList
        // directly.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        String path;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.plugin_camera_select_folder, null);
            holder = new ViewHolder();
            holder.select_layout = (RelativeLayout) convertView.findViewById(R.id.select_layout);
            holder.imageView = (ImageView) convertView.findViewById(R.id.file_image);
            holder.imageView.setAdjustViewBounds(true);
            holder.imageView.setScaleType(ScaleType.FIT_XY);
            holder.folderName = (TextView) convertView.findViewById(R.id.name);
            holder.fileNum = (TextView) convertView.findViewById(R.id.filenum);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null imageList leaves path null, which falls through to the camera drawable below; in
        // that case the name and count texts are not set.
        if (AlbumActivity.contentList.get(position).imageList != null) {
            // The all-pictures folder takes its cover from the second image when it has one, as
            // the load below also does, and other folders use the first.
            if (AlbumActivity.contentList.get(position).bucketName.equals(mContext.getResources().getString(R.string.all_pictrue))) {
                if(AlbumActivity.contentList.get(position).imageList.size() > 1){
                    path = AlbumActivity.contentList.get(position).imageList.get(1).imagePath;
                }else if(AlbumActivity.contentList.get(position).imageList.size() > 0){
                    path = AlbumActivity.contentList.get(position).imageList.get(0).imagePath;
                }else{
                    path = null;
                }
            } else {
                path = AlbumActivity.contentList.get(position).imageList.get(0).imagePath;

            }
            holder.folderName.setText(AlbumActivity.contentList.get(position).bucketName);
            // The album's count field fills the format string, independent of imageList's size.
            holder.fileNum.setText(String.format(mContext.getString(R.string.imageFile_item_num), AlbumActivity.contentList.get(position).count));
        } else {
            path = null;
        }
        // A null or empty path is replaced by the marker string so the check below shows the
        // camera drawable; an all-pictures album with an empty image list, for example, ends up
        // here.
        if (path == null || path.equals("")) {
            path = "android_hybrid_camera_default";
        }

        if (path.contains("android_hybrid_camera_default")) {
            holder.imageView.setImageResource(R.drawable.take_pictrue);
        } else {
            if (path != null && AlbumActivity.contentList.get(position).bucketName.equals(mContext.getResources().getString(R.string.all_pictrue))) {
                ImageItem item = AlbumActivity.contentList.get(position).imageList.get(AlbumActivity.contentList.get(position).imageList.size() > 1 ? 1 : 0);
                // Tagging the view with the path lets the callback drop bitmaps that arrive after
                // the row has been recycled for another album.
                holder.imageView.setTag(item.imagePath);
                cache.displayBmp(holder.imageView, item.thumbnailPath, item.imagePath, callback);
            } else {
                ImageItem item = AlbumActivity.contentList.get(position).imageList.get(0);
                holder.imageView.setTag(item.imagePath);
                cache.displayBmp(holder.imageView, item.thumbnailPath, item.imagePath, callback);
            }
        }
        holder.select_layout.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AlbumActivity.class);
                // Clearing first keeps images from a previously opened album out of dataList; both
                // statics are set before startActivity is called.
                AlbumActivity.dataList.clear();
                AlbumActivity.dataList.addAll(AlbumActivity.contentList.get(position).imageList);
                AlbumActivity.folderName = AlbumActivity.contentList.get(position).bucketName;
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {
        public TextView fileNum;
        public RelativeLayout select_layout;
        public ImageView imageView;
        public TextView folderName;
    }

    BitmapCache.ImageCallback callback = new BitmapCache.ImageCallback() {
        public void imageLoad(ImageView imageView, Bitmap bitmap, Object... params) {
            if (imageView != null && bitmap != null) {
                String url = (String) params[0];
                // Only a bitmap whose path in params[0] equals the view's current tag is shown;
                // others are logged and dropped.
                if (url != null && url.equals((String) imageView.getTag())) {
                    imageView.setImageBitmap(bitmap);
                } else {
                    DebugLog.error("callback, bmp not match");
                }
            } else {
                DebugLog.error("callback, bmp null");
            }
        }
    };


}
