/*
 * Binds PostBean objects to the rows of a community post list. Each getView call inflates a row or
 * reuses one, fills it through a PostViewHolder2, and attaches small listener objects that carry
 * the row position or image list back to the single PostItemListener. Size suffixes for avatar and
 * post image URLs are computed once in the constructor. setPosts swaps the list without notifying,
 * so callers refresh the view themselves.
 */
package com.velvora.community.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.velvora.community.model.HashTagBean;
import com.velvora.community.model.PostBean;
import com.velvora.community.widget.CircleImageViewva;
import com.velvora.community.widget.FlowLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区帖子列表的adapter
 *
 */
public final class PostListAdapter extends BaseAdapter {

	/**
	 * A null list is treated as empty because getCount returns 0 for it.
	 */
	private List<PostBean> posts;

    private Context context;

    private LayoutInflater inflater;
    
    /**
     * These are static, so all adapter instances share them, and every constructor call rebuilds
     * them.
     */
    private static DisplayImageOptions avatarOptions, imageOptions;
    
    /**
     * Package-visible so the listener classes can read it when a tap happens. It may be null, and
     * each listener checks for that.
     */
    PostItemListener listener; 
    
    private String thumbnailSuffix = "";
    
    private String imageSuffix = "";
    
    /**
     * Reassigned on every getView call, so it only refers to the row currently being bound.
     */
    PostViewHolder2 viewHolder = null;
    
    public PostListAdapter(Context context, PostItemListener listener) {
        this.context = context;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);

        avatarOptions = ImageLoaderUtils.buildDisplayOptions(R.drawable.ph_head_icon);
        imageOptions = ImageLoaderUtils.buildDisplayOptions(R.drawable.huamian_item_bg);
        
