/*
 * List helpers: a null-or-empty test, and removal of a ZanListBean chosen by user id.
 */
package com.velvora.community.helper;

import com.velvora.community.model.ZanListBean;

import java.util.List;

public final class ListUtils {

	@SuppressWarnings("rawtypes")
	public static boolean isEmpty(List list) {
		return list == null || list.size() == 0;
	}

	/**
	 * Removes only the first entry whose getU_id equals uId, and returns the same list after
	 * changing it in place. A null list, or a null uId with a non-empty list, throws.
	 */
	public static List<ZanListBean> removeByUserId(String uId,
			List<ZanListBean> zanLists) {
		int index = -1;
		for (int i = 0; i < zanLists.size(); i++) {
			ZanListBean bean = zanLists.get(i);
			if (uId.equals(bean.getU_id())) {
				index = i;
				break;
			}
		}
		if (index != -1) {
			zanLists.remove(index);
		}
		return zanLists;
	}
}
