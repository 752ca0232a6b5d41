/*
 * Opens the post detail screen for a tapped row of the curated-theme list, or the login screen for
 * a signed-out user. Taps are ignored unless the fragment's thematicType is 1 and siftItems has at
 * least one item.
 */
package com.velvora.community;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velvora.baselib.model.UserInfo;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.login.LoginActivity;

final class ThematicSiftItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ThematicSiftFragment fragment;

  ThematicSiftItemClickListener(ThematicSiftFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // positions 0 and 1 are header rows
    if ((this.fragment.thematicType == 1) && (this.fragment.siftItems.size() > 0) && (position != 0) && (position != 1))
    {
      if (UserInfo.getInstance(this.fragment.getActivity()).isLogin())
      {
        EventTracker.logEvent(this.fragment.getActivity(), "themeSelection_itemClick");
        // The intent is built from the post detail layout id and carries the chosen post's id
        // under post_id.
        Intent intent = BaseFragmentActivity.createIntent(this.fragment.getActivity(), R.layout.fragment_postdetail);
        // List positions are offset by the two header rows, so position 2 opens siftItems[0] and
        // position 5 opens siftItems[3].
        intent.putExtra("post_id", this.fragment.siftItems.get(position - 2).getPost_id());
        this.fragment.startActivity(intent);
      }
      else
      {
        Intent login = new Intent(this.fragment.getActivity(), LoginActivity.class);
        this.fragment.startActivity(login);
      }
    }
  }
}
