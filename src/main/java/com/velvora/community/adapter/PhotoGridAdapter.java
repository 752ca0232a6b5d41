/*
 * Shows the bitmaps in the shared static Bimp.tempSelectBitmap list as a grid, followed by an add
 * cell while fewer than nine are chosen. The adapter keeps no list of its own, so callers change
 * tempSelectBitmap and then refresh the grid. Taps on a cell's image go to
 * PhotoActionListener.onItemClick and taps on its delete icon go to onItemDelete, both by
 * position. The add cell also reports through onItemClick, with a position equal to the list size.
 */
package com.velvora.community.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.community.R;
import com.velvora.community.widget.photoviews.utils.Bimp;
import com.velvora.community.widget.photoviews.utils.ImageItem;

public final class PhotoGridAdapter extends BaseAdapter {

    /**
     * Valid only for photo positions; the add cell's position equals the list size and has no
     * item.
     */
    @Override
    public Object getItem(int position) {
        return getImageItem(position);
    }

    private Context context;

    PhotoActionListener listener;

    private LayoutInflater inflater;

    public PhotoGridAdapter(Context context, PhotoActionListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.listener = listener;
    }

    /**
     * One extra slot is counted for the add cell. For example, 3 photos give 4 cells, while 9
     * photos give exactly 9 cells and no add cell.
     */
    @Override
    public int getCount() {
        return (Bimp.tempSelectBitmap.size() != 9) ? Bimp.tempSelectBitmap
                .size() + 1 : 9;
    }

    private static ImageItem getImageItem(int position) {
        return Bimp.tempSelectBitmap.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	
    	// When the night_style preference is true, the night add-button drawable is used.
    	boolean islight = PreferenceUtil.getBoolean2(context, "night_style");
    	
        PhotoViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_gallery_item, null);

            holder = new PhotoViewHolder(this);
            holder.imageView = (ImageView) convertView
                    .findViewById(R.id.iv_gallery_item_img);
            holder.deleteView = (ImageView) convertView
                    .findViewById(R.id.tv_gallery_item_delete);

            convertView.setBackgroundColor(0);
            convertView.setTag(holder);
        } else {
            holder = (PhotoViewHolder) convertView.getTag();
        }

        // The cell just past the last photo is the add button, so its delete icon is hidden and
        // its image shows the add drawable.
        if (position == Bimp.tempSelectBitmap.size()) {
            if (position == 9) {
                holder.imageView.setVisibility(View.GONE);
            } else {
                holder.deleteView.setVisibility(View.GONE);
                holder.imageView.setVisibility(View.VISIBLE);
                if (islight) {
                    holder.imageView
                            .setImageResource(R.drawable.btn_gallery_add_selector_night);
                } else {
                    holder.imageView
                            .setImageResource(R.drawable.btn_gallery_add_selector);
                }
            }
        } else {
            // Restores the delete icon that a recycled add cell may have hidden.
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.imageView.setImageBitmap(getImageItem(position).getBitmap());
        }

        // Listeners are recreated on every bind so the reported position matches the cell now
        // shown.
        holder.imageView.setOnClickListener(new PhotoAddClickListener(this, position));
        holder.deleteView.setOnClickListener(new PhotoDeleteClickListener(this, position));

        return convertView;
    }

}
