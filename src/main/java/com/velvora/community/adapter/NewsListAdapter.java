/*
 * Binds a list of CommunityNewsBean posts into recycled news_list_item rows: author badge, name,
 * time, title, HTML body, comment and vote counts, up to three thumbnails and a flow of hashtag
 * chips. getView keeps a ViewHolder in each row's tag and installs fresh click listeners on every
 * bind; those listeners reach the host through actionListener. Avatar and thumbnail loads go
 * through Universal Image Loader with listeners that compare the view's tag to the row position,
 * so a recycled row ignores late results. appendItems adds to the list passed to setItems, so
 * setItems must come first with a list that accepts additions.
 */
package com.velvora.community.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvora.baselib.util.DensityUtils;
import com.velvora.baselib.util.ImageLoaderUtils;
import com.velvora.baselib.util.MiscUtil;
import com.velvora.baselib.util.ScreenUtils;
import com.velvora.community.R;
import com.velvora.community.helper.DateFormatUtil;
import com.velvora.community.helper.NumberUtils;
import com.velvora.community.model.CommunityNewsBean;
import com.velvora.community.model.HashTagBean;
import com.velvora.community.widget.FlowLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public final class NewsListAdapter extends BaseAdapter {
	Context context;
	/**
	 * Holder of the row most recently bound; it is a field, not a local, and every getView call
	 * overwrites it.
	 */
	ViewHolder holder = null;
	/**
	 * Static, so constructing another adapter replaces these options for every instance.
	 */
	private static DisplayImageOptions avatarOptions;
	private static DisplayImageOptions postImageOptions;
	private List<CommunityNewsBean> items;
	private String thumbSuffix;
	NewsActionListener actionListener;
	
	public NewsListAdapter(Context context) {
		this.context = context;
		avatarOptions = ImageLoaderUtils.buildDisplayOptions(R.drawable.ph_head_icon);
		postImageOptions = ImageLoaderUtils.buildDisplayOptions(R.drawable.huamian_item_bg);
	    
		// Division binds before concatenation: a 1080-pixel-wide screen gives "@360w_90q.jpg", and
		// with integer division a 1000-pixel width gives "@333w_90q.jpg".
		thumbSuffix = "@" + ScreenUtils.getScreenWidth(context) / 3 + "w_90q.jpg";
	}
	
	/**
	 * Keeps the list itself, which appendItems later adds to; no notifyDataSetChanged is sent
	 * here.
	 */
	public void setItems(List<CommunityNewsBean> items) {
	    this.items = items;
	}
	
	@Override
	public int getCount() {
	    // With no list set, the adapter reports zero rows, so getView is not asked for any.
	    return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed position, not the bean at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated without a parent, so the layout params declared on the item's root are not
			// applied.
			convertView = LayoutInflater.from(context).inflate(R.layout.news_list_item, null);
			holder = new ViewHolder(this);
			holder.nicknameView = (TextView) convertView.findViewById(R.id.tv_nickname);
			holder.userLayout = (LinearLayout) convertView.findViewById(R.id.ll_user);
			holder.approveIcon = (ImageView) convertView.findViewById(R.id.approve_teacher);
			holder.commentView = (TextView) convertView.findViewById(R.id.tv_comment);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_postTitle);
			holder.pic1View = (ImageView) convertView.findViewById(R.id.iv_postPic1);
			holder.pic2View = (ImageView) convertView.findViewById(R.id.iv_postPic2);
			holder.pic3View = (ImageView) convertView.findViewById(R.id.iv_postPic3);
			// Looks up the same id as nicknameView, so both fields point at one TextView.
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_nickname);
			holder.avatarView = (ImageView) convertView.findViewById(R.id.profile_image);
			holder.voteView = (TextView) convertView.findViewById(R.id.tv_zan);
			holder.picsLayout = (LinearLayout) convertView.findViewById(R.id.ll_postPics);
			holder.contentView = (TextView) convertView.findViewById(R.id.tv_postContent);
			holder.labelLayout = (FlowLayout) convertView.findViewById(R.id.flow_layout_post_label);
			holder.contentLayout = (LinearLayout)convertView.findViewById(R.id.ll_content);
			// Keeping the holder in the tag lets recycled rows skip these findViewById lookups.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (items != null) {
			CommunityNewsBean news = items.get(position);
			if (news != null) {
				// "1" and "2" select two different badge icons; any other value, null included,
				// hides the badge. Every branch sets visibility because a recycled row may still
				// show the previous post's badge.
				if("1".equals(news.getIs_certified())){
					holder.approveIcon.setVisibility(View.VISIBLE);
					holder.approveIcon.setImageResource(R.drawable.approve_teacher);
				}else if("2".equals(news.getIs_certified())){
					holder.approveIcon.setVisibility(View.VISIBLE);
					holder.approveIcon.setImageResource(R.drawable.approve_ezj);
				}else{
					holder.approveIcon.setVisibility(View.GONE);
				}
				holder.nicknameView.setText(news.getNick_name());
				holder.nameView.setText(news.getNick_name());
				if (TextUtils.isEmpty(news.getContent())) {
					holder.contentView.setVisibility(View.GONE);
				} else {
					holder.contentView.setVisibility(View.VISIBLE);
					// Parsed as HTML so markup in the post body is rendered rather than shown raw.
					holder.contentView.setText(Html.fromHtml(news.getContent()));
				}
				holder.timeView.setText(DateFormatUtil.formatDate(news.getAdd_time()));
				if (TextUtils.isEmpty(news.getTitle())) {
					holder.titleView.setVisibility(View.GONE);
				} else {
					holder.titleView.setVisibility(View.VISIBLE);
					holder.titleView.setText(news.getTitle());
				}
				holder.commentView.setText(NumberUtils.formatCount(news.getComment_num()));
				
				// The vote count is shown as given, while the comment count above goes through
				// NumberUtils.formatCount.
				holder.voteView.setText((news.getVote_num()));
				if("1".equals(news.getIs_vote())){
					Drawable drawable = context.getResources().getDrawable(R.drawable.logo_post_zan);
					// setCompoundDrawables draws only with bounds already set, so the icon is
					// sized to its intrinsic minimum here.
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					holder.voteView.setCompoundDrawables(drawable, null, null, null);
				}else{
					Drawable drawable = context.getResources().getDrawable(R.drawable.logo_post_unzan);
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					holder.voteView.setCompoundDrawables(drawable, null, null, null);
				}
				String photo = news.getPhoto();
				// Records which position this avatar view now shows; ProfileImageListener compares
				// it with its own position before setting the bitmap.
				holder.avatarView.setTag(String.valueOf(position));
				if (TextUtils.isEmpty(photo)) {
					// Cancels a load still pending from the row's earlier use so it cannot replace
					// the default head chosen from the user id.
					ImageLoader.getInstance().cancelDisplayTask(holder.avatarView);
					holder.avatarView.setImageResource(MiscUtil.getHeadResId(news.getU_id()));
				} else {
					ImageLoader.getInstance().displayImage(photo.trim(), holder.avatarView, avatarOptions, new ProfileImageListener(this, position));
				}
				//头像点击事件
				holder.userLayout.setOnClickListener(new NewsItemClickListener(this, news.getU_id()));
				//评论详情事件
				holder.commentView.setOnClickListener(new NewsItemClickListener(this, position));
				//帖子详情事件
				holder.contentLayout.setOnClickListener(new NewsItemClickListener(this, position));
				//赞事件
				holder.voteView.setOnClickListener(new NewsItemClickListener(this, news.getPost_id(),news));
				
				// The cast needs getImages to return an ArrayList or null; the same list is later
				// handed to the three thumbnail click listeners.
				ArrayList<String> images = (ArrayList<String>) news.getImages();
				if(images != null && images.size() > 0){
				    holder.picsLayout.setVisibility(View.VISIBLE);
				    int size = images.size();
				    // One image shows only the first slot and two show the first two; three or
				    // more show all three, and images after the third are not displayed. Unused
				    // slots become INVISIBLE, which keeps their space.
				    if(size == 1) {
				        holder.pic1View.setVisibility(View.VISIBLE);
				        holder.pic2View.setVisibility(View.INVISIBLE);
				        holder.pic3View.setVisibility(View.INVISIBLE);
				    } else if(size == 2) {
                        holder.pic1View.setVisibility(View.VISIBLE);
                        holder.pic2View.setVisibility(View.VISIBLE);
                        holder.pic3View.setVisibility(View.INVISIBLE);
                    } else {
                        holder.pic1View.setVisibility(View.VISIBLE);
                        holder.pic2View.setVisibility(View.VISIBLE);
                        holder.pic3View.setVisibility(View.VISIBLE);
                    }
			        
					// Each slot gets the position tag that its load listener checks before setting
					// the loaded thumbnail.
					holder.pic1View.setTag(String.valueOf(position));
					
					// Loads only into slots made visible above, so get(1) and get(2) are reached
					// only when the list is long enough; with two images, slot three is INVISIBLE
					// and get(2) is skipped.
					if(holder.pic1View.getVisibility() == View.VISIBLE)
						ImageLoader.getInstance().displayImage(images.get(0) + thumbSuffix, holder.pic1View, postImageOptions, new PostPic1LoadListener(this, position));
					
					holder.pic2View.setTag(String.valueOf(position));
					if(holder.pic2View.getVisibility() == View.VISIBLE)
						ImageLoader.getInstance().displayImage(images.get(1) + thumbSuffix, holder.pic2View, postImageOptions, new PostPic2LoadListener(this, position));
					
					holder.pic3View.setTag(String.valueOf(position));
					if(holder.pic3View.getVisibility() == View.VISIBLE)
					    ImageLoader.getInstance().displayImage(images.get(2) + thumbSuffix, holder.pic3View, postImageOptions, new PostPic3LoadListener(this, position));
				}else{
					holder.picsLayout.setVisibility(View.GONE);
				}
				
				// Set on every bind, with the image list and a fixed index of 0, 1 or 2 for the
				// three slots.
				holder.pic1View.setOnClickListener(new PostPic1ClickListener(this, images));
				holder.pic2View.setOnClickListener(new PostPic2ClickListener(this, images));
				holder.pic3View.setOnClickListener(new PostPic3ClickListener(this, images));
				
				// Removes chips left from the row's previous post before this post's tags are
				// added.
				holder.labelLayout.removeAllViews();
				List<HashTagBean> listHashTag = news.getHashtag();
				// getHashtag must return a list here; a null entry still adds a chip, but one with
				// no text set and no click listener.
				for (int i = 0; i < listHashTag.size(); i++) {
					TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_label_textview_item_small, null);
					view.setBackgroundResource(R.drawable.post_label_icon);
					ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT,
				            ViewGroup.LayoutParams.WRAP_CONTENT);
					mlp.setMargins(0, DensityUtils.dip2px(context, 5.0F), 
							DensityUtils.dip2px(context, 5.0F), DensityUtils.dip2px(context, 5.0F));
					view.setLayoutParams(mlp);
					view.setTextColor(context.getResources().getColor(R.color.main_theme_color));
					if (listHashTag.get(i) != null) {
						view.setText(listHashTag.get(i).getTag_name());
						String tagId = listHashTag.get(i).getTag_id();
						//话题标签详情事件
						view.setOnClickListener(new NewsItemClickListener(this, view.getText().toString(), tagId));
					}
					holder.labelLayout.addView(view);
				}
			}
		}
		return convertView;
	}
	
	/**
	 * Until this is set, every click listener in the rows returns without acting.
	 */
	public void setActionListener(NewsActionListener listener) {
	    this.actionListener = listener;
	}
	
	public void appendItems(List<CommunityNewsBean> items) {
	    // Adds to the list given to setItems and then asks the list view to redraw.
	    this.items.addAll(items);
	    notifyDataSetChanged();
	}
}
