/*
 * Displays one full-text article: a header with a parallax image and a title, above a list of
 * paragraphs with an optional closing image. onCreateView builds the header, list and adapter,
 * then reads either a single article or a list of them from the arguments. It then calls
 * showCategory with the requested category id. showCategory splits the matching article's content
 * into non-empty lines, appends its content image if there is one, resets the scroll position and
 * hands the result to ParagraphAdapter. Umeng page start and end are reported in onResume and
 * onPause.
 */
package com.velvora.ielts.module_read.originpager;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.model.FullTextInfo;
import com.velvora.ielts.module_read.adapter.ParagraphAdapter;
import com.velvora.ielts.widget.ParallaxScollListView;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ReadOriginPagerFragment extends Fragment {
    private BitmapUtils bitmapUtils;
    private Context context;
    private ParagraphAdapter adapter;
    private ImageView headerImage;
    private TextView titleView;
    private FullTextInfo singleInfo;
    /**
     * Starts empty and is handed to the adapter in onCreateView. showCategory replaces it with a
     * new list rather than changing it in place.
     */
    private List<String> paragraphs = new ArrayList<String>();
    /**
     * Filled from the arguments in onCreateView and searched in order by showCategory.
     */
    private ArrayList<FullTextInfo> infos = new ArrayList<FullTextInfo>();
    @ViewInject(R.id.origin_lv)
    private ParallaxScollListView listView;

    /**
     * Shows the first info whose category_id equals categoryId. If none matches, the screen is
     * left unchanged. categoryId must not be null.
     */
    public final void showCategory(String categoryId) {
        int i = 0;
        while (true) {
            if (i >= this.infos.size())
                return;
            FullTextInfo info = this.infos.get(i);
            if (!categoryId.equals(info.category_id)) {
                i++;
                continue;
            }
            this.titleView.setText(Html.fromHtml(info.title_en));
            this.bitmapUtils.display(this.headerImage, info.android_img);
            String content = info.content;
            boolean isImage = false;
            // Splits on CRLF only, and null content becomes a single empty piece that the filter
            // drops. For example, "A\r\n\r\nB" yields the pieces A, "" and B, and the paragraphs
            // [A, B].
            String[] pieces = (content == null ? "" : content).split("\r\n");
            ArrayList<String> newParagraphs = new ArrayList<String>();
            for (String piece : pieces)
                if (piece.length() > 0)
                    newParagraphs.add(piece);
            // con_img must be non-null here. A non-empty value is appended as the last item and
            // makes the adapter draw it as an image.
            if (!info.con_img.equals("")) {
                isImage = true;
                newParagraphs.add(info.con_img);
            }
            this.paragraphs = newParagraphs;
            // Scrolls back to the top before the new paragraphs replace the old ones.
            this.listView.setListViewPos(0);
            this.adapter.updateItems(this.paragraphs, isImage);
            return;
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_origin_layout, null);
        // Injection fills the annotated listView from rootView, so it must run before listView is
        // used below.
        ViewUtils.inject(this, rootView);
        this.context = getActivity();
        this.bitmapUtils = new BitmapUtils(this.context);
        this.bitmapUtils.configDefaultLoadingImage(R.drawable.loading_fly_icon);
        this.bitmapUtils.configDefaultLoadFailedImage(R.drawable.loading_fly_icon);
        // The header is inflated separately and added as a list header, so it scrolls with the
        // paragraphs and is also given to the list as its parallax image.
        View view = LayoutInflater.from(this.context).inflate(R.layout.origin_header_layout, null);
        this.headerImage = ((ImageView) view.findViewById(R.id.origin_view));
        this.titleView = ((TextView) view.findViewById(R.id.origin_title_textView));
        this.listView.setParallaxImageView(this.headerImage);
        this.listView.addHeaderView(view);
        // The adapter starts with the empty list; content arrives later through showCategory.
        this.adapter = new ParagraphAdapter(this.context, this.paragraphs);
        this.listView.setAdapter(this.adapter);
        this.listView.setViewsBounds(2.0D);
        Bundle bundle = getArguments();
        // Arguments must be present. A "single_origin" article takes precedence over the "origin"
        // list.
        this.singleInfo = (FullTextInfo) bundle.getSerializable("single_origin");
        if (null != this.singleInfo)
            this.infos.add(this.singleInfo);
        else
            this.infos = (ArrayList<FullTextInfo>) bundle.getSerializable("origin");
        String value = bundle.getString("origin_index");
        if (null == value)
            value = "";
        showCategory(value);
        return rootView;
    }

    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("page_origin");
        MobclickAgent.onResume(this.context);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("page_origin");
        MobclickAgent.onPause(this.context);
    }
}
