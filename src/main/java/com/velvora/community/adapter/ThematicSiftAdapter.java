/*
 * Lists topic entries, and each row shows a title, a read count and a cover image with rounded
 * corners. setItems replaces the list and refreshes the view. getView reuses rows through
 * ThematicSiftViewHolder and starts one image load per bind, and that load's
 * ThematicImageLoadingListener writes the bitmap into the same holder.
 */
package com.velvora.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvora.baselib.util.ImageLoaderUtils;
import com.velvora.baselib.widget.SelectableRoundedImageView;
import com.velvora.community.R;
import com.velvora.community.model.ThematicSiftBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * 专题
 * 
 * @note ThematicSiftAdapter
 *
 */
public final class ThematicSiftAdapter extends BaseAdapter {

    /**
     * Starts as an empty list, so getCount returns 0 before setItems is called.
     */
    private ArrayList<ThematicSiftBean> items = new ArrayList<ThematicSiftBean>();

    private Context context;
    
    /**
     * Static and rebuilt by every constructor call, so all instances share the latest options.
     */
    private static DisplayImageOptions imageOptions;

    public ThematicSiftAdapter(Context context) {
        this.context = context;
        imageOptions = ImageLoaderUtils.buildDisplayOptions(R.drawable.huamian_item_bg);
    }

    /**
     * Unlike PostListAdapter.setPosts, this calls notifyDataSetChanged itself.
     */
    public void setItems(ArrayList<ThematicSiftBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean itself.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

    	ThematicSiftViewHolder viewHolder = null;
        if (convertView == null) {
        	viewHolder = new ThematicSiftViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_thematicsift_item, null);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.numView = (TextView) convertView.findViewById(R.id.tv_num);
            viewHolder.imageView = (SelectableRoundedImageView) convertView.findViewById(R.id.iv_show);
            // Corner radii are set once when the row is inflated, because they do not depend on
            // the item.
            viewHolder.imageView.setCornerRadiiDP(0.0F, 5.0F, 0.0F, 5.0F);
            convertView.setTag(viewHolder);
        } else {
        	viewHolder = (ThematicSiftViewHolder) convertView.getTag();
        }
        
        viewHolder.titleView.setText(items.get(position).getTitle());
        // The browse count is joined as is with a fixed suffix.
        viewHolder.numView.setText(items.get(position).getBrowse_num()+"次阅读");
        // The image is handled both by the display options and by the listener, which sets the
        // same bitmap on the holder's view.
        ImageLoader.getInstance().displayImage(items.get(position).getImage(), viewHolder.imageView, imageOptions,new ThematicImageLoadingListener(this, viewHolder));

        return convertView;
    }

}
