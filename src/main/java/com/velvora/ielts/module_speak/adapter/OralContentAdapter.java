/*
 * Binds a list of recorded oral answers. Each row shows an avatar, nickname, certification badge,
 * praise count and icon, and a voice bar whose width scales with the recording length relative to
 * the part's maximum duration. Each item's isPlay flag selects either a static icon or a looping
 * three-frame animation, and is_best switches to a highlighted full-width bar. Clicks on the
 * praise button and on the bar go to OralPraiseClickListener with the row's position and answer
 * id. sendPraiseRequest posts through RecallApi, and PraiseRequestCallback reports the outcome.
 * Avatars load asynchronously and are applied through AvatarLoadingListener's position check.
 */
package com.velvora.ielts.module_speak.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.download.RecallApi;
import com.velvora.ielts.model.OralContentResponse;
import com.velvora.ielts.util.AnswerUtils;
import com.velvora.baselib.util.DensityUtils;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.baselib.util.NetworkUtils;
import com.lidroid.xutils.http.client.HttpRequest;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * recall  oral  content adapter
 */
public final class OralContentAdapter extends BaseAdapter {

    private String topic;
    /**
     * Speaking part as a string: "1", "2" or "3". It selects the maximum number of seconds used to
     * scale the bar width.
     */
    private String level;
    List<OralContentResponse> contents;
    Context context;
    /**
     * The field is static, yet every constructor call rebuilds it, so the adapter created last
     * determines the options used by all instances.
     */
    private static DisplayImageOptions imageOptions;
    OnPraiseListener listener;
    RecallApi requestHelper;
    int sourceType;
    /**
     * Static map from row position to praise state. Each constructor call replaces it with an
     * empty map for all instances. getView writes an entry only when is_praise is "0" or "1".
     */
    public static Map<Integer, Boolean> checkedStates;
    /**
     * Points to the holder of the row bound most recently. Each getView call reassigns it, so it
     * does not refer to any particular row.
     */
    OralContentViewHolder holder;
    /**
     * The item bound most recently, reassigned on every getView call.
     */
    OralContentResponse currentContent;
    //点赞状态是否准备好
    boolean praiseStateReady = false;

