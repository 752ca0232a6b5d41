/*
 * Supplies an ExpandableListView with filter groups held as maps, each with a "title" String and a
 * "list" of child Strings. reset builds two groups: subjects with their counts, and the sort
 * options from a string array. refreshDataList can swap in any list of such maps. The view methods
 * read titles and children through getGroup and getChild, and getChildView marks the one child
 * chosen by setSelectedIndex. All ids are 0 and hasStableIds is false, so rows are matched only by
 * position.
 */
package com.velvora.ielts.module_read.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.model.SubjectDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReadExamExpandAdapter implements ExpandableListAdapter {

    private List<Map<String, Object>> mGroupDataList = new ArrayList<Map<String, Object>>();
    /**
     * Both selection indices start at -1, which matches no position, so no check mark shows until
     * setSelectedIndex is called.
     */
    private int mGroupSelectedIndex = -1;
    private int mChildSelectedIndex = -1;
    private Context mContext;
    /**
     * Defaults to false; while true, children of group index 3 are not selectable.
     */
    private boolean isCacheAll;

    public ReadExamExpandAdapter(Context context) {
        mContext = context;
    }

    /**
     * Clears and rebuilds the two groups in place, and subjects must not be null. No observer is
     * called here, so the caller refreshes the list view.
     */
    public void reset(List<SubjectDetail> subjects) {
        mGroupDataList.clear();
        Map<String, Object> subjectGroup = new HashMap<String, Object>();
        List<String> subjectNames = new ArrayList<String>();
        subjectGroup.put("title", mContext.getResources().getString(R.string.choose_subject_title));
        for (int i=0; i<subjects.size(); i++) {

            // Each label joins name and count, e.g. class_name "Matching" with num 12 gives
            // "Matching(12)".
            subjectNames.add(subjects.get(i).class_name + "(" + subjects.get(i).num + ")");
        }
        subjectGroup.put("list", subjectNames);
        mGroupDataList.add(subjectGroup);

        Map<String, Object> sortGroup = new HashMap<String, Object>();
        List<String> sortOptions = new ArrayList<String>();
        sortGroup.put("title", mContext.getResources().getString(R.string.sort_subject_title));
        String[] sortSubjects = mContext.getResources().getStringArray(R.array.sort_subjects);
        for (String sortSubject : sortSubjects) {
            sortOptions.add(sortSubject);
        }
        sortGroup.put("list", sortOptions);
        mGroupDataList.add(sortGroup);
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

    @Override
    public int getChildrenCount(int groupPosition) {
        // Unlike getGroup and getChild, this method has no range check, so groupPosition must be a
        // valid index.
        return ((List<String>)mGroupDataList.get(groupPosition).get("list")).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // An out-of-range position yields null instead of throwing.
        return mGroupDataList.size() > groupPosition ? 
                (String) (mGroupDataList.get(groupPosition)).get("title") : null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        Object childText = null;
        if (mGroupDataList.size() > groupPosition) {
            List<String> children = (List<String>)mGroupDataList.get(groupPosition).get("list");
            childText = children.size() > childPosition ?
                    children.get(childPosition) : null;
        }
        return childText;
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

    @SuppressLint("InflateParams")
	@Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView titleView;
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.exadapter_readexam_layout, null);
            titleView = (TextView) convertView.findViewById(R.id.tv_reading_item_text);
        } else {
            titleView = (TextView) convertView.findViewById(R.id.tv_reading_item_text);
        }
        // String concatenation turns the Object from getGroup into the text for the TextView.
        String groupTitle = "" + getGroup(groupPosition);
        titleView.setText(groupTitle);
        ImageView indicatorImage = (ImageView) convertView.findViewById(R.id.iv_group_indicator);
        // The indicator follows the expanded state passed in by the list view, not any state kept
        // in this adapter.
        if (isExpanded) {
            indicatorImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.expand_status1));
        } else {
            indicatorImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.expand_status2));
        }

        return convertView;
    }

    @SuppressLint("InflateParams")
	@Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
            ViewGroup parent) {
        TextView titleView;
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.exadapter_readexam_child_layout, null);
            titleView = (TextView) convertView.findViewById(R.id.tv_reading_item_text);
        } else {
            titleView = (TextView) convertView.findViewById(R.id.tv_reading_item_text);
        }

        titleView.setText((String) getChild(groupPosition, childPosition));
        ImageView childSelected = (ImageView) convertView.findViewById(R.id.iv_child_selected);
        // Both indices must match, so the same child position in the other group stays unmarked.
        if (mGroupSelectedIndex == groupPosition && mChildSelectedIndex == childPosition) {
            childSelected.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the mark's space, so labels stay aligned across
            // rows.
            childSelected.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        
        // Every child is selectable except those in group index 3 while isCacheAll is true.
        return groupPosition != 3 || !isCacheAll;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returns false because isChildSelectable can refuse some children.
        return false;
    }

    @Override
    public boolean isEmpty() {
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
     * A null argument keeps the current groups. Otherwise the caller's list is used directly, and
     * each map needs the same "title" and "list" entries that reset creates.
     */
    public void refreshDataList(List<Map<String, Object>> data) {
        if (null != data) {
            mGroupDataList = data;
        }
    }

    /**
     * Only records the pair; a row shows the new mark the next time getChildView runs for it.
     */
    public void setSelectedIndex(int groupPosition, int childPosition) {
        mGroupSelectedIndex = groupPosition;
        mChildSelectedIndex = childPosition;
    }

}
