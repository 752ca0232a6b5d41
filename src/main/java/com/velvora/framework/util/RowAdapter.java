/*
 * Base ListView adapter for course lists. Each row inflates or reuses one layout and asks the
 * subclass's bind to fill the title and detail views and return an image URL. The image is then
 * hidden, loaded or set to the default according to that URL. Data comes only from setData, which
 * replaces the list reference.
 */
package com.velvora.framework.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvora.baselib.util.ImageLoaderUtils;
import com.velvora.framework.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程模块的列表：每行一张图、一行标题和一行说明（layout_course_list_item）
 */
public abstract class RowAdapter<T> extends BaseAdapter {
    protected final Context context;
    protected List<T> list = new ArrayList<T>();
    private final DisplayImageOptions options = ImageLoaderUtils.buildDisplayOptions(R.drawable.ad_default);

    protected RowAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<T> list) {
        // Keeps the caller's list reference and does not call notifyDataSetChanged, so the caller
        // must notify for the ListView to refresh; a null list counts as empty.
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its previous text and image, so every view below is set again on
        // each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_course_list_item, parent, false);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.iv_course_img);
        String url = bind(getItem(position), (TextView) convertView.findViewById(R.id.tv_course_name),
                (TextView) convertView.findViewById(R.id.tv_course_num));
        // Three cases: null hides the image, an empty string keeps it visible with the default
        // drawable, and any other url is loaded with the shared display options.
        image.setVisibility(url == null ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.getInstance().displayImage(url, image, options);
        } else {
            image.setImageResource(R.drawable.ad_default);
        }
        return convertView;
    }

    /**
     * 填写标题和说明，返回图片地址；返回 null 的行不显示图片
     */
    protected abstract String bind(T item, TextView title, TextView detail);
}
