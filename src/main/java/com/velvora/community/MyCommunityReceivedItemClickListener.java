/*
 * Handles taps on the received-messages list of a MyCommunityReceivedFragment. Each tap logs a
 * tracking event. The list position minus one is saved in the fragment's position field and used
 * to index messages. A message with post_is_show "1" opens a screen chosen by its type: "4" opens
 * the chat layout with thematic_type "3", "3" opens the thematic-sift layout with thematic_type
 * "1", and both of these need a thematic id. Any other type opens post detail. Other post_is_show
 * values show the title as a toast.
 */
package com.velvora.community;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velvora.baselib.util.ToastUtils;
import com.velvora.easyofflinelib.service.EventTracker;

/**
 * 我收到的中列表的点击
 */
final class MyCommunityReceivedItemClickListener implements AdapterView.OnItemClickListener {
    final MyCommunityReceivedFragment fragment;

    MyCommunityReceivedItemClickListener(MyCommunityReceivedFragment receivedfragment) {
        this.fragment = receivedfragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (fragment.messages != null && fragment.messages.size() > 0) {
            EventTracker.logEvent(fragment.getActivity(),"social_myNews_receive_listCellClick");
            // List position 1 is stored as index 0, the same index used for every lookup below.
            fragment.position = position - 1;
            // The constant is compared first, so a null post_is_show or type does not throw. A
            // null post_is_show falls to the toast branch.
            if("1".equals(fragment.messages.get(position-1).getPost_is_show())){
                if("4".equals(fragment.messages.get(position-1).getType())){

                    // Without a thematic id nothing opens and no toast is shown, although the
                    // event is already logged.
                    if (fragment.messages.get(position-1).getThematic_id() != null) {

                        Intent intent = BaseFragmentActivity.createIntent(fragment.getActivity(), R.layout.fragment_chat);
                        intent.putExtra("thematic_id", fragment.messages.get(position-1).getThematic_id());
                        intent.putExtra("thematic_type", "3");
                        fragment.startActivity(intent);
                    }

                }else if("3".equals(fragment.messages.get(position-1).getType())){

                    if(fragment.messages.get(position-1).getThematic_id() != null){
                        Intent intent = BaseFragmentActivity.createIntent(fragment.getActivity(), R.layout.fragment_thematic_sift);
                        intent.putExtra("thematic_id", fragment.messages.get(position-1).getThematic_id());
                        intent.putExtra("thematic_type", "1");
                        fragment.startActivity(intent);
                    }


                }else{//其他

                    // Every type other than "3" and "4" ends here, including a null type.
                    Intent intent = BaseFragmentActivity.createIntent(fragment.getActivity(), R.layout.fragment_postdetail);
                    intent.putExtra("post_id",fragment.messages.get(position-1).getPost_id());
                    intent.putExtra("isFromMsg",true);
                    fragment.startActivity(intent);
                }
            }else{
                ToastUtils.showMessage(fragment.getActivity(), fragment.messages.get(position-1).getTitle());
            }

        }
    }
}
