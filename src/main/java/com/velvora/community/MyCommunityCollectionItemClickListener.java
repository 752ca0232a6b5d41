/*
 * Handles taps on the collection list of a MyCommunityCollectionFragment. The list position minus
 * one indexes the fragment's posts. A post whose post_is_show is "0" only has its content shown in
 * a toast. Any other post logs a tracking event and opens the post-detail screen.
 */
package com.velvora.community;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velvora.baselib.util.ToastUtils;
import com.velvora.easyofflinelib.service.EventTracker;

/**
 * 我的收藏中列表的点击
 */
final class MyCommunityCollectionItemClickListener implements AdapterView.OnItemClickListener {
    final MyCommunityCollectionFragment fragment;

    MyCommunityCollectionItemClickListener(MyCommunityCollectionFragment collectionfragment){
        this.fragment = collectionfragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (fragment.posts != null && fragment.posts.size() > 0) {
            // List position 1 maps to posts.get(0), so the first post sits one row below the top
            // of the list.
            if(fragment.posts.get(position-1).getPost_is_show().equals("0")){
                ToastUtils.showMessage(fragment.getActivity(),fragment.posts.get(position-1).getContent());
            }else{
                EventTracker.logEvent(fragment.getActivity(),"social_myNews_collection_listCellClick");
                // The detail screen is built from the fragment_postdetail layout through
                // BaseFragmentActivity.
                Intent intent = BaseFragmentActivity.createIntent(fragment.getActivity(), R.layout.fragment_postdetail);
                intent.putExtra("post_id",fragment.posts.get(position-1).getPost_id());
                intent.putExtra("isFromMsg",true);
                fragment.startActivity(intent);
            }
        }
    }
}
