/*
 * Lets the user pick personal tags from a list of hot tags. The selected list arrives in the
 * hosting activity's intent as "tag_list" and is returned under the same key when the user
 * confirms. onViewCreated sends the hot-tag request, whose response goes to hotTagsCallback. The
 * static helpers take the fragment as an argument and work on its package-visible fields:
 * requestTags fetches all tags for tagsCallback, and the show methods turn hotTags and otherTags
 * into checkboxes whose changes go to AddLabelCheckListener. The check listener and both callbacks
 * are built around this fragment and reach it through those same fields.
 */
package com.velvora.community;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.duowan.mobile.netroid.Request;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.network.ApiResponseListener;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiStringRequest;
import com.velvora.baselib.request.NetworkManager;
import com.velvora.baselib.util.DensityUtils;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.config.ServerConfig;
import com.velvora.community.model.HashTagBean;
import com.velvora.community.widget.FlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 添加个性标签
 */
public class AddLabelFragment extends Fragment  implements View.OnClickListener {

    /**
     * TAG is the simple name of PostMessageFragment, not of this class, and is the base of the tag
     * that requests from here are given through NetworkManager.appendSuffix.
     */
    static final String TAG = PostMessageFragment.class.getSimpleName();

    FlowLayout hotLabelLayout;
    FlowLayout otherLabelLayout;
    ProgressDialog progressDialog;
    /**
     * Replaced in onViewCreated by the intent extra. The show methods test each tag with contains,
     * so whether a tag starts checked depends on HashTagBean's equals.
     */
    List<HashTagBean> selectedTags = new ArrayList<>();
    List<HashTagBean> hotTags = new ArrayList<>();
    List<HashTagBean> otherTags = new ArrayList<>();