        // 缩略图的地址后缀
        thumbnailSuffix = "@" + DensityUtils.dpToPx(this.context, 40.0F) + "w_" +
        		 DensityUtils.dpToPx(this.context, 40.0F) +"h." + "jpg";
        // The avatar suffix asks for a 40dp square. If dpToPx returns 120, the suffix is
        // "@120w_120h.jpg". The image suffix uses a third of the screen width with integer
        // division, so a 1080 px screen gives "@360w_90q.jpg".
        imageSuffix = "@"+ ScreenUtils.getScreenWidth(context)/3 + "w_90q.jpg";

    }

	/**
	 * Does not call notifyDataSetChanged, so the list redraws only when the caller triggers it.
	 */
	public void setPosts(List<PostBean> posts) {
		this.posts = posts;
	}

	@Override
	public int getCount() {
		return this.posts==null?0:this.posts.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the PostBean at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		// A new row inflates the layout and looks up each child view once, keeping them in a
		// holder stored as the view's tag. A recycled row reads that holder back.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_tapost_listview_item, null);
			
			viewHolder = new PostViewHolder2(this);
			
			viewHolder.avatar = (CircleImageViewva) convertView.findViewById(R.id.profile_image); // 头像
			viewHolder.nicknameView = (TextView) convertView.findViewById(R.id.tv_nickname);// 昵称
			viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_postTitle);// 帖子标题
			viewHolder.contentView = (TextView) convertView.findViewById(R.id.tv_postContent);// 帖子内容
			viewHolder.picsLayout = (LinearLayout) convertView.findViewById(R.id.ll_postPics);// 帖子图片容器
			viewHolder.pic1 = (ImageView) convertView.findViewById(R.id.iv_postPic1);// 帖子第一张图片
			viewHolder.pic2 = (ImageView) convertView.findViewById(R.id.iv_postPic2);// 帖子第二张图片
			viewHolder.pic3 = (ImageView) convertView.findViewById(R.id.iv_postPic3);// 帖子第三张图片
			viewHolder.approveIcon = (ImageView) convertView.findViewById(R.id.approve_teacher);//用户认证的角标(老师还是官方)
			viewHolder.tagsLayout = (LinearLayout) convertView.findViewById(R.id.ll_allTags);// 装载该帖子标签的容器
			viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);// 发帖时间
			viewHolder.zanView = (TextView) convertView.findViewById(R.id.tv_zan);// 赞
			viewHolder.commentView = (TextView) convertView.findViewById(R.id.tv_comment);// 评论
			viewHolder.contentLayout = (LinearLayout) convertView.findViewById(R.id.ll_content);// 点击查看帖子详情（仅限文字内容）
			viewHolder.tagFlowLayout = (FlowLayout) convertView.findViewById(R.id.flow_layout_post_label);
			
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (PostViewHolder2) convertView.getTag();
		}
		
		// posts is non-null here, because getCount returns 0 when it is null, so no rows are
		// requested.
		PostBean post = posts.get(position);
		
		// A null entry leaves the recycled row as it was. Is_certified "1" and "2" pick different
		// badge images, and any other value, including null, hides the badge.
		if (null != post) {			
			// 名人认证
			if ("1".equals(post.getIs_certified())) {
				viewHolder.approveIcon.setImageResource(R.drawable.approve_teacher);
				viewHolder.approveIcon.setVisibility(View.VISIBLE);
			} else if ("2".equals(post.getIs_certified())) {
				viewHolder.approveIcon.setImageResource(R.drawable.approve_ezj);
				viewHolder.approveIcon.setVisibility(View.VISIBLE);
			} else {
				viewHolder.approveIcon.setVisibility(View.GONE);
			}
            // An empty photo URL falls back to a built-in head image that MiscUtil picks from the
            // user id.
            if (!TextUtils.isEmpty(post.getPhoto())) {
            	// Only photo URLs that contain this host string get the thumbnail suffix. Other
            	// URLs load unchanged.
            	if (post.getPhoto().contains("image.example")) {
            		// 官方的头像地址才能添加后缀
                    ImageLoader.getInstance().displayImage(post.getPhoto()+thumbnailSuffix, viewHolder.avatar, avatarOptions);
            	} else {
                    ImageLoader.getInstance().displayImage(post.getPhoto(), viewHolder.avatar, avatarOptions);
            	}

            } else {
                viewHolder.avatar.setImageResource(MiscUtil.getHeadResId(post.getU_id()));
            }
            viewHolder.nicknameView.setText(post.getNick_name());
            viewHolder.timeView.setText(DateFormatUtil.formatDate(post.getAdd_time()));
            viewHolder.zanView.setText(NumberUtils.formatCount(post.getVote_num()));
            String is_vote = post.getIs_vote();
        	// A null or empty is_vote counts as "0", so only "1" shows the liked icon.
        	if ("1".equals(TextUtils.isEmpty(is_vote)?"0":is_vote)) {
				Drawable drawable = context.getResources().getDrawable(R.drawable.logo_post_zan); 
				// setCompoundDrawables draws nothing without bounds. Using the minimum width and
				// height draws the icon at its natural size, to the left of the count.
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				viewHolder.zanView.setCompoundDrawables(drawable, null, null, null);
			} else {
				Drawable drawable = context.getResources().getDrawable(R.drawable.logo_post_unzan); 
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				viewHolder.zanView.setCompoundDrawables(drawable, null, null, null);
			}
        	viewHolder.commentView.setText(NumberUtils.formatCount(post.getComment_num()));

            // Title and content are shown again explicitly when present, because the row may be
            // recycled from one that hid them.
            if (TextUtils.isEmpty(post.getTitle())) {
            	viewHolder.titleView.setVisibility(View.GONE);
            } else{
            	viewHolder.titleView.setVisibility(View.VISIBLE);
            	viewHolder.titleView.setText(post.getTitle());
            }
            
            if (TextUtils.isEmpty(post.getContent())) {
            	viewHolder.contentView.setVisibility(View.GONE);
            } else {
            	viewHolder.contentView.setVisibility(View.VISIBLE);
            	viewHolder.contentView.setText(post.getContent());
            }
            
            ArrayList<String> images = post.getImages();
            // A null or empty image list hides the whole picture strip.
            if (images!=null && images.size()>0) {
            	
            	viewHolder.picsLayout.setVisibility(View.VISIBLE);
            	
            	// Unused slots are set INVISIBLE rather than GONE, so they keep their space in the
            	// layout. With five images, all three slots show and images 3 and 4 never appear
            	// in the row.
            	if (images.size()==1) { // 当图片只有一张，则显示第一张，其他的隐藏
        			viewHolder.pic1.setVisibility(View.VISIBLE);
        			viewHolder.pic2.setVisibility(View.INVISIBLE);
        			viewHolder.pic3.setVisibility(View.INVISIBLE);
            	} else if (images.size()==2) { // 当图片有两张，则显示前两张，其他的隐藏
            		viewHolder.pic1.setVisibility(View.VISIBLE);
        			viewHolder.pic2.setVisibility(View.VISIBLE);
        			viewHolder.pic3.setVisibility(View.INVISIBLE);
            	} else {// 当图片多于两张，则显示前三张，其他的隐藏
            		viewHolder.pic1.setVisibility(View.VISIBLE);
        			viewHolder.pic2.setVisibility(View.VISIBLE);
        			viewHolder.pic3.setVisibility(View.VISIBLE);
            	}

            	// Each slot's tag holds the row position as a string.
            	viewHolder.pic1.setTag(String.valueOf(position));
            	// Each slot loads only if it was made visible above, so index 1 is read only when
            	// there are at least two images, and index 2 only when there are at least three.
            	if (viewHolder.pic1.getVisibility()==View.VISIBLE) {
                    ImageLoader.getInstance().displayImage(images.get(0)+imageSuffix, 
                    		viewHolder.pic1, 
                    		imageOptions);
            	}
            	viewHolder.pic2.setTag(String.valueOf(position));
            	if (viewHolder.pic2.getVisibility()==View.VISIBLE) {
            		ImageLoader.getInstance().displayImage(images.get(1)+imageSuffix, 
                    		viewHolder.pic2, 
                    		imageOptions);
            	}
            	viewHolder.pic3.setTag(String.valueOf(position));
            	if (viewHolder.pic3.getVisibility()==View.VISIBLE) {
            		ImageLoader.getInstance().displayImage(images.get(2)+imageSuffix, 
                    		viewHolder.pic3, 
                    		imageOptions);
            	}

            } else {
            	viewHolder.picsLayout.setVisibility(View.GONE);
            }
            
            // 添加标签
            viewHolder.tagFlowLayout.removeAllViews();
            
            // Chips are rebuilt on every bind because the flow layout may still hold chips from a
            // recycled row.
            final List<HashTagBean> allTags = post.getHashtag();// 该帖的所有标签
            int size = allTags.size();
            for (int i=0;i<size;i++) {
            	// Each chip is inflated fresh and gets 5dp top, right and bottom margins, the
            	// theme text color, and a listener that carries its own tag id.
            	TextView tagView = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_label_textview_item_small,
            			null);
            	tagView.setBackgroundResource(R.drawable.post_label_icon);
            	ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            	params.setMargins(0, DensityUtils.dpToPx(context,5.0F), DensityUtils.dpToPx(context,5.0F), DensityUtils.dpToPx(context,5.0F));
            	tagView.setLayoutParams(params);
				tagView.setTextColor(context.getResources().getColor(R.color.main_theme_color));
				tagView.setText(allTags.get(i).getTag_name());
				final String mTagId = allTags.get(i).getTag_id();
				tagView.setOnClickListener(new HashTagClickListener(this, position, mTagId, tagView));
				viewHolder.tagFlowLayout.addView(tagView);
            }
			
			// Listeners are recreated on each bind so they hold this row's position and image
			// list. The three image listeners open the viewer at index 0, 1 and 2.
			viewHolder.pic1.setOnClickListener(new FirstImageClickListener(this, images));
			viewHolder.pic2.setOnClickListener(new SecondImageClickListener(this, images));
			viewHolder.pic3.setOnClickListener(new ThirdImageClickListener(this, images));
			viewHolder.contentLayout.setOnClickListener(new PostContentClickListener(this, position));
			viewHolder.zanView.setOnClickListener(new PostZanClickListener(this, position));
			viewHolder.commentView.setOnClickListener(new PostCommentClickListener(this, position));
			
		}
		
		return convertView;
		
		
    }

}
