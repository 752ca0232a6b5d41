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

/**
 * Adapter for the paragraphs of one reading passage. Each item is an HTML string, except that when
 * lastIsImage is set the final item is an image URL.
 */
public final class ParagraphAdapter extends BaseAdapter {
    Context context;
    List<String> items = new ArrayList<String>();
    private BitmapUtils bitmapUtils;
    /**
     * True when the last entry of items is an image URL rather than text. It is set only through
     * updateItems.
     */
    private boolean lastIsImage;

    public ParagraphAdapter(Context context, List<String> paramList) {
        this.context = context;
        this.bitmapUtils = new BitmapUtils(this.context);
        this.bitmapUtils.configDefaultLoadingImage(R.drawable.loading_fly_icon);
        this.bitmapUtils.configDefaultLoadFailedImage(R.drawable.loading_fly_icon);
        // A null list keeps the empty default, so getCount returns 0 instead of throwing.
        if (paramList != null)
            this.items = paramList;
    }

    /**
     * Takes the list by reference (no copy) and redraws. paramList must not be null, because
     * getCount reads its size. paramBoolean tells getView to render the final item as an image.
     */
    public final void updateItems(List<String> paramList, boolean paramBoolean) {
        this.items = paramList;
        this.lastIsImage = paramBoolean;
        notifyDataSetChanged();
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int paramInt) {
        return this.items.get(paramInt);
    }

    public final long getItemId(int paramInt) {
        return paramInt;
    }

    /**
     * Rows are recycled, so each branch sets the visibility of both child views and its own
     * background and padding. A reused row would otherwise keep the other branch's state.
     */
    public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        if (paramView == null) {
            // With a null parent, the root's layout_* attributes from the XML are not applied.
            paramView = LayoutInflater.from(this.context).inflate(R.layout.yd_paragraph_item_layout, null);
            ViewHolder localViewHolder = new ViewHolder(this);
            localViewHolder.textView = ((WordIteratorTextView) paramView.findViewById(R.id.origin_item_textview));
            // The font is loaded only when a new row is inflated. Recycled rows keep it through
            // the holder.
            Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/palatino.ttf");
            localViewHolder.textView.setTypeface(typeface);
            localViewHolder.imageView = ((ImageView) paramView.findViewById(R.id.origin_item_img_view));
            paramView.setTag(localViewHolder);
        }
        ViewHolder viewHolder = (ViewHolder) paramView.getTag();
        // Base spacing of 15dp in pixels. If dip2px yields 30 px, the last row's bottom padding of
        // i * 3 is 90 px.
        int i = DensityUtils.dip2px(this.context, 15.0F);
        boolean nIght = AppPrefs.getInstance().isNight();
        // With a single item, position 0 is both first and last. If lastIsImage is set the image
        // branch wins; otherwise the paramInt == 0 branch applies.
        boolean isLast = (paramInt == this.items.size() - 1);

        if ((isLast) && (this.lastIsImage)) {
            if (nIght)
                viewHolder.imageView.setBackgroundResource(R.drawable.origin_bottom_bg_dark);
            else
                viewHolder.imageView.setBackgroundResource(R.drawable.origin_bottom_bg_light);
            // 0 is View.VISIBLE and 8 is View.GONE.
            viewHolder.imageView.setVisibility(0);
            viewHolder.imageView.setPadding(i, i, i, i * 3);
            // A new listener is made on every bind so that it captures this position, not the one
            // the recycled row had before.
            viewHolder.imageView.setOnClickListener(new ImageClickListener(this, paramInt));
            viewHolder.textView.setVisibility(8);
            // BitmapUtils loads the image asynchronously and shows the configured loading image
            // until it arrives.
            this.bitmapUtils.display(viewHolder.imageView, (String) this.items.get(paramInt));
        } else {
            viewHolder.imageView.setVisibility(8);
            viewHolder.textView.setVisibility(0);
            // The first text row gets the middle background, no top padding and a long-click
            // offset of 0 instead of i.
            if (paramInt == 0) {
                if (nIght)
                    viewHolder.textView.setBackgroundResource(R.drawable.origin_middle_bg_dark);
                else
                    viewHolder.textView.setBackgroundResource(R.drawable.origin_middle_bg_light);
                viewHolder.textView.setPadding(i, 0, i, i);
                viewHolder.textView.setOnLongClickListener(viewHolder.textView.getOnLongClickListener(0, DensityUtils.dip2px(this.context, 7.0F)));
            } else if (paramInt == this.items.size() - 1) {
                if (nIght)
                    viewHolder.textView.setBackgroundResource(R.drawable.origin_bottom_bg_dark);
                else
                    viewHolder.textView.setBackgroundResource(R.drawable.origin_bottom_bg_light);
                viewHolder.textView.setPadding(i, i, i, i * 3);
                viewHolder.textView.setOnLongClickListener(viewHolder.textView.getOnLongClickListener(i, DensityUtils.dip2px(this.context, 7.0F)));
            } else {
                if (nIght)
                    viewHolder.textView.setBackgroundResource(R.drawable.origin_bottom_bg_dark);
                else
                    viewHolder.textView.setBackgroundResource(R.drawable.origin_bottom_bg_light);
                viewHolder.textView.setPadding(i, i, i, i);
                viewHolder.textView.setOnLongClickListener(viewHolder.textView.getOnLongClickListener(i, DensityUtils.dip2px(this.context, 7.0F)));
            }
            // Items are parsed as HTML, so any < or & in the text is read as markup.
            viewHolder.textView.setText(Html.fromHtml((String) this.items.get(paramInt)));
        }
        return paramView;
    }
}
