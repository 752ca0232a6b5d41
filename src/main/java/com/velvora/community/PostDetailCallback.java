/*
 * Fills the post detail screen from the post detail response. It stores the parsed post in
 * fragment.postDetail, then sets avatars, badge, nickname, time, title, HTML body, thumbnails,
 * hashtags, thematic links and favourite and vote icons, and finally sets loadMode to 0 and starts
 * the comment and zan list loads. The click listeners made here keep this callback to reach the
 * fragment. onFinish does nothing, so after success the dialog shown in onStart stays up until the
 * comment or zan callbacks cancel it. onFailure, also reached when parsing throws, cancels it and
 * shows the no-network layout.
 */
package com.velvora.community;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.flavor.AppVariant;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.DensityUtils;
import com.velvora.baselib.util.MiscUtil;
import com.velvora.community.helper.DateFormatUtil;
import com.velvora.community.helper.ListUtils;
import com.velvora.community.helper.RelateUniversityLoader;
import com.velvora.community.model.HashTagBean;
import com.velvora.community.model.PostDetailResponse;
import com.velvora.community.model.ThematicSiftData;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

final class PostDetailCallback implements ResponseCallback {

	final PostDetailFragment fragment;

	PostDetailCallback(PostDetailFragment mainFragment) {
		this.fragment = mainFragment;
	}

