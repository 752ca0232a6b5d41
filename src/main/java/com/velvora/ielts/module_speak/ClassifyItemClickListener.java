/*
 * Handles taps on a ClassifyFragment's category list. It writes its results straight into the
 * fragment's fields: entries of type 1 are ignored, users who are not logged in are sent to
 * LoginActivity, and any other tap records the category and opens its detail view.
 */
package com.velvora.ielts.module_speak;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velvora.login.LoginActivity;

final class ClassifyItemClickListener implements AdapterView.OnItemClickListener {
	final ClassifyFragment fragment;
	
	ClassifyItemClickListener(ClassifyFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// Entries whose type is 1 do nothing on tap, with no login check and no change of
		// selection.
		if (fragment.categoryItems.get(position).getType() == 1) {
			return;
		}
		// The login check runs only when userStore exists; with a null store the tap goes straight
		// on to the detail.
		if (fragment.userStore != null) {
			fragment.userDetail = fragment.userStore.getCurrentUser();
			if (fragment.userDetail == null || fragment.userDetail.islogin != 1) {
				fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
				return;
			}
		}
		// The previous category's topics are cleared before selectedItem is replaced, so
		// showCategoryDetail starts from an empty topic list.
		fragment.topicItems.clear();
		fragment.selectedItem = fragment.categoryItems.get(position);
		fragment.showCategoryDetail();
	}
}
