/*
 * Feeds a list of strings to a list view. Each string is rendered as HTML in a word text view,
 * except that, when flagged, the final entry is loaded as an image address. The owner supplies the
 * list through the constructor or updateItems, and getView reads items and lastIsImage on every
 * bind. getView picks backgrounds by night mode and position, and caches a ViewHolder in each
 * row's tag to keep the looked-up child views. Image rows hand clicks to ImageClickListener, which
 * reads context and items back from this adapter.
 */
package com.velvora.ielts.module_read.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.velvora.ielts.R;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.baselib.util.DensityUtils;
import com.velvora.ielts.view.wordIterator.WordIteratorTextView;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public final class ParagraphAdapter extends BaseAdapter {
    /**
     * Package-visible because ImageClickListener starts the photo viewer from it.
     */
    Context context;
    /**
     * Held by reference, not copied. ImageClickListener reads it by position, so replacing or
     * changing it changes what a click opens.
     */
    List<String> items = new ArrayList<String>();
    private BitmapUtils bitmapUtils;
    /**
     * False until updateItems sets it, so a list given only to the constructor always renders as
     * text.
     */
    private boolean lastIsImage;

    public ParagraphAdapter(Context context, List<String> paragraphs) {
        this.context = context;
        // The same drawable serves as both the loading and the load-failed placeholder.
        this.bitmapUtils = new BitmapUtils(this.context);
        this.bitmapUtils.configDefaultLoadingImage(R.drawable.loading_fly_icon);
        this.bitmapUtils.configDefaultLoadFailedImage(R.drawable.loading_fly_icon);
        // A null list keeps the empty default, so getCount returns 0 instead of throwing.
        if (paragraphs != null)
            this.items = paragraphs;
    }

    /**
     * Takes the list by reference (no copy) and redraws. paragraphs must not be null, because
     * getCount reads its size. endsWithImage tells getView to render the final item as an image.
     */
    public final void updateItems(List<String> paragraphs, boolean endsWithImage) {
        this.items = paragraphs;
        this.lastIsImage = endsWithImage;
        notifyDataSetChanged();
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int position) {
        return this.items.get(position);
    }

    public final long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across updateItems.
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with no parent, so layout params on the item layout's root are not applied.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.yd_paragraph_item_layout, null);
            ViewHolder holder = new ViewHolder(this);
            holder.textView = ((WordIteratorTextView) convertView.findViewById(R.id.origin_item_textview));
            // The font is created from assets once per newly inflated row, not on every bind.
            holder.textView.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/palatino.ttf"));
            holder.imageView = ((ImageView) convertView.findViewById(R.id.origin_item_img_view));
            convertView.setTag(holder);
        }
        // Recycled rows keep their earlier visibility, background, padding and listeners, so each
        // branch below sets visibility for both children again.
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        // Base spacing of 15dp in pixels. If dip2px yields 30 px, the last row's bottom padding of
        // spacing * 3 is 90 px.
        int spacing = DensityUtils.dip2px(this.context, 15.0F);
        boolean isNight = AppPrefs.getInstance().isNight();
        // With a single item, position 0 is both first and last. If lastIsImage is set the image
        // branch wins; otherwise the position == 0 branch applies.
        boolean isLast = (position == this.items.size() - 1);

        if ((isLast) && (this.lastIsImage)) {
            if (isNight)
                viewHolder.imageView.setBackgroundResource(R.drawable.origin_bottom_bg_dark);
            else
                viewHolder.imageView.setBackgroundResource(R.drawable.origin_bottom_bg_light);
            viewHolder.imageView.setVisibility(View.VISIBLE);
            viewHolder.imageView.setPadding(spacing, spacing, spacing, spacing * 3);
            // A new listener is made on each bind so that it captures this row's position.
            viewHolder.imageView.setOnClickListener(new ImageClickListener(this, position));
            viewHolder.textView.setVisibility(View.GONE);
            // The string is treated as an image address; the constructor's placeholder shows while
            // it loads or if it fails.
            this.bitmapUtils.display(viewHolder.imageView, this.items.get(position));
        } else {
            viewHolder.imageView.setVisibility(View.GONE);
            viewHolder.textView.setVisibility(View.VISIBLE);
            // The first text row gets the middle background, no top padding and a long-click
            // offset of 0 instead of spacing.
            if (position == 0) {
                if (isNight)
                    viewHolder.textView.setBackgroundResource(R.drawable.origin_middle_bg_dark);
                else
                    viewHolder.textView.setBackgroundResource(R.drawable.origin_middle_bg_light);
                viewHolder.textView.setPadding(spacing, 0, spacing, spacing);
                viewHolder.textView.setOnLongClickListener(viewHolder.textView.getOnLongClickListener(0, DensityUtils.dip2px(this.context, 7.0F)));
            } else if (position == this.items.size() - 1) {
                if (isNight)
                    viewHolder.textView.setBackgroundResource(R.drawable.origin_bottom_bg_dark);
                else
                    viewHolder.textView.setBackgroundResource(R.drawable.origin_bottom_bg_light);
                viewHolder.textView.setPadding(spacing, spacing, spacing, spacing * 3);
                viewHolder.textView.setOnLongClickListener(viewHolder.textView.getOnLongClickListener(spacing, DensityUtils.dip2px(this.context, 7.0F)));
            } else {
                // Middle rows also use the bottom background, with the same padding on all four
                // sides.
                if (isNight)
                    viewHolder.textView.setBackgroundResource(R.drawable.origin_bottom_bg_dark);
                else
                    viewHolder.textView.setBackgroundResource(R.drawable.origin_bottom_bg_light);
                viewHolder.textView.setPadding(spacing, spacing, spacing, spacing);
                viewHolder.textView.setOnLongClickListener(viewHolder.textView.getOnLongClickListener(spacing, DensityUtils.dip2px(this.context, 7.0F)));
            }
            // Each item is parsed as HTML, so markup in the paragraph text is rendered rather than
            // shown literally.
            viewHolder.textView.setText(Html.fromHtml(this.items.get(position)));
        }
        return convertView;
    }
}
