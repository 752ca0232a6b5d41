/*
 * Supplies rows for a list of received messages. Callers hand it a list with setMessages and can
 * grow it with appendMessages. getView inflates or recycles a row, caches its child views in a
 * MessageViewHolder stored as the row's tag, then sets every view from the record at that
 * position. Colors come from the night_style preference on each bind, so a theme change shows as
 * rows are redrawn. The comment line's icon, prefix and line limit depend on the message type and
 * deletion flags, and the avatar is loaded by URL through the shared ImageLoader or falls back to
 * a bundled head image picked from the user id.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvora.baselib.util.DensityUtils;
import com.velvora.baselib.util.ImageLoaderUtils;
import com.velvora.baselib.util.MiscUtil;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.community.R;
import com.velvora.community.model.MyMessageDetailData;
import com.velvora.community.helper.DateFormatUtil;
import com.velvora.community.widget.CircleImageViewva;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public final class MessageListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<MyMessageDetailData> messages;
    /**
     * Reassigned on every getView call, so it only refers to the current row's views while that
     * call runs.
     */
    MessageViewHolder holder=null;
    /**
     * Static, so every instance shares these options, and each constructor call rebuilds and
     * replaces them.
     */
    private static DisplayImageOptions avatarOptions;
	private static DisplayImageOptions itemBackgroundOptions;
	
    public MessageListAdapter(Context context)
    {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Placeholder images that ImageLoader shows while an avatar or item image is loading.
        avatarOptions = ImageLoaderUtils.buildDisplayOptions(R.drawable.ph_head_icon);
		itemBackgroundOptions = ImageLoaderUtils.buildDisplayOptions(R.drawable.huamian_item_bg);
       
    }

    /**
     * Swaps the list reference without calling notifyDataSetChanged, so a visible list picks up
     * the new items only once that is called.
     */
    public void setMessages(List<MyMessageDetailData> messages) {
        this.messages = messages;
    }

    /**
     * Adds to the current list in place, so setMessages must first have been given a non-null list
     * that accepts addAll.
     */
    public void appendMessages(List<MyMessageDetailData> messages) {
        this.messages.addAll(messages);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView never runs before setMessages has supplied data.
        return messages == null? 0 : messages.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the record; callers that need the data must index into
        // the list they supplied.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its views looked up once, and a recycled row reuses the holder
        // kept in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_cmnt_received_listview_item, null);
            holder = new MessageViewHolder();
            holder.rootLayout = (RelativeLayout)convertView.findViewById(R.id.rl_received_layout);
            holder.avatar = (CircleImageViewva) convertView.findViewById(R.id.profile_image);
            holder.nicknameText = (TextView) convertView.findViewById(R.id.tv_nickname);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
            holder.commentText = (TextView) convertView.findViewById(R.id.tv_postComment);
            holder.titleText = (TextView) convertView.findViewById(R.id.tv_postTitle);
            holder.approveIcon = (ImageView) convertView.findViewById(R.id.approve_teacher);
            convertView.setTag(holder);
        } else {
        	holder = (MessageViewHolder) convertView.getTag();
        }
        // Read on every bind, so rows restyle as soon as the preference changes and the list
        // redraws.
        boolean isNightStyle = PreferenceUtil.getBoolean2(context, "night_style");
        // Both branches set the same set of views, so a recycled row never keeps colors from the
        // other theme.
        if(isNightStyle)
        {
        	holder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.color_373a44));
        	holder.nicknameText.setTextColor(context.getResources().getColor(R.color.color_9a9daa));
        	holder.timeText.setTextColor(context.getResources().getColor(R.color.color_my_community_item));
        	holder.commentText.setTextColor(context.getResources().getColor(R.color.color_9a9daa));
        	holder.titleText.setTextColor(context.getResources().getColor(R.color.color_9a9daa));
        	holder.titleText.setBackgroundResource(R.drawable.recerved_title_night);
        }
        else
        {
        	holder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        	holder.nicknameText.setTextColor(context.getResources().getColor(R.color.have_strengthen_color));
        	holder.timeText.setTextColor(context.getResources().getColor(R.color.color_bbbbbb));
        	holder.commentText.setTextColor(context.getResources().getColor(R.color.have_strengthen_color));
        	holder.titleText.setTextColor(context.getResources().getColor(R.color.color_bbbbbb));
        	holder.titleText.setBackgroundResource(R.drawable.recerved_title);
        }
        // With a null list getCount is 0, so this guard only matters if getView is called
        // directly.
        if (this.messages != null) {
            MyMessageDetailData message = this.messages.get(position);
            
            holder.nicknameText.setText(message.getNick_name());
            if (TextUtils.isEmpty(message.getTitle())) {
                holder.titleText.setVisibility(View.GONE);
            } else {
                holder.titleText.setVisibility(View.VISIBLE);
                holder.titleText.setText(message.getTitle());
            }
            // An empty time clears the text, so a recycled row does not show the previous
            // message's time.
            if(!TextUtils.isEmpty(message.getAdd_time()))
            {
                holder.timeText.setText(DateFormatUtil.formatDate(message.getAdd_time()));
            }
            else
            {
                holder.timeText.setText("");
            }
        	// Certification codes "1", "2" and "3" each pick a badge; any other value, including
        	// null, hides it.
        	if("2".equals(message.getIs_certified())){
        		holder.approveIcon.setVisibility(View.VISIBLE);
        		holder.approveIcon.setImageResource(R.drawable.approve_ezj);
        	}else if("1".equals(message.getIs_certified())){
    			holder.approveIcon.setVisibility(View.VISIBLE);
    			holder.approveIcon.setImageResource(R.drawable.approve_teacher);
    		}else if("3".equals(message.getIs_certified())){
    			holder.approveIcon.setVisibility(View.VISIBLE);
    			holder.approveIcon.setImageResource(R.drawable.approve_daren);
    		}else{
    			holder.approveIcon.setVisibility(View.GONE);
    		}
        	// Only visibility is decided here; the text is set in whichever branch below matches.
        	if(TextUtils.isEmpty(message.getMessage()))
        	{
        		holder.commentText.setVisibility(View.GONE);
        	}
        	else
        	{
        		holder.commentText.setVisibility(View.VISIBLE);
        		
        	}
        	//在点赞的时候需要设置点赞图标
        	if(message.getType().equals("1")||message.getType().equals("4"))
        	{
				Drawable drawableBefore;
				if(isNightStyle)
				{
					drawableBefore = context.getResources().getDrawable(R.drawable.received_zan_night);
				}
				else
				{
					drawableBefore = context.getResources().getDrawable(R.drawable.received_zan);
				}
        	    // setCompoundDrawables draws a drawable at the bounds already set on it, so the
        	    // bounds are set to its minimum size first.
        	    drawableBefore.setBounds(0, 0, drawableBefore.getMinimumWidth(), drawableBefore.getMinimumHeight());
        	    holder.commentText.setCompoundDrawables(drawableBefore, null, null, null);
        	    // Padding between icon and text: 10dp, converted to pixels for the current screen
        	    // density.
        	    holder.commentText.setCompoundDrawablePadding(DensityUtils.dip2px(context, 10));
            	holder.commentText.setText(message.getMessage());
        	}
        	else if("0".equals(message.getIs_show())){
        		Drawable drawableBefore = context.getResources().getDrawable(R.drawable.deleted_icon);
        		drawableBefore.setBounds(0, 0, drawableBefore.getMinimumWidth(), drawableBefore.getMinimumHeight());
        		holder.commentText.setCompoundDrawables(drawableBefore, null, null, null);
        		holder.commentText.setCompoundDrawablePadding(DensityUtils.dip2px(context, 8));
            	holder.commentText.setText(message.getMessage());
        	}
        	else
        	{
        		// Type "3" shows the raw message on up to 3 lines, and other types get a reply
        		// prefix and up to 2 lines. Max lines is set only in this branch, so rows in the
        		// other two branches keep the value from their last bind.
        		if("3".equals(message.getType())){
        			holder.commentText.setMaxLines(3);
        			holder.commentText.setText(message.getMessage());
        		}else{
        			holder.commentText.setMaxLines(2);
                	holder.commentText.setText("回复： " + message.getMessage());
        		}
        		// Clears any like or deleted icon left on a recycled row.
        		holder.commentText.setCompoundDrawables(null, null, null, null);
        	}
        	//处理如果帖子被删除也要显示标识
        	if("0".equals(message.getPost_is_show())){
        		Drawable drawableBefore = context.getResources().getDrawable(R.drawable.deleted_icon);
        		drawableBefore.setBounds(0, 0, drawableBefore.getMinimumWidth(), drawableBefore.getMinimumHeight());
        		holder.titleText.setCompoundDrawables(drawableBefore, null, null, null);
        		holder.titleText.setCompoundDrawablePadding(DensityUtils.dip2px(context, 8));
        		holder.titleText.setText(message.getTitle());
        	}
        	else
        	{
        		// Clears a deleted icon left on a recycled row's title.
        		holder.titleText.setCompoundDrawables(null, null, null, null);
        	}
            String url = message.getPhoto();
            
            // The URL is trimmed before loading. An empty URL falls back to a bundled image chosen
            // by MiscUtil.getHeadResId from the user id.
            if (!TextUtils.isEmpty(url)) {
                ImageLoader.getInstance().displayImage(url.trim(), holder.avatar, avatarOptions);
            } else
                holder.avatar.setImageResource(MiscUtil.getHeadResId(message.getU_id()));
        }

        return convertView;
    }
}
