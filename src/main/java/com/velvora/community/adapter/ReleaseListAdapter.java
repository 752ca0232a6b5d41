/*
 * Binds a list of ReleaseDetailData records to a list view using two row layouts: a full post row
 * and a compact row. getItemViewType picks the layout from each record's type string. getView
 * inflates a row or reuses one, keeps its holder in the view's tag, and then fills it with day or
 * night colours, a badge, an avatar, text, counts, images and hashtag chips. The adapter keeps the
 * last bound holder of each kind in collectHolder and receivedHolder, and
 * PositionImageLoadingListener reads collectHolder when an avatar load finishes. setReleases must
 * run before addReleases, because addReleases appends to the stored list.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvora.baselib.util.DensityUtils;
import com.velvora.baselib.util.ImageLoaderUtils;
import com.velvora.baselib.util.MiscUtil;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.community.R;
import com.velvora.community.helper.DateFormatUtil;
import com.velvora.community.helper.NumberUtils;
import com.velvora.community.model.HashTagBean;
import com.velvora.community.model.ReleaseDetailData;
import com.velvora.community.widget.CircleImageViewva;
import com.velvora.community.widget.FlowLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 我发布的页面的adapter
 * 
 */
public final class ReleaseListAdapter extends BaseAdapter {

	/**
	 * The list that backs every row. It is null until setReleases is called, and getCount then
	 * reports 0.
	 */
	private List<ReleaseDetailData> releases;
	/**
	 * Both option sets are static, so each new adapter rebuilds them, and the new values are seen
	 * by all instances. Each uses its own placeholder drawable.
	 */
	private static DisplayImageOptions headIconOptions;
	private static DisplayImageOptions itemBgOptions;
	PostActionListener listener;
	private Context context;
	/**
	 * These fields are shared adapter state that each getView call overwrites with the holder of
	 * the row being bound. Listeners created during binding read them later, so they point at the
	 * last bound row of each kind.
	 */
	PostViewHolder collectHolder = null;
	PostHeaderViewHolder receivedHolder = null;

	/**
	 * Builds the avatar and item-image display options from their placeholder drawables before any
	 * row is bound.
	 */
	public ReleaseListAdapter(Context context) {
		this.context = context;
		headIconOptions = ImageLoaderUtils
				.buildDisplayOptions(R.drawable.ph_head_icon);
		itemBgOptions = ImageLoaderUtils
				.buildDisplayOptions(R.drawable.huamian_item_bg);
	}

	/**
	 * Replaces the backing list by reference, so later changes to the caller's list show up on the
	 * next redraw. It then asks the list view to rebind.
	 */
	public void setReleases(List<ReleaseDetailData> releases) {
		this.releases = releases;
		notifyDataSetChanged();
	}

	/**
	 * Appends to the list stored by setReleases, so setReleases must have run first with a list
	 * that supports addAll.
	 */
	public void addReleases(List<ReleaseDetailData> releases) {
		this.releases.addAll(releases);
		notifyDataSetChanged();
	};