	@Override
	public final void onSuccess(final String data) {
		try {
			List<HashTagBean> tagsList = null;
			PostDetailResponse response = JSON.parseObject(data,
					PostDetailResponse.class);
			if (response != null) {
				if (200 == response.getStatus_code()) {
					fragment.postDetail = response.getData();
					// The header stays hidden unless both the data and a live activity are
					// present, so a 200 response without data changes nothing on screen.
					if (fragment.postDetail != null
							&& fragment.getActivity() != null) {
						fragment.headView.setVisibility(View.VISIBLE);
						final String photo = fragment.postDetail.getPhoto();

						// The input bar shows the current user's avatar, falling back to a bundled
						// head resource picked by MiscUtil from the user id when no head URL is
						// stored.
						UserInfo info = UserInfo
								.getInstance(fragment.getActivity());
						if (info != null) {
							String headUrl = info.head_url;
							if (TextUtils.isEmpty(headUrl)) {
								fragment.inputProfileImage.setImageResource(MiscUtil.getHeadResId(info.userId + ""));
							} else {
								ImageLoader.getInstance().displayImage(headUrl, fragment.inputProfileImage, fragment.headOptions);
							}
						}

						// The author avatar follows the same rule, with the post's u_id used for
						// the fallback.
						if (TextUtils.isEmpty(photo)) {
							fragment.profileImage
									.setImageResource(MiscUtil.getHeadResId(fragment.postDetail.getU_id()));
						} else {
							ImageLoader.getInstance().displayImage(
									fragment.postDetail.getPhoto(),
									fragment.profileImage, fragment.headOptions);
						}

						// is_certified "1" and "2" each select a different badge drawable; any
						// other value, null included, hides the badge.
						if ("1".equals(fragment.postDetail.getIs_certified())) {
							fragment.instructorICON.setImageResource(R.drawable.approve_teacher);
							fragment.instructorICON.setVisibility(View.VISIBLE);
						} else if ("2".equals(fragment.postDetail.getIs_certified())) {
							fragment.instructorICON.setImageResource(R.drawable.approve_ezj);
							fragment.instructorICON.setVisibility(View.VISIBLE);
						} else {
							fragment.instructorICON.setVisibility(View.GONE);
						}

						fragment.nicknameTextView
								.setText(fragment.postDetail.getNick_name());
						fragment.tvTime.setText(DateFormatUtil
								.formatDate(fragment.postDetail.getAdd_time()));

						if (TextUtils.isEmpty(fragment.postDetail.getTitle())) {
							fragment.tvPostTitle.setVisibility(View.GONE);
						} else {
							fragment.tvPostTitle.setText(fragment.postDetail
									.getTitle());
							fragment.tvPostTitle.setVisibility(View.VISIBLE);
						}

						// A non-empty body is loaded through ContentLoader posted to the UI
						// thread; an empty one hides the WebView instead.
						if (!TextUtils.isEmpty(fragment.postDetail
								.getContent())) {
							fragment.webView.setVisibility(View.VISIBLE);
							fragment.getActivity().runOnUiThread(new ContentLoader(this));
						} else {
							fragment.webView.setVisibility(View.GONE);
						}

						ArrayList<String> images = fragment.postDetail.getImages();
						if (!ListUtils.isEmpty(images)) {
							fragment.allImageLayout.setVisibility(View.VISIBLE);
							// Clearing first keeps a repeated success from stacking a second set
							// of thumbnails.
							fragment.allImageLayout.removeAllViews();

							for (int i = 0; i < images.size(); i++) {
								final int position = i;

								LinearLayout imageLayout = (LinearLayout) LayoutInflater
										.from(fragment.getActivity()).inflate(
												R.layout.post_detail_image_item,
												null);
								ImageView imageView = (ImageView) imageLayout
										.findViewById(R.id.iv_pic);
								imageView
										.setOnClickListener(new ImageClickListener(this, images, i));
								// Each thumbnail URL gets fragment.imageSizeParam appended, while
								// the gallery opened by ImageClickListener receives the unmodified
								// URLs.
								ImageLoader.getInstance().displayImage(
										images.get(position)
												+ fragment.imageSizeParam,
										imageView, fragment.coverOptions);
								fragment.allImageLayout.addView(imageLayout);
							}
						} else {
							fragment.allImageLayout.setVisibility(View.GONE);
						}

						fragment.allLableTopic.setVisibility(View.VISIBLE);
						fragment.flowLayoutPostLabel.removeAllViews();

						tagsList = fragment.postDetail.getHashtag();
						
						// 需要添加相关大学的取回和显示
						if(AppVariant.isAbroadApp()){
							// Only the abroad variant loads the related universities, keyed by the
							// post's school id, into the school row.
							RelateUniversityLoader.load(fragment.getActivity(), fragment.schoolLinearLayout, fragment.schoolLine, fragment.postDetail.getSchool_id());
						}
												
						// A null hashtag list counts as zero tags, so the cleared flow layout
						// stays empty.
						int size = tagsList == null ? 0 : tagsList.size();
						for (int i = 0; i < size; i++) {
							TextView tv = (TextView) LayoutInflater.from(fragment.getActivity())
									.inflate(R.layout.layout_label_textview_item_small, null);
							tv.setBackgroundResource(R.drawable.post_label_icon);
							ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
							// Margins are 0 on the left and 5 dp on top, right and bottom,
							// converted to pixels for this device.
							margin.setMargins(0, DensityUtils.dipToPx(fragment.getActivity(), 5), DensityUtils.dipToPx(fragment.getActivity(), 5), DensityUtils.dipToPx(fragment.getActivity(), 5));
							tv.setLayoutParams(margin);
							tv.setTextColor(fragment.getActivity().getResources().getColor(R.color.main_theme_color));
							tv.setText(tagsList.get(i).getTag_name());
							// The tag click handler gets the id here and reads the title from the
							// chip's text when tapped.
							final String tagId = tagsList.get(i).getTag_id();
							tv.setOnClickListener(new TagClickListener(this, tv, tagId));
							fragment.flowLayoutPostLabel.addView(tv);
						}

						final ArrayList<ThematicSiftData> thematics = fragment.postDetail.getThematics();
						// Thematic rows are added only for a non-empty list; each row opens its
						// entry through ThematicClickListener with its own index.
						if(!ListUtils.isEmpty(thematics)){
							fragment.allThematicLayout.setVisibility(View.VISIBLE);
							for (int i = 0; i < thematics.size(); i++) {
								View thematicView = LayoutInflater.from(
										fragment.getActivity()).inflate(
										R.layout.post_thematic_item, null);
								final TextView thematicTextView = (TextView) thematicView
										.findViewById(R.id.tv_thematic_content);
								fragment.allThematicLayout.addView(thematicView);
								thematicTextView.setText(thematics.get(i)
										.getTitle());

								thematicView
										.setOnClickListener(new ThematicClickListener(this, thematics, i));
							}
						}
						
						final String isFavorite = fragment.postDetail.getIs_favorite();
						final String isVote = fragment.postDetail.getIs_vote();

						// Only the string "1" marks the post as favourited or voted; anything
						// else, null included, shows the plain icons.
						if ("1".equals(isFavorite)) {
							fragment.collectButton.setImageResource(R.drawable.postdetail_collected);
						} else {
							fragment.collectButton.setImageResource(R.drawable.postdetail_collect);
						}

						if ("1".equals(isVote)) {
							fragment.zanImage.setImageResource(R.drawable.postdetail_zaned);
						} else {
							fragment.zanImage.setImageResource(R.drawable.postdetail_unzan);
						}

						fragment.refreshCountText();
						// loadMode must be 0 before loadComments so that CommentListCallback
						// treats this as the first load: it shows the dialog, replaces the comment
						// list and may post its delayed handler message.
						fragment.loadMode = 0;
						PostDetailFragment.loadComments(fragment);
						PostDetailFragment.loadZanList(fragment);

					}
				}
			}
		} catch (Exception e) {
			DebugLog.debug("json数据异常");
			DebugLog.logException(e);
			// A parse or view error is routed to onFailure with a null result, which only cancels
			// the dialog and shows the no-network layout.
			onFailure(null);
		}
	}

	@Override
	public final void onStart() {
		if (fragment.getActivity() != null) {
			if (fragment.progressDialog != null && !fragment.progressDialog.isShowing()) {
				fragment.progressDialog.show();
			}
		}
	}

	@Override
	public final void onFinish() {

	}

	@Override
	public final void onFailure(ApiResult result) {
		if (fragment.getActivity() != null) {
			if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
				fragment.progressDialog.cancel();
			}
		}

		if (fragment.getActivity() != null) {
			// The result argument is never read here, so the null passed from onSuccess has no
			// effect beyond showing this layout.
			fragment.noNetworkLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final void onCancel() {

	}
}
