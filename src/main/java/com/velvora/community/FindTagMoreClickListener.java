/*
 * Responds to a tap for FindFragment by logging social_discover_moreTagChoose, then opening the
 * fragment_label screen for a logged-in user. Otherwise it opens login when the network is up, or
 * shows a toast that login needs a network. A detached fragment makes the tap do nothing.
 */
package com.velvora.community;

import android.content.Intent;
import android.view.View;

import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.login.LoginActivity;

/**
 * 发现标签更多
 */
final class FindTagMoreClickListener implements View.OnClickListener {

    final FindFragment fragment;

    FindTagMoreClickListener(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.getActivity() != null) {
            EventTracker.logEvent(fragment.getActivity(), "social_discover_moreTagChoose");
            if (UserInfo.getInstance(fragment.getActivity()).isLogin()) {
                fragment.startActivity(BaseFragmentActivity.createIntent(fragment.getActivity(), R.layout.fragment_label));
            } else {
                if (NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
                    Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
                    fragment.startActivity(intent);
                } else {
                    ToastUtils.showToast(fragment.getActivity(), R.string.login_nonetwork_tips);
                }
            }
        }
    }
}
