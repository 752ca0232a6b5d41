/*
 * Supplies rows for a list of posts. setPosts replaces the list and refreshes, and appendPosts
 * grows it. getView inflates or recycles a row, caches its views in a PostViewHolder3 kept as the
 * row's tag, then binds the post at that position. Each bind reapplies theme colors, badge,
 * avatar, deleted state, text, counts, vote icon, up to three thumbnails and the hashtag labels,
 * and attaches new PostClickListener instances that read this adapter's listener at tap time. The
 * avatar's tag holds the row position, so an AvatarLoadListener can tell whether a finished load
 * still belongs to that row.
 */
package com.velvora.community.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvora.baselib.util.DensityUtils;
import com.velvora.baselib.util.ImageLoaderUtils;
import com.velvora.baselib.util.MiscUtil;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.community.R;
import com.velvora.community.model.HashTagBean;
import com.velvora.community.model.PostBean;
import com.velvora.community.helper.DateFormatUtil;
import com.velvora.community.helper.NumberUtils;
import com.velvora.community.widget.CircleImageViewva;
import com.velvora.community.widget.FlowLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public final class PostListAdapter2 extends BaseAdapter {

    private Context context;
    private List<PostBean> posts;
    /**
     * Reassigned on every getView call, so it only refers to the current row's views while that
     * call runs.
     */
    PostViewHolder3 holder = null;
   


    /**
     * The display options are static fields, so every instance shares them and each construction
     * replaces them.
     */
    public PostListAdapter2(Context context) {
        this.context = context;

       
        defaultAvatarOptions = ImageLoaderUtils.buildDisplayOptions(R.drawable.ph_head_icon);
        postImageOptions = ImageLoaderUtils.buildDisplayOptions(R.drawable.huamian_item_bg);
    }

    public void setPosts(List<PostBean> posts) {
        this.posts = posts;
        notifyDataSetChanged();
    }

    /**
     * Adds to the list passed to setPosts in place, so that list must be non-null and accept
     * addAll.
     */
    public void appendPosts(List<PostBean> posts) {
        this.posts.addAll(posts);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView never runs before setPosts has supplied data.
        return posts == null ? 0 : posts.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the post; callers that need the data must index into
        // the list they supplied.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
    	 // A new row is inflated and its views looked up once, and a recycled row reuses the
    	 // holder kept in its tag.
    	 if (convertView == null) {
             convertView = LayoutInflater.from(context).inflate(R.layout.layout_cmnt_collection_listview_item, null);
             holder = new PostViewHolder3();
             holder.emptyView = convertView.findViewById(R.id.final_empty_view);
             holder.mainBackground = (LinearLayout)convertView.findViewById(R.id.ll_collect_mainbg);
             holder.listUpArrow = (ImageView) convertView.findViewById(R.id.iv_listup_arrow);
             holder.avatar = (CircleImageViewva) convertView.findViewById(R.id.profile_image);
             holder.personLayout = (LinearLayout) convertView.findViewById(R.id.ll_personClick);
             holder.nicknameText = (TextView) convertView.findViewById(R.id.tv_nickname);
             holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
             holder.voteText = (TextView) convertView.findViewById(R.id.tv_zan);
             holder.commentText = (TextView) convertView.findViewById(R.id.tv_comment);
             holder.postTitleText = (TextView) convertView.findViewById(R.id.tv_postTitle);
             holder.postContentText = (TextView) convertView.findViewById(R.id.tv_postContent);
             holder.postPicsLayout = (LinearLayout) convertView.findViewById(R.id.ll_postPics);
             holder.pic1 = (ImageView) convertView.findViewById(R.id.iv_postPic1);
             holder.pic2 = (ImageView) convertView.findViewById(R.id.iv_postPic2);
             holder.pic3 = (ImageView) convertView.findViewById(R.id.iv_postPic3);
             holder.approveIcon = (ImageView)convertView.findViewById(R.id.approve_teacher);
             holder.labelLayout = (FlowLayout)convertView.findViewById(R.id.flow_layout_post_label);
             holder.deleteContentText =  (TextView) convertView.findViewById(R.id.tv_delete_content);
             holder.mainContent =  (LinearLayout) convertView.findViewById(R.id.ll_collect_maincontent);
             convertView.setTag(holder);
         } else {
             holder = (PostViewHolder3) convertView.getTag();
         }
         // Read on every bind, and both branches set the same set of views, so a recycled row
         // never keeps the other theme's colors.
         boolean isNightStyle = PreferenceUtil.getBoolean2(context, "night_style");
         if(isNightStyle){
        	 holder.mainBackground.setBackgroundColor(context.getResources().getColor(R.color.color_373a44));
        	 holder.listUpArrow.setImageResource(R.drawable.list_up_arrow_night);
        	 holder.nicknameText.setTextColor(context.getResources().getColor(R.color.color_9a9daa));
        	 holder.timeText.setTextColor(context.getResources().getColor(R.color.color_my_community_item));
        	 holder.postTitleText.setTextColor(context.getResources().getColor(R.color.color_9a9daa));
        	 holder.deleteContentText.setTextColor(context.getResources().getColor(R.color.color_9a9daa));
        	 holder.postContentText.setTextColor(context.getResources().getColor(R.color.color_9a9daa));
         }else{
        	 holder.mainBackground.setBackgroundColor(context.getResources().getColor(R.color.white));
        	 holder.listUpArrow.setImageResource(R.drawable.list_up_arrow);
        	 holder.nicknameText.setTextColor(context.getResources().getColor(R.color.black));
        	 holder.timeText.setTextColor(context.getResources().getColor(R.color.color_bbbbbb));
        	 holder.postTitleText.setTextColor(context.getResources().getColor(R.color.black));
        	 holder.deleteContentText.setTextColor(context.getResources().getColor(R.color.black));
        	 holder.postContentText.setTextColor(context.getResources().getColor(R.color.color_333333));
         }
         // A null element skips all binding below, so a recycled row would keep the previous
         // post's content.
         PostBean post = posts.get(position);
         if (post != null) {
         	// Only codes "2" and "1" show a badge here; any other value hides it.
         	if("2".equals(post.getIs_certified())){
 				holder.approveIcon.setVisibility(View.VISIBLE);
 				holder.approveIcon.setImageResource(R.drawable.approve_ezj);
 			}else if("1".equals(post.getIs_certified())){
 				holder.approveIcon.setVisibility(View.VISIBLE);
 				holder.approveIcon.setImageResource(R.drawable.approve_teacher);
 			}else{
 				holder.approveIcon.setVisibility(View.GONE);
 			}
             String url = post.getPhoto();
             // The tag is set before the load starts, and AvatarLoadListener compares it with its
             // own position. A load started for row 5 expects tag "5", so if the view has been
             // rebound to row 9 (tag "9") the late bitmap is not applied.
             holder.avatar.setTag(String.valueOf(position));
             if (TextUtils.isEmpty(url)) {
                 // Cancels any pending load on this recycled view, so an earlier URL cannot
                 // replace the fallback image after it is set.
                 ImageLoader.getInstance().cancelDisplayTask(holder.avatar);
                 holder.avatar.setImageResource(MiscUtil.getHeadResId(post.getU_id()));
             } else {
                 ImageLoader.getInstance().displayImage(url.trim(), holder.avatar, defaultAvatarOptions, new AvatarLoadListener(this,position));
                     }

             holder.nicknameText.setText(post.getNick_name());
             // getPost_is_show must not be null. "0" shows the content in the deleted-text view
             // and hides the whole main content block.
             if(post.getPost_is_show().equals("0")){
            	 holder.deleteContentText.setVisibility(View.VISIBLE);
            	 holder.mainContent.setVisibility(View.GONE);
            	 holder.deleteContentText.setText(post.getContent());
             }else{
            	 holder.deleteContentText.setVisibility(View.GONE);
            	 holder.mainContent.setVisibility(View.VISIBLE);
             }
             if (TextUtils.isEmpty(post.getContent())) {
                 holder.postContentText.setVisibility(View.GONE);
             } else {
                 holder.postContentText.setVisibility(View.VISIBLE);
                 // The content is parsed as HTML, so markup in it is rendered rather than shown as
                 // text.
                 holder.postContentText.setText(Html.fromHtml(post.getContent()));
             }
             // The comment time wins when present. For example, an empty comment time with a set
             // add time shows the add time.
             if(TextUtils.isEmpty(post.getComment_time()))
             {
                 holder.timeText.setText(DateFormatUtil.formatDate(post.getAdd_time()));
             }
             else
             {
                 holder.timeText.setText(DateFormatUtil.formatDate(post.getComment_time()));
             }
             
             holder.voteText.setText(NumberUtils.formatCount(post.getVote_num()));
             holder.commentText.setText(NumberUtils.formatCount(post.getComment_num()));
             if (TextUtils.isEmpty(post.getTitle())) {
                 holder.postTitleText.setVisibility(View.GONE);
             } else {
                 holder.postTitleText.setVisibility(View.VISIBLE);
                 holder.postTitleText.setText(post.getTitle());
             }
             // is_vote "1" shows the voted icon and anything else the unvoted one. Bounds must be
             // set because setCompoundDrawables draws at the drawable's current bounds.
             if ("1".equals(post.getIs_vote())) {
                 Drawable drawableBefore = context.getResources().getDrawable(R.drawable.logo_post_zan);
                 drawableBefore.setBounds(0, 0, drawableBefore.getMinimumWidth(), drawableBefore.getMinimumHeight());
                 holder.voteText.setCompoundDrawables(drawableBefore, null, null, null);
             } else {
                 Drawable drawableBefore = context.getResources().getDrawable(R.drawable.logo_post_unzan);
                 drawableBefore.setBounds(0, 0, drawableBefore.getMinimumWidth(), drawableBefore.getMinimumHeight());
                 holder.voteText.setCompoundDrawables(drawableBefore, null, null, null);
             }
             
             // New listeners are made on every bind, each built with the constructor whose fields
             // its view's branch in PostClickListener reads.
             holder.personLayout.setOnClickListener(new PostClickListener(this, post.getU_id(),position));
             holder.commentText.setOnClickListener(new PostClickListener(this, post.getU_id()));
             holder.postTitleText.setOnClickListener(new PostClickListener(this, position));
             holder.postContentText.setOnClickListener(new PostClickListener(this, position));
             holder.postPicsLayout.setOnClickListener(new PostClickListener(this, position));
             holder.voteText.setOnClickListener(new PostClickListener(this, post.getPost_id(),post));
             List<String> images = post.getImages();
             // One image shows pic1, two show pic1 and pic2, and three or more show all three,
             // with extra images ignored. INVISIBLE slots keep their layout space, unlike GONE.
             if (images != null && images.size() > 0) {
                 holder.postPicsLayout.setVisibility(View.VISIBLE);
                 if (images.size() == 1) {
                     holder.pic1.setVisibility(View.VISIBLE);
                     holder.pic2.setVisibility(View.INVISIBLE);
                     holder.pic3.setVisibility(View.INVISIBLE);
                 } else if (images.size() == 2) {
                     holder.pic1.setVisibility(View.VISIBLE);
                     holder.pic2.setVisibility(View.VISIBLE);
                     holder.pic3.setVisibility(View.INVISIBLE);
                 } else if (images.size() >= 3) {
                     holder.pic1.setVisibility(View.VISIBLE);
                     holder.pic2.setVisibility(View.VISIBLE);
                     holder.pic3.setVisibility(View.VISIBLE);
                 }
                 // The tag is set on every thumbnail, even when it stays hidden.
                 holder.pic1.setTag(String.valueOf(position));
                 // The visibility check keeps get within the list's size. For example, with two
                 // images pic3 is INVISIBLE, so get(2) is never called.
                 if (holder.pic1.getVisibility() == View.VISIBLE) {
                     ImageLoader.getInstance().displayImage(images.get(0), holder.pic1, postImageOptions);
                     // Each thumbnail's listener carries the whole image list, and
                     // PostClickListener picks the index from the tapped view's id.
                     holder.pic1.setOnClickListener(new PostClickListener(this, post.getImages()));
                 }

                 holder.pic2.setTag(String.valueOf(position));
                 if (holder.pic2.getVisibility() == View.VISIBLE) {
                     ImageLoader.getInstance().displayImage(images.get(1), holder.pic2, postImageOptions);
                     holder.pic2.setOnClickListener(new PostClickListener(this, post.getImages()));
                 }
                 holder.pic3.setTag(String.valueOf(position));
                 if (holder.pic3.getVisibility() == View.VISIBLE) {
                     ImageLoader.getInstance().displayImage(images.get(2), holder.pic3, postImageOptions);
                     holder.pic3.setOnClickListener(new PostClickListener(this, post.getImages()));
                 }
             } else {
                 holder.postPicsLayout.setVisibility(View.GONE);
             }
             // Labels are cleared before being re-added, so a recycled row does not collect tags
             // from earlier binds.
             holder.labelLayout.removeAllViews();
             // getHashtag must not be null, since its size is read without a check.
             List<HashTagBean> mtagsList = post.getHashtag();
             final int tagnum =mtagsList.size();
            
             for (int i = 0; i < tagnum; i++) {
 				System.out.println("mContext:"+context);
 				TextView mtagsView = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_label_textview_item_small,
 						null);
 				mtagsView.setBackgroundResource(R.drawable.post_label_icon);
 				MarginLayoutParams margin = new MarginLayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
 				// Margins are 0 on the left and 5dp on the top, right and bottom, converted to
 				// pixels.
 				margin.setMargins(0, DensityUtils.dip2px(context, 5), DensityUtils.dip2px(context,5), DensityUtils.dip2px(context,5));
 				mtagsView.setLayoutParams(margin);
 				mtagsView.setTextColor(context.getResources().getColor(R.color.main_theme_color));
 				mtagsView.setText(mtagsList.get(i).getTag_name());
 				final String mTag_id = mtagsList.get(i).getTag_id();
 				// The tag name is read back from the label's own text and paired with the tag id
 				// for the click.
 				mtagsView.setOnClickListener(new PostClickListener(this, mtagsView.getText().toString(),mTag_id));
 				holder.labelLayout.addView(mtagsView);
 			}
         }
         return convertView;
    }

    /**
     * Package-private so PostClickListener can read it at tap time; while it is null, taps do
     * nothing.
     */
    PostActionListener2 listener;
	private static DisplayImageOptions defaultAvatarOptions;
	private static DisplayImageOptions postImageOptions;

    /**
     * Can be called before or after rows are bound, because listeners look this field up on each
     * tap.
     */
    public void setListener(PostActionListener2 listener) {
        this.listener = listener;
    }
}
