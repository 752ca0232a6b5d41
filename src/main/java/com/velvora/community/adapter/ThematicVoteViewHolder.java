/*
 * Holds the child views of one poll option row. They are found once at inflation and kept as the
 * row's tag by ThematicVoteAdapter, and itemLayout is the tap target for voting.
 */
package com.velvora.community.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

final class ThematicVoteViewHolder{
	LinearLayout itemLayout;
    TextView contentView; // 投票选项具体内容
    TextView progressView; // 投票选项百分比
    ImageView checkView;// 投票选项图标
    ProgressBar progressBar;// 投票结果显示状态
    final ThematicVoteAdapter adapter;

    ThematicVoteViewHolder(ThematicVoteAdapter adapter)
    {
        this.adapter = adapter;
    }
}
