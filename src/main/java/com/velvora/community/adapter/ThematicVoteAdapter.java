/*
 * Shows the options of a topic poll and tracks which ones are checked. setData loads the options,
 * their initial checked flags, whether results are shown, and whether voting is single or multiple
 * choice. VoteItemClickListener then edits checkedStates and selectedPosition and calls
 * notifyDataSetChanged, while getSelectedItems and getCheckedCount read the map. When results are
 * shown, percentage bars animate the first time each row appears.
 */
package com.velvora.community.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.community.R;
import com.velvora.community.model.ThematicVoteBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 专题 投票
 *
 */
public final class ThematicVoteAdapter extends BaseAdapter {

    /**
     * Highest position whose bar has already been animated. A row at or below it just sets its
     * progress, so scrolling back does not replay the animation. For example, after rows 0 to 4
     * have shown, row 3 coming back gets setProgress directly.
     */
    private int lastAnimatedPosition = -1;

    ArrayList<ThematicVoteBean> items = new ArrayList<ThematicVoteBean>();

    Context context;
    
    /**
     * Keys are positions 0 to items.size()-1, filled by setData. Both count loops depend on that
     * exact range.
     */
    HashMap<Integer, Boolean> checkedStates;// map集合用来存储投票的选项，用来判断该选项是否被勾选中

    /**
     * "0" hides percentages and lets rows take taps. Any other value shows results.
     */
    private String voteStatus; // 0:投票不显示结果 1:投票显示结果
    
    /**
     * Only "1" selects single choice. VoteItemClickListener calls equals on it, so setData must
     * have run before any tap.
     */
    String voteType; // 1 表示单选，其他表示多选
    
    VoteSelectionListener listener;

    public ThematicVoteAdapter(Context context, VoteSelectionListener listener) {
        this.context = context;
        this.checkedStates = new HashMap<Integer, Boolean>();
        this.listener = listener;
    }

    /**
     * is_choice "0" leaves an option unchecked, and any other value, including null, checks it.
     * For example, "0","1" becomes {0:false, 1:true}.
     */
    public void setData(ArrayList<ThematicVoteBean> items, String voteStatus, String voteType) {
    	this.items = items;
    	checkedStates.clear();
    	for (int i=0;i<this.items.size();i++) {
    		if ("0".equals(this.items.get(i).getIs_choice())) {
    			checkedStates.put(i, false);
    		} else {
    			checkedStates.put(i, true);
    		}
		}
    	this.voteStatus = voteStatus;
    	this.voteType = voteType;
        notifyDataSetChanged();
    }
    
    /**
     * 返回被选中的选项
     * @return
     */
	public ArrayList<ThematicVoteBean> getSelectedItems()
	{
		// Results are added in position order.
		ArrayList<ThematicVoteBean> result = new ArrayList<ThematicVoteBean>();
		for (int i=0; i < checkedStates.size();i++){
			if (checkedStates.get(i)) {
				result.add(items.get(i));
			}
		}
		return result;
	}
	
	/**
	 * 单选情况下被选中的位置
	 */
	int selectedPosition = -1;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

    	// The night-mode preference is read on every bind, so a change shows on the next redraw.
    	boolean nightStyle = PreferenceUtil.getBoolean2(context, "night_style");
    	ThematicVoteViewHolder  voteViewHolder = null;
        if (convertView == null) {
        	voteViewHolder = new ThematicVoteViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_thematicvote_item, null);
            voteViewHolder.itemLayout = (LinearLayout) convertView.findViewById(R.id.ll_thematicvote_layout);
            voteViewHolder.contentView = (TextView) convertView.findViewById(R.id.tv_content);
            voteViewHolder.progressView = (TextView) convertView.findViewById(R.id.tv_progress);
            voteViewHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.pb_progressbar);
            voteViewHolder.checkView = (ImageView) convertView.findViewById(R.id.rb_vote);
            convertView.setTag(voteViewHolder);
        } else {
        	voteViewHolder = (ThematicVoteViewHolder) convertView.getTag();
        }
        
        voteViewHolder.contentView.setText(items.get(position).getContent());
        if ("0".equals(voteStatus)) {
        	voteViewHolder.progressView.setVisibility(View.INVISIBLE);
        } else {
        	voteViewHolder.progressView.setVisibility(View.VISIBLE);
        	voteViewHolder.progressView.setText(items.get(position).getVote_percent()+"%");
        	
            if (lastAnimatedPosition < position) {
                lastAnimatedPosition = position;
                // 动画过程中由监听器按比例更新进度
                ProgressBar progressBar = voteViewHolder.progressBar;
                // The animator runs a float from 0 to 1 over 300 ms. VoteProgressUpdateListener
                // scales each frame by the option's percentage.
                ObjectAnimator anim = ObjectAnimator.ofFloat(voteViewHolder.progressBar, "wwp", 0, 1.0f).setDuration(300);
                anim.setInterpolator(new LinearInterpolator());
                anim.start();
                anim.addUpdateListener(new VoteProgressUpdateListener(this, progressBar, position));
            } else {
                // getVote_percent must be a whole-number string, or Integer.parseInt throws.
                voteViewHolder.progressBar.setProgress(Integer.parseInt(items.get(position).getVote_percent()));
            }        	
        }
        
        // While results are shown, only the check icon's visibility follows the state, and no
        // click listener is attached here.
        if (!"0".equals(voteStatus)) { // 投票结果显示之后，只显示选中的选项	
			if (checkedStates.get(position)) {
				voteViewHolder.checkView.setVisibility(View.VISIBLE);
			} else {
				voteViewHolder.checkView.setVisibility(View.INVISIBLE);
			}

		} else { // 正常投票过程
			// A new listener is created on each bind so it carries this row's position.
			voteViewHolder.itemLayout.setOnClickListener(new VoteItemClickListener(this, position));
		}
        
        if (nightStyle) {
        	// The check icon's background follows checkedStates in both modes, choosing night or
        	// day images.
        	voteViewHolder.checkView.setBackgroundResource(checkedStates.get(position) ? R.drawable.vote_do_night : R.drawable.vote_not_night);
        } else {
        	voteViewHolder.checkView.setBackgroundResource(checkedStates.get(position) ? R.drawable.vote_do : R.drawable.vote_not);
        }
        
        return convertView;
    }
	

	/**
	 * 返回被选中的数量
	 * @return
	 */
	public int getCheckedCount(){
		// Counts true entries over keys 0 to size-1.
		int count=0;
		for (int i=0; i < checkedStates.size();i++){
			if (checkedStates.get(i)) {
				count++;
			}
		}
		return count;
	}

}
