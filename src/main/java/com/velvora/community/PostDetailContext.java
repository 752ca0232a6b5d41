package com.velvora.community;

import android.content.Context;

public final class PostDetailContext {
	final PostDetailFragment fragment;
	private Context context;
	
	public PostDetailContext(PostDetailFragment mainFragment, Context context) {
		this.fragment = mainFragment;
		this.context = context;
	}
}
