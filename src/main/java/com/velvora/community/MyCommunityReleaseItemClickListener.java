/*
 * Handles taps on MyCommunityReleaseFragment's post list and indexes posts at the list position
 * minus one. A post whose post_is_show is "0" only toasts its title. Otherwise a tracking event is
 * logged. A type of "3" opens the chat layout with thematic_type "3" when a thematic id exists.
 * Any other type opens post detail with isFromMsg set.
 */
package com.velvora.community;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velvora.baselib.util.ToastUtils;
import com.velvora.easyofflinelib.service.EventTracker;

/**
 * 我的发布列表的点击
 */
final class MyCommunityReleaseItemClickListener implements AdapterView.OnItemClickListener {
    final MyCommunityReleaseFragment fragment;

    MyCommunityReleaseItemClickListener(MyCommunityReleaseFragment releasefragment) {
        this.fragment = releasefragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (fragment.posts != null && fragment.posts.size() > 0) {
            // List position 1 is posts.get(0).
            if(fragment.posts.get(position-1).getPost_is_show().equals("0")){
                ToastUtils.showMessage(fragment.getActivity(),fragment.posts.get(position-1).getTitle());
            }else{
                EventTracker.logEvent(fragment.getActivity(), "social_myNews_post_listCellClick");
                // The constant is compared first, so a null type takes the post-detail branch.
                if ("3".equals(fragment.posts.get(position - 1).getType())) {//主题

                    // A type-3 post without a thematic id opens nothing, although the event is
                    // already logged.
                    if (fragment.posts.get(position-1).getThematic_id() != null) {

                        Intent intent = BaseFragmentActivity.createIntent(fragment.getActivity(), R.layout.fragment_chat);
                        intent.putExtra("thematic_id", fragment.posts.get(position-1).getThematic_id());
                        intent.putExtra("thematic_type", "3");
                        fragment.startActivity(intent);
                    }

                } else {//帖子

                    Intent intent = BaseFragmentActivity.createIntent(fragment.getActivity(), R.layout.fragment_postdetail);
                    intent.putExtra("post_id",fragment.posts.get(position-1).getPost_id());
                    intent.putExtra("isFromMsg",true);
                    fragment.startActivity(intent);
                }
            }
        }
    }
}
