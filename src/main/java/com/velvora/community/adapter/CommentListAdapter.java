package com.velvora.community.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvora.baselib.util.MiscUtil;
import com.velvora.community.R;
import com.velvora.community.helper.DateFormatUtil;
import com.velvora.community.model.CommentBean;
import com.velvora.community.model.ReplyBean;
import com.velvora.community.widget.CircleImageViewva;
import com.velvora.community.widget.SpannableTextView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

/**
 * Renders comments with their nested replies. setComments keeps the caller's list reference, and
 * every bind reads that list.
 */
public final class CommentListAdapter extends BaseAdapter
{
  CommentActionCallback callback;
  Context context;
  /**
   * This one field is shared by every getView call and points only at the row being bound. Click
   * listeners capture their own data at bind time.
   */
  CommentViewHolder holder = null;
  private LayoutInflater inflater;
  private List<CommentBean> list;
  private DisplayImageOptions options;

  public CommentListAdapter(Context paramContext)
  {
    this.context = paramContext;
    this.inflater = LayoutInflater.from(paramContext);
    // RGB_565 takes 2 bytes per pixel instead of 4. A 100x100 avatar needs 20,000 bytes rather
    // than 40,000. Images are cached in memory and on disk.
    this.options = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT).cacheOnDisc().cacheInMemory().build();
  }

  public final int getCount()
  {
    // A null list counts as empty, so the adapter can be attached before setComments.
    if (this.list == null)
      return 0;
    return this.list.size();
  }

  /**
   * Returns the boxed position, not the CommentBean.
   */
  public final Object getItem(int paramInt)
  {
    return Integer.valueOf(paramInt);
  }

  public final long getItemId(int paramInt)
  {
    return paramInt;
  }

  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    if (paramView == null)
    {
      // Inflating with a null root ignores the layout params on the row's root element.
      paramView = LayoutInflater.from(this.context).inflate(R.layout.layout_comment_listview_item, null);
      this.holder = new CommentViewHolder(this);
      this.holder.avatar = ((CircleImageViewva)paramView.findViewById(R.id.profile_image));
      this.holder.nameText = ((TextView)paramView.findViewById(R.id.tv_name));
      this.holder.timeText = ((TextView)paramView.findViewById(R.id.tv_time));
      this.holder.contentText = ((TextView)paramView.findViewById(R.id.tv_content));
      this.holder.replyView = paramView.findViewById(R.id.comment_line);
      this.holder.replyLayout = ((LinearLayout)paramView.findViewById(R.id.ll_comment));
      this.holder.bottomLine = paramView.findViewById(R.id.middleLine);
      this.holder.topLine = paramView.findViewById(R.id.lastLine);
      this.holder.hotIcon = ((ImageView)paramView.findViewById(R.id.approve_teacher));
      paramView.setTag(this.holder);
    }
    else
    {
      this.holder = ((CommentViewHolder)paramView.getTag());
    }
    // When this entry is null, the row keeps whatever it showed in its last binding.
    CommentBean localCommentBean = (CommentBean)this.list.get(paramInt);
    if (localCommentBean != null)
    {
      // is_certified "1" and "2" select different badges. Any other value, including null, hides
      // the badge. Every branch sets the visibility because rows are recycled (0 is View.VISIBLE,
      // 8 is View.GONE).
      if ("1".equals(localCommentBean.getIs_certified()))
      {
        this.holder.hotIcon.setImageResource(R.drawable.approve_teacher);
        this.holder.hotIcon.setVisibility(0);
      }
      else if ("2".equals(localCommentBean.getIs_certified()))
      {
        this.holder.hotIcon.setImageResource(R.drawable.approve_ezj);
        this.holder.hotIcon.setVisibility(0);
      }
      else
      {
        this.holder.hotIcon.setVisibility(8);
      }
      // The last comment shows topLine and hides bottomLine. Every other row does the reverse.
      if (paramInt == this.list.size() - 1)
      {
        this.holder.topLine.setVisibility(0);
        this.holder.bottomLine.setVisibility(8);
      }
      else
      {
        this.holder.topLine.setVisibility(8);
        this.holder.bottomLine.setVisibility(0);
      }
      // A null or empty photo falls back to a local head drawable chosen from the user id.
      if (TextUtils.isEmpty(localCommentBean.getPhoto()))
        this.holder.avatar.setImageResource(MiscUtil.getHeadResId(localCommentBean.getU_id()));
      else
        ImageLoader.getInstance().displayImage(localCommentBean.getPhoto(), this.holder.avatar, this.options);
      this.holder.nameText.setText(localCommentBean.getNick_name());
      this.holder.timeText.setText(DateFormatUtil.formatDate(localCommentBean.getAdd_time()));
      this.holder.contentText.setText(localCommentBean.getContent());
      // Listeners are rebuilt on every bind so they carry this row's position and comment, not
      // those of the row's earlier use.
      this.holder.contentText.setOnClickListener(new CommentClickListener(this, paramInt, localCommentBean));
      this.holder.avatar.setOnClickListener(new UserClickListener(this, localCommentBean.getU_id()));
      this.holder.nameText.setOnClickListener(new UserClickListener(this, localCommentBean.getU_id()));
      this.holder.timeText.setOnClickListener(new UserClickListener(this, localCommentBean.getU_id()));
      List<ReplyBean> localList = localCommentBean.getComments();
      if (MiscUtil.isEmpty(localList))
      {
        this.holder.replyView.setVisibility(8);
        this.holder.replyLayout.setVisibility(8);
      }
      else
      {
        this.holder.replyLayout.setVisibility(0);
        this.holder.replyView.setVisibility(0);
        // Clears the replies added in this row's previous binding. Without it, a recycled row
        // would keep adding replies on top of old ones.
        this.holder.replyLayout.removeAllViews();
        for (ReplyBean localReplyBean : localList)
        {
          // Each reply gets a freshly inflated view on every bind. Reply views are not recycled.
          LinearLayout localView = (LinearLayout)LayoutInflater.from(this.context).inflate(R.layout.reply_item, null);
          SpannableTextView localSpannableTextView = (SpannableTextView)localView.findViewById(R.id.tv_replyContent);
          CircleImageViewva localCircleImageViewva = (CircleImageViewva)localView.findViewById(R.id.replay_profile_image);
          TextView localTextView1 = (TextView)localView.findViewById(R.id.replay_tv_name);
          TextView localTextView2 = (TextView)localView.findViewById(R.id.replay_tv_time);
          ImageView localImageView = (ImageView)localView.findViewById(R.id.approve_teacher);
          String str = localReplyBean.getPhoto();
          if (TextUtils.isEmpty(str))
            localCircleImageViewva.setImageResource(MiscUtil.getHeadResId(localReplyBean.getU_id()));
          else
            ImageLoader.getInstance().displayImage(str, localCircleImageViewva, this.options);
          localTextView1.setText(localReplyBean.getNick_name());
          localTextView2.setText(DateFormatUtil.formatDate(localReplyBean.getAdd_time()));
          // Requires getComment_user() to be non-null. For nick "Amy" and content "hi", the two
          // parts are "@Amy" and ":  hi  ".
          String str1 = "@" + localReplyBean.getComment_user().getNick_name();
          String str2 = ":  " + localReplyBean.getContent() + "  ";
          if ("1".equals(localReplyBean.getIs_certified()))
          {
            localImageView.setImageResource(R.drawable.approve_teacher);
            localImageView.setVisibility(0);
          }
          else if ("2".equals(localReplyBean.getIs_certified()))
          {
            localImageView.setImageResource(R.drawable.approve_ezj);
            localImageView.setVisibility(0);
          }
          else
          {
            localImageView.setVisibility(8);
          }
          localSpannableTextView.setHtmlText(false, str1, str2);
          localSpannableTextView.setOnPersonClickListener(new ReplyPersonClickListener(this, localReplyBean));
          this.holder.replyLayout.addView(localView);
          // The reply click also carries the parent comment and its row position.
          localView.setOnClickListener(new ReplyClickListener(this, localReplyBean, paramInt, localCommentBean));
        }
      }
    }
    return paramView;
  }

  public final void setCallback(CommentActionCallback paramCommentActionCallback)
  {
    this.callback = paramCommentActionCallback;
  }

  public final void setComments(List<CommentBean> paramList)
  {
    this.list = paramList;
  }
}