	public void setItemListener(PostActionListener listener) {
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return null == releases ? 0 : releases.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, boxed as an Integer, not the record. Callers that need the
		// data must index the list they passed in.
		return position;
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
		// Maps the record type to a layout. Type "1" gives 0, the full post row. Types "2" and "3"
		// give 1, the compact row. Any other value, or a null list, gives 0. For example, type "3"
		// binds through case 1 below. The values must stay within 0 and 1, because
		// getViewTypeCount returns 2.
		return null == releases ? 0 : "1".equals(releases.get(position)
						.getType()) ? 0
						: ("2".equals(releases.get(position).getType()) || "3"
								.equals(releases.get(position).getType())) ? 1
								: 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (releases != null) {

			 // The night flag is read from preferences on every bind, so a change of style takes
			 // effect as rows are rebound without rebuilding the adapter.
			 boolean isNight = PreferenceUtil.getBoolean2(context,
			 "night_style");
			int type = getItemViewType(position);
			// A null convertView means there is nothing to recycle. The matching layout is
			// inflated and its views are looked up once into a new holder, which is then stored
			// with setTag for reuse.
			if (convertView == null) {
				switch (type) {
				case 0:

					convertView = LayoutInflater.from(context).inflate(
							R.layout.layout_cmnt_collection_listview_item,
							null);
					collectHolder = new PostViewHolder(this);
					collectHolder.itemView = convertView
							.findViewById(R.id.final_empty_view);
					collectHolder.avatarView = (CircleImageViewva) convertView
							.findViewById(R.id.profile_image);
					collectHolder.picView5 = (ImageView) convertView
							.findViewById(R.id.iv_listup_arrow);
					collectHolder.nickNameView = (TextView) convertView
							.findViewById(R.id.tv_nickname);
					collectHolder.timeView = (TextView) convertView
							.findViewById(R.id.tv_time);
					collectHolder.contentView = (TextView) convertView
							.findViewById(R.id.tv_zan);
					collectHolder.commentCountView = (TextView) convertView
							.findViewById(R.id.tv_comment);
					collectHolder.zanCountView = (TextView) convertView
							.findViewById(R.id.tv_postTitle);
					collectHolder.labelView = (TextView) convertView
							.findViewById(R.id.tv_postContent);
					collectHolder.picsLayout = (LinearLayout) convertView
							.findViewById(R.id.ll_postPics);
					collectHolder.picView1 = (ImageView) convertView
							.findViewById(R.id.iv_postPic1);
					collectHolder.picView2 = (ImageView) convertView
							.findViewById(R.id.iv_postPic2);
					collectHolder.picView3 = (ImageView) convertView
							.findViewById(R.id.iv_postPic3);
					collectHolder.picView4 = (ImageView) convertView
							.findViewById(R.id.approve_teacher);

					collectHolder.tagLayout = (FlowLayout) convertView
							.findViewById(R.id.flow_layout_post_label);

					collectHolder.voteTextView = (TextView) convertView
							.findViewById(R.id.tv_delete_content);
					
					collectHolder.footerLayout = (LinearLayout) convertView.findViewById(R.id.ll_collect_maincontent);
					
					collectHolder.replyLayout = (LinearLayout) convertView.findViewById(R.id.ll_collect_mainbg);

					convertView.setTag(collectHolder);

					break;

				case 1:

					convertView = LayoutInflater.from(context).inflate(
							R.layout.layout_cmnt_received_listview_item, null);
					receivedHolder = new PostHeaderViewHolder(this);
					receivedHolder.avatarView = (CircleImageViewva) convertView
							.findViewById(R.id.profile_image);
					receivedHolder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.rl_received_layout);
					receivedHolder.nickNameView = (TextView) convertView
							.findViewById(R.id.tv_nickname);
					receivedHolder.timeView = (TextView) convertView
							.findViewById(R.id.tv_time);
					receivedHolder.titleView = (TextView) convertView
							.findViewById(R.id.tv_postComment);
					receivedHolder.contentView = (TextView) convertView
							.findViewById(R.id.tv_postTitle);
					receivedHolder.badgeView = (ImageView) convertView
							.findViewById(R.id.approve_teacher);

					convertView.setTag(receivedHolder);

					break;
				}

			} else {
				switch (type) {
				case 0:
					// The list view only passes back a row of the same view type, so the tag can
					// be cast to the holder of that type.
					collectHolder = (PostViewHolder) convertView.getTag();
					break;
				case 1:
					receivedHolder = (PostHeaderViewHolder) convertView
							.getTag();
					break;
				
				}
			}

			switch (type) {
			case 0: {
				//处理夜间模式和白天模式   1物主信息区域
				if(isNight){
					// Both the night branch and the day branch set the same views, because a
					// recycled row keeps whatever colours the last bind gave it.
					collectHolder.replyLayout.setBackgroundColor(context.getResources().getColor(R.color.color_373a44));
					collectHolder.picView5.setImageResource(R.drawable.list_up_arrow_night);
					collectHolder.nickNameView.setTextColor(context.getResources().getColor(R.color.color_9a9daa));
					collectHolder.timeView.setTextColor(context.getResources().getColor(R.color.color_my_community_item));
					collectHolder.zanCountView.setTextColor(context.getResources().getColor(R.color.color_9a9daa));
					collectHolder.voteTextView.setTextColor(context.getResources().getColor(R.color.color_9a9daa));
					collectHolder.labelView.setTextColor(context.getResources().getColor(R.color.color_9a9daa));
				}else{
					collectHolder.replyLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
					collectHolder.picView5.setImageResource(R.drawable.list_up_arrow);
					collectHolder.nickNameView.setTextColor(context.getResources().getColor(R.color.have_strengthen_color));
					collectHolder.timeView.setTextColor(context.getResources().getColor(R.color.color_bbbbbb));
					collectHolder.zanCountView.setTextColor(context.getResources().getColor(R.color.have_strengthen_color));
					collectHolder.voteTextView.setTextColor(context.getResources().getColor(R.color.black));
					collectHolder.labelView.setTextColor(context.getResources().getColor(R.color.color_333333));
				}
				// A null record leaves the recycled row showing its previous content. Only the
				// colours above are updated for it.
				final ReleaseDetailData cmntDetailData = releases
						.get(position);
				if (cmntDetailData != null) {
					if("3".equals(cmntDetailData.getType())){
						collectHolder.commentCountView.setVisibility(View.GONE);
						collectHolder.contentView.setVisibility(View.GONE);
					}else{
						collectHolder.commentCountView.setVisibility(View.VISIBLE);
						collectHolder.contentView.setVisibility(View.VISIBLE);
					}
					// Certification "2", "1" and "3" each pick a different badge drawable. Any
					// other value hides the badge, which also clears a badge left on a recycled
					// row.
					if ("2".equals(cmntDetailData.getIs_certified())) {
						collectHolder.picView4.setVisibility(View.VISIBLE);
						collectHolder.picView4
								.setImageResource(R.drawable.approve_ezj);
					} else if ("1".equals(cmntDetailData.getIs_certified())) {
						collectHolder.picView4.setVisibility(View.VISIBLE);
						collectHolder.picView4
								.setImageResource(R.drawable.approve_teacher);
					} else if ("3".equals(cmntDetailData.getIs_certified())) {
						collectHolder.picView4.setVisibility(View.VISIBLE);
						collectHolder.picView4
								.setImageResource(R.drawable.approve_daren);
					} else {
						collectHolder.picView4.setVisibility(View.GONE);
					}
					if (!TextUtils.isEmpty(cmntDetailData.getPhoto())) {
						ImageLoader.getInstance().displayImage(
								cmntDetailData.getPhoto(),
								collectHolder.avatarView, headIconOptions);
					}
					final String avatarUrl = cmntDetailData.getPhoto();
					// The tag is set before the load starts, so PositionImageLoadingListener can
					// compare it with its own position when the bitmap arrives. An empty photo URL
					// instead gets a local resource chosen from the user id.
					collectHolder.avatarView.setTag(position + ""); // check
																	// position
																	// for
																	// async
																	// loading
																	// task
					if (TextUtils.isEmpty(avatarUrl))
						collectHolder.avatarView.setImageResource(MiscUtil
								.getHeadResId(cmntDetailData.getU_id()));
					else {
						ImageLoader
								.getInstance()
								.displayImage(
										avatarUrl.trim(),
										collectHolder.avatarView,
										headIconOptions,
										new PositionImageLoadingListener(
												this, position));
					}
					collectHolder.nickNameView.setText(cmntDetailData
							.getNick_name());
					// When post_is_show is "0", voteTextView shows the content and the footer is
					// hidden. Any other value hides voteTextView and shows the footer.
					if("0".equals(cmntDetailData.getPost_is_show())){
						collectHolder.voteTextView.setVisibility(View.VISIBLE);
						collectHolder.footerLayout.setVisibility(View.GONE);
						collectHolder.voteTextView.setText(cmntDetailData.getContent());
					}else{
						collectHolder.voteTextView.setVisibility(View.GONE);
						collectHolder.footerLayout.setVisibility(View.VISIBLE);
					}
					if (TextUtils.isEmpty(cmntDetailData.getContent())) {
						collectHolder.labelView.setVisibility(View.GONE);
					} else {
						collectHolder.labelView.setVisibility(View.VISIBLE);
						collectHolder.labelView.setText(Html
								.fromHtml(cmntDetailData.getContent()));
					}
					// The comment time is shown if it is present, and the add time otherwise.
					// Either value goes through DateFormatUtil.formatDate.
					if (TextUtils.isEmpty(cmntDetailData.getComment_time())) { // cmnts
						collectHolder.timeView.setText(DateFormatUtil
								.formatDate(cmntDetailData.getAdd_time()));
					} else
						collectHolder.timeView.setText(DateFormatUtil
								.formatDate(cmntDetailData.getComment_time()));
					// Going by the code, contentView holds the formatted vote count and
					// zanCountView holds the title.
					collectHolder.contentView.setText(NumberUtils
							.formatCount(cmntDetailData.getVote_num()));
					collectHolder.commentCountView.setText(NumberUtils
							.formatCount(cmntDetailData.getComment_num()));

					if (TextUtils.isEmpty(cmntDetailData.getTitle())) {
						collectHolder.zanCountView.setVisibility(View.GONE);
					} else {
						collectHolder.zanCountView.setVisibility(View.VISIBLE);
						collectHolder.zanCountView.setText(cmntDetailData
								.getTitle());
					}
					// The vote icon depends on is_vote, "1" or anything else. setCompoundDrawables
					// needs explicit bounds, so each drawable is sized to its minimum width and
					// height first; without bounds nothing would be drawn.
					if ("1".equals(cmntDetailData.getIs_vote())) {
						Drawable dw = context.getResources().getDrawable(
								R.drawable.logo_post_zan);
						dw.setBounds(0, 0, dw.getMinimumWidth(),
								dw.getMinimumHeight());
						collectHolder.contentView.setCompoundDrawables(dw,
								null, null, null);
					} else {
						Drawable dw = context.getResources().getDrawable(
								R.drawable.logo_post_unzan);
						dw.setBounds(0, 0, dw.getMinimumWidth(),
								dw.getMinimumHeight());
						collectHolder.contentView.setCompoundDrawables(dw,
								null, null, null);
					}

					// A new PostItemClickListener is attached to each clickable view on every
					// bind, so each listener carries the current position or data and not the
					// values of the row's previous item. The constructor overload differs per
					// view.
					collectHolder.avatarView
							.setOnClickListener(new PostItemClickListener(this,
									cmntDetailData.getU_id(), position));
					collectHolder.commentCountView
							.setOnClickListener(new PostItemClickListener(this,
									position, cmntDetailData.getU_id()));
					collectHolder.zanCountView
							.setOnClickListener(new PostItemClickListener(this,
									position));
					collectHolder.labelView
							.setOnClickListener(new PostItemClickListener(this,
									position));
					collectHolder.picsLayout
							.setOnClickListener(new PostItemClickListener(this,
									position));
					collectHolder.contentView
							.setOnClickListener(new PostItemClickListener(this,
									cmntDetailData.getPost_id(), 
										cmntDetailData));

					final ArrayList<String> imgUrls = cmntDetailData
							.getImages();
					// With one URL only picView1 is shown, and with two URLs picView1 and picView2
					// are shown. Three or more show all three and load only the first three URLs,
					// so five URLs still show three images. Unused slots are made INVISIBLE rather
					// than GONE, so the visible images keep their places.
					if (imgUrls == null || imgUrls.size() <= 0)
						collectHolder.picsLayout.setVisibility(View.GONE);
					else {
						collectHolder.picsLayout.setVisibility(View.VISIBLE);
						if (imgUrls.size() == 1) {
							collectHolder.picView1.setVisibility(View.VISIBLE);
							collectHolder.picView2.setVisibility(View.INVISIBLE);
							collectHolder.picView3.setVisibility(View.INVISIBLE);
						} else if (imgUrls.size() == 2) {
							collectHolder.picView1.setVisibility(View.VISIBLE);
							collectHolder.picView2.setVisibility(View.VISIBLE);
							collectHolder.picView3.setVisibility(View.INVISIBLE);
						} else {
							int picCount = imgUrls.size();
							collectHolder.picView1.setVisibility(View.VISIBLE);
							collectHolder.picView2.setVisibility(View.VISIBLE);
							collectHolder.picView3.setVisibility(View.VISIBLE);
						}

						collectHolder.picView1.setTag(position + ""); // check
																		// position
																		// for
																		// async
																		// loading
																		// task
						if (collectHolder.picView1.getVisibility() == View.VISIBLE) {
							ImageLoader.getInstance().displayImage(
									imgUrls.get(0), collectHolder.picView1,
									itemBgOptions);
							// add click listener
							collectHolder.picView1
									.setOnClickListener(new PostItemClickListener(
											this, imgUrls));
						}

						collectHolder.picView2.setTag(position + ""); // check
																		// position
																		// for
																		// async
																		// loading
																		// task
						if (collectHolder.picView2.getVisibility() == View.VISIBLE) {
							ImageLoader.getInstance().displayImage(
									imgUrls.get(1), collectHolder.picView2,
									itemBgOptions);
							// add click listener
							collectHolder.picView2
									.setOnClickListener(new PostItemClickListener(
											this, imgUrls));
						}

						collectHolder.picView3.setTag(position + ""); // check
																		// position
																		// for
																		// async
																		// loading
																		// task
						if (collectHolder.picView3.getVisibility() == View.VISIBLE) {
							ImageLoader.getInstance().displayImage(
									imgUrls.get(2), collectHolder.picView3,
									itemBgOptions);
							// add click listener
							collectHolder.picView3
									.setOnClickListener(new PostItemClickListener(
											this, imgUrls));
						}
					}

					// add labels
					collectHolder.tagLayout.removeAllViews();

					// The chip layout is cleared just above, because a recycled row still holds
					// the previous item's tags. One small TextView is then inflated per hashtag
					// and added in list order.
					List<HashTagBean> detailTagList = cmntDetailData.getHashtag();
					int size = detailTagList.size();
					for (int i = 0; i < size; i++) {
						TextView tagTextView = (TextView) LayoutInflater.from(
								context)
								.inflate(
										R.layout.layout_label_textview_item_small,
										null);
						tagTextView
								.setBackgroundResource(R.drawable.post_label_icon);
						// set margin
						ViewGroup.MarginLayoutParams mVp = new ViewGroup.MarginLayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT);
						// The margins are zero on the left and 5dp on the top, right and bottom,
						// converted to pixels for the device density. Chips are therefore spaced
						// horizontally only on their right side.
						mVp.setMargins(0, DensityUtils.dipToPx(context, 5),
								DensityUtils.dipToPx(context, 5),
								DensityUtils.dipToPx(context, 5));

						tagTextView.setLayoutParams(mVp);
						tagTextView.setTextColor(context.getResources().getColor(R.color.main_theme_color));
						tagTextView.setText(detailTagList.get(i).getTag_name());
						final String tagId = detailTagList.get(i).getTag_id();
						tagTextView
								.setOnClickListener(new PostItemClickListener(
										this, tagTextView.getText().toString(), tagId));
						collectHolder.tagLayout.addView(tagTextView);
					}

				}

				break;
			}

			case 1: {
				//处理夜间模式和白天模式   2物主信息区域
				if(isNight){
					receivedHolder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.color_373a44));
					receivedHolder.nickNameView.setTextColor(context.getResources().getColor(R.color.color_9a9daa));
					receivedHolder.timeView.setTextColor(context.getResources().getColor(R.color.color_9a9daa));
					receivedHolder.titleView.setTextColor(context.getResources().getColor(R.color.color_9a9daa));
					receivedHolder.contentView.setTextColor(context.getResources().getColor(R.color.color_9a9daa));
					receivedHolder.contentView.setBackgroundResource(R.drawable.recerved_title_night);
				
				}else{
					receivedHolder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
					receivedHolder.nickNameView.setTextColor(context.getResources().getColor(R.color.have_strengthen_color));
					receivedHolder.timeView.setTextColor(context.getResources().getColor(R.color.color_bbbbbb));
					receivedHolder.titleView.setTextColor(context.getResources().getColor(R.color.have_strengthen_color));
					receivedHolder.contentView.setTextColor(context.getResources().getColor(R.color.color_bbbbbb));
					receivedHolder.contentView.setBackgroundResource(R.drawable.recerved_title);
			}
				// Compact rows use the same certification-to-badge mapping as post rows, shown on
				// badgeView.
				final ReleaseDetailData cmntDetailData = releases
						.get(position);
				if ("2".equals(cmntDetailData.getIs_certified())) {
					receivedHolder.badgeView.setVisibility(View.VISIBLE);
					receivedHolder.badgeView.setImageResource(R.drawable.approve_ezj);
				} else if ("1".equals(cmntDetailData.getIs_certified())) {
					receivedHolder.badgeView.setVisibility(View.VISIBLE);
					receivedHolder.badgeView
							.setImageResource(R.drawable.approve_teacher);
				} else if("3".equals(cmntDetailData.getIs_certified())){
					receivedHolder.badgeView.setVisibility(View.VISIBLE);
					receivedHolder.badgeView
							.setImageResource(R.drawable.approve_daren);
				} else {
					receivedHolder.badgeView.setVisibility(View.GONE);
				}
				receivedHolder.nickNameView.setText(cmntDetailData
						.getNick_name());

