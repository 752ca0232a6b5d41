/*
 * Shared click handler for a news row's user area, post body, comment count, vote button and
 * hashtag chips, which picks the action from the clicked view's id and passes it to the adapter's
 * NewsActionListener. Each constructor fills only the fields that its view needs: a user id, a row
 * position, a post id with its bean, or a tag name and id. User, vote and tag taps are passed on
 * only when the user is logged in. Otherwise the login screen opens if the network is connected,
 * or a no-network toast is shown. Nothing happens while the adapter has no action listener.
 */
package com.velvora.community.adapter;

import android.content.Intent;
import android.view.View;

import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.R;
import com.velvora.community.model.CommunityNewsBean;
import com.velvora.login.LoginActivity;

final class NewsItemClickListener implements View.OnClickListener {
	final NewsListAdapter adapter;
	private int position;
	private String targetId;
	private CommunityNewsBean newsBean;
	private String tagName;
	private String tagId;
	
	/**
	 * Used for the user area; position keeps its default of 0, so onUserClicked always receives
	 * index 0 from this constructor.
	 */
	public NewsItemClickListener(NewsListAdapter adapter, String targetId){
		this.adapter = adapter;
		this.targetId = targetId;
	}

	public NewsItemClickListener(NewsListAdapter adapter, int position){
		this.adapter = adapter;
		this.position = position;
	}
	
	/**
	 * Used for the vote button; only this constructor sets newsBean, which the tv_zan branch
	 * dereferences.
	 */
	public NewsItemClickListener(NewsListAdapter adapter, String targetId, CommunityNewsBean newsBean){
		this.adapter = adapter;
		this.targetId = targetId;
		this.newsBean = newsBean;
	}
	
	/**
	 * Used for hashtag chips; the tag name comes before the tag id.
	 */
	public NewsItemClickListener(NewsListAdapter adapter, String tagName, String tagId){
		this.adapter = adapter;
		this.tagId = tagId;
		this.tagName = tagName;
	}
	@Override
	public final void onClick(View v) {
		if(adapter.actionListener != null) {
		    // The view id alone selects the branch, so the fields read in a branch must have been
		    // set by the matching constructor.
		    if (v.getId() == R.id.ll_user) {
		        if (UserInfo.getInstance(adapter.context).isLogin()) {
		            adapter.actionListener.onUserClicked(position, targetId);
		        }else{
		        	if(NetworkUtils.isConnected(adapter.context)){
		        		Intent intent = new Intent(adapter.context,LoginActivity.class);
		        		adapter.context.startActivity(intent);
		        	}else{
		        		ToastUtils.show(adapter.context, R.string.login_nonetwork_tips);
		        	}
		        }
            }else if (v.getId() == R.id.ll_content) {
		        adapter.actionListener.onContentClicked(position,false);
            }else if (v.getId() == R.id.tv_comment) {
                adapter.actionListener.onContentClicked(position, true);
            }else if (v.getId() == R.id.tv_zan) {
                if (UserInfo.getInstance(adapter.context).isLogin()) {
                	adapter.actionListener.onVoteClicked(targetId, newsBean.getIs_vote(), newsBean);
                }else{
                	if(NetworkUtils.isConnected(adapter.context)){
		        		Intent intent = new Intent(adapter.context,LoginActivity.class);
		        		adapter.context.startActivity(intent);
		        	}else{
		        		ToastUtils.show(adapter.context, R.string.login_nonetwork_tips);
		        	}
                }
            }else if (v.getId() == R.id.tv_label) {
                if (UserInfo.getInstance(adapter.context).isLogin()) {
                    adapter.actionListener.onTagClicked(position, tagName, tagId);
                }else{
                	if(NetworkUtils.isConnected(adapter.context)){
		        		Intent intent = new Intent(adapter.context,LoginActivity.class);
		        		adapter.context.startActivity(intent);
		        	}else{
		        		ToastUtils.show(adapter.context, R.string.login_nonetwork_tips);
		        	}
                }
		    }
		}
	}

}