    public OralContentAdapter(Context context, int sourceType, String topic, List<OralContentResponse> contents,
                              String level, OnPraiseListener listener) {
        this.context = context;
        // Keeps the caller's list itself, so appendContents grows that same list.
        this.contents = contents;
        this.listener = listener;
        this.topic = topic;
        this.sourceType = sourceType;
        this.level = level;
        // The stub, empty-URI and failure images are all the default avatar. RGB_565 decoding and
        // in-sample scaling reduce bitmap memory, and loaded images are cached in memory and on
        // disc.
        imageOptions = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.icon_avatar)
                .showImageForEmptyUri(R.drawable.icon_avatar)
                .showImageOnFail(R.drawable.icon_avatar)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .cacheOnDisc()
                .cacheInMemory()
                .build();
        requestHelper = new RecallApi(context);
        checkedStates = new HashMap<Integer, Boolean>();
    }

    // sends a praise request, or shows a toast when there is no network
    void sendPraiseRequest(String url, String params, HttpRequest.HttpMethod method) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            DialogUtils.showToast(context, R.string.network_unavailable);
        } else {
            // Each request gets its own PraiseRequestCallback, which shows the server's message or
            // an error toast.
            requestHelper.sendVoiceRequest(url, params, method, new PraiseRequestCallback(this, context));
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty, but getItem and getView still need a non-null list.
        return contents == null ? 0 : contents.size();
    }

    @Override
    public Object getItem(int position) {
        return contents.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Deleted items report type 1 and all others type 0, so the ListView recycles views only
        // between rows with the same flag. Both types inflate the same layout.
        return ((OralContentResponse) getItem(position)).isDelete() ? 1 : 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Clears focus from the hosting window before binding. The context must therefore be an
        // Activity, or this cast throws.
        View focusedView = ((Activity) context).getCurrentFocus();
        if (focusedView != null) {
            focusedView.clearFocus();
        }
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_oral_content, null);
            holder = new OralContentViewHolder();

            holder.avatarView = (ImageView) view.findViewById(R.id.userPicture);
            holder.nicknameView = (TextView) view.findViewById(R.id.txtSentName);
            holder.praiseCountView = (TextView) view.findViewById(R.id.praiseTxt);
            holder.praiseButton = (ImageView) view.findViewById(R.id.praiseButton);
            holder.playIcon = (ImageView) view.findViewById(R.id.img_volume);
            holder.lengthView = (TextView) view.findViewById(R.id.txt_length);
            holder.container = (RelativeLayout) view.findViewById(R.id.layoutContainer);
            holder.bestLabel = (TextView) view.findViewById(R.id.label_best);
            holder.certifiedView = (ImageView) view.findViewById(R.id.listening_user_certified);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (OralContentViewHolder) view.getTag();
        }
        // The bar carries its row position as an Integer tag.
        holder.container.setTag(position);

        currentContent = contents.get(position);
        String length = currentContent.getLength();

        // Maximum recording seconds per part: 45 for "1" and for any unrecognised level, 120 for
        // "2" and 60 for "3".
        int maxLength = 45;
        if ("1".equals(level)) {
            maxLength = 45; //part1最长是45秒
        } else if ("2".equals(level)) {
            maxLength = 120; //part2最长是120秒
        } else if ("3".equals(level)) {
            maxLength = 60; //part3最长是60秒
        }

        if (!TextUtils.isEmpty(length)) {

            // The width is length × 160dp ÷ maximum seconds, raised to at least 80dp. Multiplying
            // first keeps integer truncation to under a pixel. At 2x density with level "3", 45
            // seconds gives 45 × 320 / 60 = 240px, while 15 seconds gives 80px, which is raised to
            // the 160px minimum. The length must be a decimal integer for parseInt.
            int containerWidth = Integer.parseInt(length) * DensityUtils.dpToPx(context, 160) / maxLength;
            int minWidth = DensityUtils.dpToPx(context, 80);
            containerWidth = containerWidth >= minWidth ? containerWidth : minWidth;

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(containerWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // This margin is in raw pixels, not dp.
            params.topMargin = 10;
            holder.container.setLayoutParams(params);
        }

        if (currentContent != null) {
            holder.nicknameView.setText(currentContent.getNickname());
            holder.lengthView.setText(length + "\u201c");

            // is_user_certified values "1" and "2" select two badge images. Any other value hides
            // the badge, which also removes a badge left on a recycled row.
            if ("1".equals(currentContent.getIs_user_certified())) {
                holder.certifiedView.setVisibility(View.VISIBLE);
                holder.certifiedView.setImageResource(R.drawable.listening_user_certified);
            } else if ("2".equals(currentContent.getIs_user_certified())) {
                holder.certifiedView.setVisibility(View.VISIBLE);
                holder.certifiedView.setImageResource(R.drawable.listening_user_certified_black);
            } else {
                holder.certifiedView.setVisibility(View.GONE);
            }

            //点赞数
            holder.praiseCountView.setText(String.format(context.getResources()
                    .getString(R.string.praise_content_info), currentContent.getPraise_num()));
        }

        // 改变点赞图标
        if (currentContent.getIs_praise().equals("0")) {
            // is_praise "0" or "1" sets both the icon and checkedStates for this position. Any
            // other value changes neither.
            checkedStates.put(position, false);
            holder.praiseButton.setBackgroundResource(R.drawable.praise_normal);
        } else if (currentContent.getIs_praise().equals("1")) {
            holder.praiseButton.setBackgroundResource(R.drawable.praise_hand_p);
            checkedStates.put(position, true);
        }

        // The branch below reassigns this from currentContent, which is the same item, so the
        // click listeners always receive this row's answer id.
        String answerId = contents.get(position).getAnswer_id();
        if (praiseStateReady) {
            // This reads the entry the is_praise block above has just written. The praise count is
            // rewritten for unpraised rows, and for praised rows only while the praise button is
            // selected.
            if (checkedStates.get(position)) {
                holder.praiseButton.setBackgroundResource(R.drawable.praise_hand_p);
                if (holder.praiseButton.isSelected()) {
                    holder.praiseCountView.setText(String.format(context.getResources()
                            .getString(R.string.praise_content_info), contents.get(position).getPraise_num()));
                }
                answerId = currentContent.getAnswer_id();
            } else {
                holder.praiseButton.setBackgroundResource(R.drawable.praise_normal);
                holder.praiseCountView.setText(String.format(context.getResources()
                        .getString(R.string.praise_content_info), contents.get(position).getPraise_num()));
                answerId = currentContent.getAnswer_id();
            }
        }

        // 加载头像
        String avatarUrl = currentContent.getPhoto();
        // The tag is set before loading starts, so AvatarLoadingListener can discard a bitmap that
        // arrives after this view has been rebound to another row.
        holder.avatarView.setTag(String.valueOf(position));
        if (!TextUtils.isEmpty(avatarUrl)) {
            // The URL is trimmed of surrounding whitespace before loading.
            ImageLoader.getInstance().displayImage(avatarUrl.trim(), holder.avatarView,
                    imageOptions, new AvatarLoadingListener(this, position));
        } else {
            // With no photo URL, a built-in icon that AnswerUtils chooses from the user id is
            // shown instead.
            String userId = currentContent.getU_id();
            //默认头像
            holder.avatarView.setImageResource(AnswerUtils.getIconResId(userId));
        }

        // 如果是正在播放的动画
        int isPlay = currentContent.getIsPlay();
        // isPlay 0 shows a static icon and 1 shows an animated one. Any other value, and any
        // is_best value other than "0" or "1", leaves these views as the recycled row had them.
        if (isPlay == 0) { //没有播放
            if ("1".equals(currentContent.getIs_best())) { //最佳贡献
                holder.container.setBackgroundResource(R.drawable.icon_bar_highlight);
                holder.bestLabel.setVisibility(View.VISIBLE);
                // Best answers always get the full 160dp width, which overrides the length-scaled
                // width set above.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        DensityUtils.dpToPx(context, 160), ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = 10;
                holder.container.setLayoutParams(params);
                holder.playIcon.setImageResource(R.drawable.icon_voice_highlight3);
                holder.lengthView.setTextColor(android.graphics.Color.WHITE);
            } else if ("0".equals(currentContent.getIs_best())) { // 不是最佳贡献
                holder.container.setBackgroundResource(R.drawable.icon_bar);
                holder.bestLabel.setVisibility(View.GONE);
                holder.playIcon.setImageResource(R.drawable.icon_voice3);
                holder.lengthView.setTextColor(context.getResources().getColor(R.color.dustpink));
            }

        } else if (isPlay == 1) { //正在播放

            if ("1".equals(currentContent.getIs_best())) {
                holder.container.setBackgroundResource(R.drawable.icon_bar_highlight);
                holder.bestLabel.setVisibility(View.VISIBLE);
                holder.playIcon.setImageResource(R.drawable.icon_voice_highlight3);
                holder.lengthView.setTextColor(android.graphics.Color.WHITE);
                Drawable frame0 = context.getResources().getDrawable(R.drawable.icon_voice_highlight1);
                Drawable frame1 = context.getResources().getDrawable(R.drawable.icon_voice_highlight2);
                Drawable frame2 = context.getResources().getDrawable(R.drawable.icon_voice_highlight3);
                // Three frames of 300 ms each repeat in a loop, so one cycle lasts 900 ms. A new
                // drawable is built and started on every bind of a playing row.
                AnimationDrawable drawable = new AnimationDrawable();
                drawable.addFrame(frame0, 300);
                drawable.addFrame(frame1, 300);
                drawable.addFrame(frame2, 300);
                drawable.setOneShot(false);
                holder.playIcon.setImageDrawable(drawable);
                drawable.start();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        DensityUtils.dpToPx(context, 160), ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = 10;
                holder.container.setLayoutParams(params);
            } else if ("0".equals(currentContent.getIs_best())) {
                // Non-best playing rows keep the length-scaled width computed earlier.
                holder.container.setBackgroundResource(R.drawable.icon_bar);
                holder.bestLabel.setVisibility(View.GONE);
                holder.lengthView.setTextColor(context.getResources().getColor(R.color.dustpink));

                // 加载动画
                Drawable frame0 = context.getResources().getDrawable(R.drawable.icon_voice1);
                Drawable frame1 = context.getResources().getDrawable(R.drawable.icon_voice2);
                Drawable frame2 = context.getResources().getDrawable(R.drawable.icon_voice3);
                AnimationDrawable drawable = new AnimationDrawable();
                drawable.addFrame(frame0, 300);
                drawable.addFrame(frame1, 300);
                drawable.addFrame(frame2, 300);
                drawable.setOneShot(false);
                holder.playIcon.setImageDrawable(drawable);
                drawable.start();
            }
        }

        // The praise button and the voice bar each get their own listener instance, built with the
        // same position and answer id.
        holder.praiseButton.setOnClickListener(
                new OralPraiseClickListener(this, position, answerId));
        holder.container.setOnClickListener(
                new OralPraiseClickListener(this, position, answerId));

        return view;
    }

    /**
     * Adds to the list passed to the constructor and refreshes the view. A null field or a null
     * argument makes addAll throw.
     */
    public void appendContents(List<OralContentResponse> contents) {
        this.contents.addAll(contents);
        notifyDataSetChanged();
    }

    /**
     * Sets isPlay to 0 on every item of the given list, so each row renders as not playing the
     * next time it is bound. It notifies no adapter itself.
     */
    public static void resetPlayState(List<OralContentResponse> contents) {
        for (int i = 0; i < contents.size(); i++) {
            contents.get(i).setIsPlay(0);
        }
    }
}
