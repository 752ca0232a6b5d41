/*
 * Feeds an expandable list with four groups, which reset builds in a fixed order: conversation
 * categories, lecture categories, a subject list read from a string-array resource, and a cache
 * group with no children. Each group is a map holding a "title" string and, except for the cache
 * group, a "list" of display strings. Several methods treat group position 3 as that childless
 * cache group, so the build order in reset must be kept. setSelectedIndex stores a single group
 * and child pair, which getChildView marks with a check image. Observer registration does nothing,
 * so the adapter itself never tells the view that reset or refreshDataList changed the data.
 */
package com.velvora.ielts.module_listen.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.model.ListenClassifyList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListenExamExpandAdapter implements ExpandableListAdapter {

	 /**
	  * Each map has a "title" key holding a String and, for groups 0 to 2, a "list" key holding a
	  * List of Strings.
	  */
	 private List<Map<String, Object>> mGroupDataList = new ArrayList<Map<String, Object>>();
	 private Context mContext;
	 /**
	  * Both indexes are -1 until setSelectedIndex is called, so at first no child position matches
	  * and no check mark is shown.
	  */
	 private int mGroupSelectedIndex = -1;
	 private int mChildSelectedIndex = -1;
	 /**
	  * Only isChildSelectable reads this, and it stays false unless it is set elsewhere.
	  */
	 private boolean isCacheAll;
	
	
	public ListenExamExpandAdapter(Context context) {
		mContext=context;
	}
	
	/**
	 * Rebuilds the groups in place, in the order their positions are looked up later. A category
	 * with class_name "Part 1" and num 12 is shown as "Part 1(12)". classifyList and its two
	 * category lists must be non-null, or the loops throw.
	 */
	public void reset(ListenClassifyList classifyList){
		mGroupDataList.clear();
		Map<String, Object> conversationMap = new HashMap<String, Object> ();
	    List<String> conversationList = new ArrayList<String>();
	    conversationMap.put("title", mContext.getResources().getString(R.string.subject_title_conversation));
	    for (int i = 0; i <classifyList.listening_conversation.size() ; i++) {
	    	conversationList.add(classifyList.listening_conversation.get(i).class_name+"("+classifyList.listening_conversation.get(i).num+")");
		}
		conversationMap.put("list", conversationList);
		mGroupDataList.add(conversationMap);
		
		Map<String, Object> lectureMap = new HashMap<String, Object> ();
		List<String> lectureList = new ArrayList<String>();
	    lectureMap.put("title", mContext.getResources().getString(R.string.subject_title_monologue));
	    for (int i = 0; i <classifyList.listening_lecture.size() ; i++) {
	    	lectureList.add(classifyList.listening_lecture.get(i).class_name+"("+classifyList.listening_lecture.get(i).num+")");
		}
		lectureMap.put("list", lectureList);
		mGroupDataList.add(lectureMap);
		
		Map<String, Object> subjectMap = new HashMap<String, Object> ();
		List<String> subjectList = new ArrayList<String>(); 
	    subjectMap.put("title", mContext.getResources().getString(R.string.sort_subject_title));
	    String[] subjects = mContext.getResources().getStringArray(R.array.sort_subjects);
	    for (String subject : subjects) {
	    	subjectList.add(subject);
		}
		subjectMap.put("list", subjectList);
		mGroupDataList.add(subjectMap);
		
		// The cache group gets no "list" key, which is why getChildrenCount returns 0 for position
		// 3 instead of reading the list.
		Map<String, Object> cacheMap = new HashMap<String, Object> ();
		cacheMap.put("title", mContext.getResources().getString(R.string.subject_title_cache));
		mGroupDataList.add(cacheMap);
	    
	}
	
	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		
	}

	@Override
	public int getGroupCount() {
		return mGroupDataList.size();
	}

	/**
	 * Position 3 returns 0 without touching the map, because the cache group has no list. Any
	 * other position returns its list size, for example 5 for a group with five categories.
	 */
	@Override
	public int getChildrenCount(int groupPosition) {
		int count = 0;
		if (groupPosition == 3) {
			count = 0;
		} else {
			count = ((List<String>) mGroupDataList.get(groupPosition).get("list")).size();
		}
		return count;
	}

	@Override
	public Object getGroup(int groupPosition) {
		// Returns null when the position is past the end, and getGroupView turns that into the
		// text "null" through string concatenation.
		return mGroupDataList.size() > groupPosition ? (String) mGroupDataList.get(groupPosition).get("title") : null;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		Object child = null;
		if (mGroupDataList.size() > groupPosition) {
			List<Map<String, Object>> children = (List<Map<String, Object>>) mGroupDataList.get(groupPosition).get("list");
			child = children.size() > childPosition ? children.get(childPosition) : null;
		}
		return child;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return 0;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	/**
	 * Reuses a recycled row through the GroupHolder kept in its tag, so the child views are looked
	 * up only when the row is inflated. The cache group at position 3 clears both icons. Every
	 * other group shows the dot icon and an arrow that matches isExpanded.
	 */
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupHolder groupHolder = null;
		if (convertView == null) {
			 convertView = LayoutInflater.from(mContext).inflate(R.layout.exadapter_readexam_layout, null);
			 groupHolder = new GroupHolder();
			 groupHolder.titleView = (TextView) convertView.findViewById(R.id.tv_reading_item_text);
			 groupHolder.indicatorImage = (ImageView) convertView.findViewById(R.id.iv_group_indicator);
			 groupHolder.groupImage = (ImageView) convertView.findViewById(R.id.iv_group_indicator_img);
			 convertView.setTag(groupHolder);
		} else {
			 groupHolder = (GroupHolder) convertView.getTag();
		}
		
		String headerTitle = "" + getGroup(groupPosition);
		groupHolder.titleView.setText(headerTitle);
		
		// Both drawables must be cleared here, because a recycled row may still show the icons of
		// another group.
		if (groupPosition == 3) {
			groupHolder.indicatorImage.setImageDrawable(null);
			groupHolder.groupImage.setImageDrawable(null);
		} else {
			groupHolder.groupImage.setImageDrawable(	mContext.getResources().getDrawable(R.drawable.expandable_listview_dot));
			if (isExpanded) {
				groupHolder.indicatorImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.expand_status1));
			} else {
				groupHolder.indicatorImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.expand_status2));
			}
		}
		
		return convertView;
	}

	/**
	 * Child rows keep no holder, so the text and check views are found by id on every bind.
	 */
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		TextView childTitle = null;
		if (convertView == null) {
			 convertView = LayoutInflater.from(mContext).inflate(R.layout.exadapter_readexam_child_layout, null);
			 childTitle = (TextView) convertView.findViewById(R.id.tv_reading_item_text);
		} else {
			childTitle = (TextView) convertView.findViewById(R.id.tv_reading_item_text);
		}
		childTitle.setText((String) getChild(groupPosition, childPosition));
		ImageView childSelected=(ImageView) convertView.findViewById(R.id.iv_child_selected);
		// The check is shown only when both the group and the child match the stored selection, so
		// a child at the same index in another group stays unmarked.
		if (mGroupSelectedIndex==groupPosition&&mChildSelectedIndex==childPosition) {
			childSelected.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE keeps the image's space, so rows with and without the check have the same
			// layout.
			childSelected.setVisibility(View.INVISIBLE);
		}
		

		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returns false only for group 3 when isCacheAll is set. Every other child can be
		// selected.
		if (groupPosition==3&&isCacheAll) {
			return false;
		}
		return true;
	}

	@Override
	public boolean areAllItemsEnabled() {
		// Reporting false makes the list ask isChildSelectable for each child.
		return false;
	}

	@Override
	public boolean isEmpty() {
		// Always false, even before reset has added any groups.
		return false;
	}

	@Override
	public void onGroupExpanded(int groupPosition) {

	}

	@Override
	public void onGroupCollapsed(int groupPosition) {

	}

	@Override
	public long getCombinedChildId(long groupId, long childId) {
		return 0;
	}

	@Override
	public long getCombinedGroupId(long groupId) {
		return 0;
	}
	
	/**
	 * Replaces the whole group list with the caller's list, which must follow the same map layout
	 * and put the cache group at position 3. A null argument is ignored and the current data is
	 * kept.
	 */
	public void refreshDataList(List<Map<String, Object>> data) {
		if (data == null) {
			return;
		}
		this.mGroupDataList = data;
	}
	
	/**
	 * Passing positions that match no child, such as -1 and -1, leaves no check mark shown. Rows
	 * redraw only when the list rebinds them.
	 */
	public void setSelectedIndex(int groupPosition,int childPosition) {
		this.mGroupSelectedIndex=groupPosition;
		this.mChildSelectedIndex=childPosition;
	}

	/**
	 * Caches a group row's views so getGroupView can skip findViewById on recycled rows.
	 */
	public class GroupHolder {
		TextView titleView;
		ImageView indicatorImage;
		ImageView groupImage;
	}


}
