/*
 * A full-screen popup whose inflated layout sends every click through one onClick, which maps the
 * view id to a callback on the listener given to setOnBtnclickListener. initPopupWindow must be
 * called before showing, since the constructor sets no content.
 */
package com.velvora.community.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.velvora.community.R;

/**
 * The bottom share sheet of the community screens (layout community_choose_share): Moments (0),
 * WeChat (1), QQ (2), Weibo (3), QZone (4), cancel, and the blank area above it.
 */
public class CommunitySharePopupWindow extends PopupWindow implements View.OnClickListener {

	private final Context context;
	private onBtnClickListener listener;

	public CommunitySharePopupWindow(Context context) {
		super(context);
		this.context = context;
	}

	public void initPopupWindow() {
		View view = LayoutInflater.from(context).inflate(R.layout.community_choose_share, null);
		int[] ids = { R.id.ll_wechatCircle, R.id.ll_wechat, R.id.ll_qq, R.id.ll_weibo, R.id.ll_qzone,
				R.id.tv_cancel, R.id.blank };
		// A null from findViewById for any of these ids would throw here, so the layout must
		// contain all seven views.
		for (int id : ids) {
			view.findViewById(id).setOnClickListener(this);
		}
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setFocusable(true);
		// The transparent ColorDrawable gives the window a background without colouring it.
		setBackgroundDrawable(new ColorDrawable(0));
	}

	public void setOnBtnclickListener(onBtnClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// Clicks before a listener is set are ignored, cancel included, and nothing here dismisses
		// the popup itself.
		if (listener == null) {
			return;
		}
		int id = v.getId();
		if (id == R.id.tv_cancel) {
			listener.onCancelClick();
		} else if (id == R.id.blank) {
			listener.onBlankClick();
		} else if (id == R.id.ll_wechatCircle) {
			// Share targets are passed as 0 to 4 in the order of the ids array, wechatCircle first
			// and qzone last.
			listener.onShareClick(0);
		} else if (id == R.id.ll_wechat) {
			listener.onShareClick(1);
		} else if (id == R.id.ll_qq) {
			listener.onShareClick(2);
		} else if (id == R.id.ll_weibo) {
			listener.onShareClick(3);
		} else if (id == R.id.ll_qzone) {
			listener.onShareClick(4);
		}
	}

	public interface onBtnClickListener {
		void onCancelClick();

		void onBlankClick();

		void onShareClick(int type);
	}
}