    // 将热门标签显示为复选框，已选中的标签高亮
    static void showHotTags(AddLabelFragment fragment) {
        // Boxes are appended to whatever hotLabelLayout already holds; nothing is removed first,
        // so a second call adds a second set.
        for (int i = 0; i < fragment.hotTags.size(); i++) {
            // Inflated with a null parent, so the margin layout params are built and set
            // explicitly below.
            CheckBox box = (CheckBox) LayoutInflater.from(fragment.getActivity())
                    .inflate(R.layout.layout_label_checkbox_item, null);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, DensityUtils.dip2px(fragment.getActivity(), 5.0F),
                    DensityUtils.dip2px(fragment.getActivity(), 5.0F),
                    DensityUtils.dip2px(fragment.getActivity(), 5.0F));
            HashTagBean bean = fragment.hotTags.get(i);
            // setChecked runs before the change listener is attached, so pre-selecting a tag does
            // not fire AddLabelCheckListener.
            if (fragment.selectedTags.contains(bean)) {
                box.setChecked(true);
                box.setTextColor(fragment.getActivity().getResources().getColor(R.color.main_theme_color));
            }
            box.setLayoutParams(params);
            box.setText(bean.getTag_name());
            box.setTag(bean);
            box.setOnCheckedChangeListener(new AddLabelCheckListener(fragment));
            fragment.hotLabelLayout.addView(box);
        }
    }

    // 请求全部标签
    static void requestTags(AddLabelFragment fragment) {
        // With no network the user gets a toast and no request is queued or retried.
        if (!NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
            ToastUtils.showToast(fragment.getActivity(), R.string.no_network);
        } else {
            StringBuilder targetUrl = new StringBuilder(ServerConfig.communityUrl).append("/community/tags");
            ApiStringRequest request = new ApiStringRequest(fragment.getActivity(), Request.Method.GET, targetUrl.toString(),
                    null, new ApiResponseListener(fragment.tagsCallback, fragment.getActivity(),
                    "/community/recommend", false));
            // The Cookie header comes from UserInfo.getInstance, which also rereads the stored
            // user data on each request.
            request.addHeader("Cookie", UserInfo.getInstance(fragment.getActivity())
                    .requestCookieKey());
            request.setTag(NetworkManager.appendSuffix(TAG));
            request.setForceUpdate(true);
            // Forced update plus a zero-second cache lifetime asks NetworkManager to fetch the tag
            // list fresh each time.
            request.setCacheExpireTime(TimeUnit.SECONDS, 0);
            NetworkManager.addRequest(request);
        }
    }

    // 将其他标签显示为复选框，已选中的标签高亮
    static void showOtherTags(AddLabelFragment fragment) {
        // Same steps as showHotTags, but it reads otherTags and adds to otherLabelLayout; it also
        // appends without clearing.
        for (int i = 0; i < fragment.otherTags.size(); i++) {
            CheckBox box = (CheckBox) LayoutInflater.from(fragment.getActivity())
                    .inflate(R.layout.layout_label_checkbox_item, null);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, DensityUtils.dip2px(fragment.getActivity(), 5.0F),
                    DensityUtils.dip2px(fragment.getActivity(), 5.0F),
                    DensityUtils.dip2px(fragment.getActivity(), 5.0F));
            HashTagBean bean = fragment.otherTags.get(i);
            if (fragment.selectedTags.contains(bean)) {
                box.setChecked(true);
                box.setTextColor(fragment.getActivity().getResources().getColor(R.color.main_theme_color));
            }
            box.setLayoutParams(params);
            box.setText(bean.getTag_name());
            box.setTag(bean);
            box.setOnCheckedChangeListener(new AddLabelCheckListener(fragment));
            fragment.otherLabelLayout.addView(box);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The loading dialog is only created here; this class never shows it.
        progressDialog = DialogUtils.createLoadingDialog(getActivity());
        return inflater.inflate(R.layout.layout_label, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The extra must be a List of HashTagBean. Any other Serializable type fails with
        // ClassCastException when an element is used, and a missing extra leaves selectedTags
        // null.
        selectedTags = (List<HashTagBean>) getActivity().getIntent().getSerializableExtra("tag_list");

        // The top bar's left icon is hidden and the left text view takes its place as the back
        // control.
        view.findViewById(R.id.iv_label_top_left).setVisibility(View.GONE);
        hotLabelLayout = (FlowLayout) view.findViewById(R.id.flow_layout_hot_label);
        otherLabelLayout = (FlowLayout) view.findViewById(R.id.flow_layout_other_label);

        // 返回
        TextView tvAddLabel = (TextView) view.findViewById(R.id.tv_label_top_left);
        tvAddLabel.setVisibility(View.VISIBLE);
        tvAddLabel.setOnClickListener(this);

        // 提交个性标签
        TextView okView = (TextView) view.findViewById(R.id.tv_label_top_right);
        okView.setVisibility(View.VISIBLE);
        okView.setOnClickListener(this);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_label_top_title);
        tvTitle.setText(getActivity().getResources().getString(R.string.add_label_title));

        // 数据请求
        String url = null;
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.showToast(getActivity(), R.string.no_network);
        } else {
            StringBuilder targetUrl = new StringBuilder(ServerConfig.communityUrl);
            targetUrl.append("/community/hottags");
            url = targetUrl.toString();
            // The hot-tag response goes to hotTagsCallback; the full tag list is requested
            // separately through requestTags and tagsCallback.
            ApiStringRequest request = new ApiStringRequest(getActivity(), Request.Method.GET, url,
                    null, new ApiResponseListener(hotTagsCallback, getActivity(),
                    "/community/recommend", false));
            request.addHeader("Cookie", UserInfo.getInstance(getActivity())
                    .requestCookieKey());
            request.setTag(NetworkManager.appendSuffix(TAG));
            request.setForceUpdate(true);
            request.setCacheExpireTime(TimeUnit.SECONDS, 0);
            NetworkManager.addRequest(request);
        }
    }

    @Override
    public void onClick(View v) {
        // Back finishes without calling setResult, so the caller receives RESULT_CANCELED and no
        // tag list.
        if (v.getId() == R.id.tv_label_top_left) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (v.getId() == R.id.tv_label_top_right) {
            if (getActivity() != null) {
                Intent intent = new Intent();
                // The list goes back under the same "tag_list" key it was read from. The cast
                // needs a Serializable list implementation at runtime.
                intent.putExtra("tag_list", (Serializable) selectedTags);
                getActivity().setResult(getActivity().RESULT_OK, intent);
                getActivity().finish();
            }
        }
    }

    /**
     * Field initializers run when the fragment is constructed, before onCreateView, so both
     * callbacks exist before any request that uses them is sent.
     */
    private ResponseCallback hotTagsCallback = new AddLabelRequestCallback(this);
    ResponseCallback tagsCallback = new AddLabelCallback(this);
}