				if (TextUtils.isEmpty(cmntDetailData.getTitle())) {
					receivedHolder.contentView.setVisibility(View.GONE);
				} else {
					receivedHolder.contentView.setVisibility(View.VISIBLE);
					receivedHolder.contentView.setText(cmntDetailData
							.getTitle());
				}

				// An empty add time writes an empty string, so a recycled row never keeps the time
				// of another item.
				if (!TextUtils.isEmpty(cmntDetailData.getAdd_time())) {
					receivedHolder.timeView.setText(DateFormatUtil
							.formatDate(cmntDetailData.getAdd_time()));
				} else {
					receivedHolder.timeView.setText("");
				}
				if (TextUtils.isEmpty(cmntDetailData.getContent())) {
					receivedHolder.titleView.setVisibility(View.GONE);
				} else {
					receivedHolder.titleView.setVisibility(View.VISIBLE);
				}
				if("1".equals(cmntDetailData.getType())){
					Drawable dw  = context.getResources().getDrawable(R.drawable.received_zan);
					dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
					receivedHolder.titleView.setCompoundDrawables(dw, null, null, null);
					receivedHolder.titleView.setCompoundDrawablePadding(DensityUtils.dipToPx(context, 10));
					receivedHolder.titleView.setText(cmntDetailData.getContent());
				}else if("3".equals(cmntDetailData.getType())){
					// The drawable is cleared in the branches without an icon, because setText
					// alone would leave the icon from a recycled row. Types other than "1" and "3"
					// get a reply prefix before the content.
					receivedHolder.titleView.setCompoundDrawables(null, null, null, null);
					receivedHolder.titleView.setText(cmntDetailData.getContent());
				}else{
					receivedHolder.titleView.setCompoundDrawables(null, null, null, null);
					receivedHolder.titleView.setText("回复： " + cmntDetailData.getContent());
				}
				
