/*
 * Binds a list of comments, each with its nested replies, to recycled list rows for a ListView.
 * setComments supplies the list and setCallback stores the callback that the row listeners can
 * reach through the adapter reference they are given. getView either inflates a row and caches its
 * views in a CommentViewHolder tag, or reuses the tag. It then sets every view state on each call,
 * because a recycled row still shows the previous comment. Replies are rebuilt from scratch as
 * inflated child rows inside the holder's reply layout, each with its own click listeners.
 */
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

public final class CommentListAdapter extends BaseAdapter
{
  CommentActionCallback callback;
  Context context;
  /**
   * Reassigned on every getView call to the row currently being bound, so it only ever refers to
   * the last row processed.
   */
  CommentViewHolder holder = null;
  private LayoutInflater inflater;
  private List<CommentBean> list;
  private DisplayImageOptions options;

  public CommentListAdapter(Context context)
  {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    // Shared by every avatar load, for comments and replies alike: 16-bit RGB_565 bitmaps, integer
    // subsampling when downscaling, and caching both on disk and in memory.
    this.options = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT).cacheOnDisc().cacheInMemory().build();
  }

  public final int getCount()
  {
    // A null list means nothing has been set yet, and it is reported as an empty adapter rather
    // than an error.
    if (this.list == null)
      return 0;
    return this.list.size();
  }

  public final Object getItem(int position)
  {
    // Returns the boxed position, not the CommentBean, so callers of getItem get back only the
    // index they passed in.
    return Integer.valueOf(position);
  }

  public final long getItemId(int position)
  {
    return position;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    // A row inflated for the first time gets a new holder stored as its tag. The else branch reads
    // that tag back, so every row this adapter produces carries a CommentViewHolder.
    if (convertView == null)
    {
      convertView = LayoutInflater.from(this.context).inflate(R.layout.layout_comment_listview_item, null);
      this.holder = new CommentViewHolder(this);
      this.holder.avatar = ((CircleImageViewva)convertView.findViewById(R.id.profile_image));
      this.holder.nameText = ((TextView)convertView.findViewById(R.id.tv_name));
      this.holder.timeText = ((TextView)convertView.findViewById(R.id.tv_time));
      this.holder.contentText = ((TextView)convertView.findViewById(R.id.tv_content));
      this.holder.replyView = convertView.findViewById(R.id.comment_line);
      this.holder.replyLayout = ((LinearLayout)convertView.findViewById(R.id.ll_comment));
      this.holder.bottomLine = convertView.findViewById(R.id.middleLine);
      this.holder.topLine = convertView.findViewById(R.id.lastLine);
      this.holder.hotIcon = ((ImageView)convertView.findViewById(R.id.approve_teacher));
      convertView.setTag(this.holder);
    }
    else
    {
      this.holder = ((CommentViewHolder)convertView.getTag());
    }
    CommentBean comment = this.list.get(position);
    if (comment != null)
    {
      // is_certified "1" and "2" select different badges. Any other value, including null, hides
      // the badge. Every branch sets the visibility because rows are recycled.
      if ("1".equals(comment.getIs_certified()))
      {
        this.holder.hotIcon.setImageResource(R.drawable.approve_teacher);
        this.holder.hotIcon.setVisibility(View.VISIBLE);
      }
      else if ("2".equals(comment.getIs_certified()))
      {
        this.holder.hotIcon.setImageResource(R.drawable.approve_ezj);
        this.holder.hotIcon.setVisibility(View.VISIBLE);
      }
      else
      {
        this.holder.hotIcon.setVisibility(View.GONE);
      }
      // Only the final row shows the top line and hides the bottom divider. For example, with 3
      // comments position 2 gets topLine visible and positions 0 and 1 get bottomLine visible.
      if (position == this.list.size() - 1)
      {
        this.holder.topLine.setVisibility(View.VISIBLE);
        this.holder.bottomLine.setVisibility(View.GONE);
      }
      else
      {
        this.holder.topLine.setVisibility(View.GONE);
        this.holder.bottomLine.setVisibility(View.VISIBLE);
      }
      // With no photo URL, the avatar falls back to a local drawable that MiscUtil.getHeadResId
      // picks from the user id. Otherwise the image is loaded asynchronously with the shared
      // options.
      if (TextUtils.isEmpty(comment.getPhoto()))
        this.holder.avatar.setImageResource(MiscUtil.getHeadResId(comment.getU_id()));
      else
        ImageLoader.getInstance().displayImage(comment.getPhoto(), this.holder.avatar, this.options);
      this.holder.nameText.setText(comment.getNick_name());
      this.holder.timeText.setText(DateFormatUtil.formatDate(comment.getAdd_time()));
      this.holder.contentText.setText(comment.getContent());
      // New listeners are created on every bind, so a recycled row always reports the current
      // position and comment, never the ones it showed before.
      this.holder.contentText.setOnClickListener(new CommentClickListener(this, position, comment));
      this.holder.avatar.setOnClickListener(new UserClickListener(this, comment.getU_id()));
      this.holder.nameText.setOnClickListener(new UserClickListener(this, comment.getU_id()));
      this.holder.timeText.setOnClickListener(new UserClickListener(this, comment.getU_id()));
      List<ReplyBean> replies = comment.getComments();
      // MiscUtil.isEmpty decides whether there are any replies to show. Both the reply block and
      // its separator are hidden together, so a recycled row never keeps stale replies.
      if (MiscUtil.isEmpty(replies))
      {
        this.holder.replyView.setVisibility(View.GONE);
        this.holder.replyLayout.setVisibility(View.GONE);
      }
      else
      {
        this.holder.replyLayout.setVisibility(View.VISIBLE);
        this.holder.replyView.setVisibility(View.VISIBLE);
        // Clearing first is required because the layout may hold reply rows from the comment this
        // recycled row showed before. Without it, replies would pile up.
        this.holder.replyLayout.removeAllViews();
        for (ReplyBean reply : replies)
        {
          LinearLayout replyItem = (LinearLayout)LayoutInflater.from(this.context).inflate(R.layout.reply_item, null);
          SpannableTextView replyContent = (SpannableTextView)replyItem.findViewById(R.id.tv_replyContent);
          CircleImageViewva replyAvatar = (CircleImageViewva)replyItem.findViewById(R.id.replay_profile_image);
          TextView replyName = (TextView)replyItem.findViewById(R.id.replay_tv_name);
          TextView replyTime = (TextView)replyItem.findViewById(R.id.replay_tv_time);
          ImageView replyBadge = (ImageView)replyItem.findViewById(R.id.approve_teacher);
          String photo = reply.getPhoto();
          if (TextUtils.isEmpty(photo))
            replyAvatar.setImageResource(MiscUtil.getHeadResId(reply.getU_id()));
          else
            ImageLoader.getInstance().displayImage(photo, replyAvatar, this.options);
          replyName.setText(reply.getNick_name());
          replyTime.setText(DateFormatUtil.formatDate(reply.getAdd_time()));
          // The reply is shown as the mention of the replied-to user followed by its text. For
          // nick "Ann" and content "hi" this gives "@Ann" and ":  hi  ", which setHtmlText then
          // combines.
          String atName = "@" + reply.getComment_user().getNick_name();
          String replyText = ":  " + reply.getContent() + "  ";
          // Uses the same is_certified badge rule as the comment itself. Each reply row is freshly
          // inflated, so its badge starts from the layout's own state.
          if ("1".equals(reply.getIs_certified()))
          {
            replyBadge.setImageResource(R.drawable.approve_teacher);
            replyBadge.setVisibility(View.VISIBLE);
          }
          else if ("2".equals(reply.getIs_certified()))
          {
            replyBadge.setImageResource(R.drawable.approve_ezj);
            replyBadge.setVisibility(View.VISIBLE);
          }
          else
          {
            replyBadge.setVisibility(View.GONE);
          }
          replyContent.setHtmlText(false, atName, replyText);
          replyContent.setOnPersonClickListener(new ReplyPersonClickListener(this, reply));
          this.holder.replyLayout.addView(replyItem);
          // The row's click listener carries the reply, the parent comment and its list position,
          // so a reply tap can be handled in the context of that comment.
          replyItem.setOnClickListener(new ReplyClickListener(this, reply, position, comment));
        }
      }
    }
    return convertView;
  }

  /**
   * Stored on the package-visible field. The listener objects built in getView receive this
   * adapter, so any callback set later is what they reach.
   */
  public final void setCallback(CommentActionCallback callback)
  {
    this.callback = callback;
  }

  /**
   * Only the reference is stored. notifyDataSetChanged is not called here, so a caller must
   * trigger that to redraw.
   */
  public final void setComments(List<CommentBean> comments)
  {
    this.list = comments;
  }
}