				// When post_is_show is "0", a deleted icon with 8dp padding is placed before the
				// title in contentView. Otherwise the left drawable is removed.
				if("0".equals(cmntDetailData.getPost_is_show())){
					Drawable dw = context.getResources().getDrawable(R.drawable.deleted_icon);
					dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
					receivedHolder.contentView.setCompoundDrawables(dw, null, null, null);
					receivedHolder.contentView.setCompoundDrawablePadding(DensityUtils.dipToPx(context,8));
					receivedHolder.contentView.setText(cmntDetailData.getTitle());
				}else{
					receivedHolder.contentView.setCompoundDrawables(null, null, null, null);
				}
				// The compact row loads its avatar without a position listener, and a missing
				// photo falls back to the resource from MiscUtil.getHeadResId for the user id.
				if (!TextUtils.isEmpty(cmntDetailData.getPhoto())) {
					ImageLoader.getInstance().displayImage(
							cmntDetailData.getPhoto().trim(), receivedHolder.avatarView, headIconOptions);
				}else{
					receivedHolder.avatarView.setImageResource(MiscUtil.getHeadResId(cmntDetailData.getU_id()));
				}
				break;
			}
			
			}
		}

		

		// This is the view that was reused or inflated above. When the backing list is null, the
		// convertView passed in is returned unchanged.
		return convertView;
	}
}
