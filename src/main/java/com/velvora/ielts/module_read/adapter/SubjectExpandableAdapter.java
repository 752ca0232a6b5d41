/*
 * Supplies a two-level filter menu by implementing the ExpandableListAdapter interface directly.
 * setSubjects rebuilds data as two group maps, each holding a title string and a list of child
 * strings. The first group lists each subject as its class name followed by its count in brackets.
 * The second lists the filter_arrays string resources. One child can be marked with a check icon
 * through setSelectedPosition. Observers are not kept, so changes from setSubjects or
 * setSelectedPosition appear only when the list next binds its rows.
 */
package com.velvora.ielts.module_read.adapter;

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

public final class SubjectExpandableAdapter implements ExpandableListAdapter {

    private List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();

    private Context context;

    /**
     * Read only by isChildSelectable, where true makes children of group index 3 unselectable.
     */
    private boolean locked;

    /**
     * A value of -1 for group and child means no row carries the check mark, since positions start
     * at 0.
     */
    private int selectedChild = -1;

    private int selectedGroup = -1;



    public SubjectExpandableAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * A subject whose class_name is Reading and whose num is 12 becomes the child text
     * Reading(12).
     */
    public final void setSubjects(List<SubjectDetail> subjects) {
        data.clear();
        Map<String, Object> typemap= new HashMap<String, Object>();
        List<String> typelist = new ArrayList<String>();
        typemap.put("title", context.getResources().getString(R.string.title_filter_type));
        for (int j=0;j<subjects.size();j++) {
            typelist.add(subjects.get(j).class_name + "(" + subjects.get(j).num + ")");
        }
        typemap.put("list", typelist);
        data.add(typemap);
        Map<String, Object> selectmap= new HashMap<String, Object>();
        List<String> selectlist = new ArrayList<String>();
        selectmap.put("title", context.getResources().getString(R.string.title_filter_select));
        // The second group's children keep the array's order.
        String[] results= context.getResources().getStringArray(R.array.filter_arrays);
        for (String result : results) {
            selectlist.add(result);
        }
        selectmap.put("list", selectlist);
        data.add(selectmap);

    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // Unlike getChild, this indexes data without a bounds check.
        List<String> list = (List<String>) data.get(groupPosition).get("list");
        return list.size();
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // Every id here is 0, consistent with hasStableIds returning false.
        return 0;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The row is reused as is, and the text and icon views are looked up again on every
            // bind.
            convertView = LayoutInflater.from(context).inflate(R.layout.subject_expendlist_item2, null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.expand_sort_item_text);
        textView.setText((String) getChild(groupPosition, childPosition));
        ImageView imageView = (ImageView) convertView.findViewById(R.id.item_check_view);
        // Only the stored group and child pair shows the icon. INVISIBLE keeps the icon's space,
        // so the text does not shift between rows.
        if (selectedGroup==groupPosition && selectedChild==childPosition) {
            imageView.setVisibility(View.VISIBLE);
        }else{
            imageView.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    @Override
    public final long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public final long getCombinedGroupId(long groupId) {
        return 0;
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        // Out-of-range positions return null rather than throwing.
        if (data.size() > groupPosition) {
            List<String> list = (List<String>) data.get(groupPosition).get("list");
            if (list.size() > childPosition) {
                return list.get(childPosition);
            }
        }
        return null;
    }

    @Override
    public final Object getGroup(int groupPosition) {
        if (data.size() > groupPosition) {
            return data.get(groupPosition).get("title");
        }
        return null;
    }

    @Override
    public final int getGroupCount() {
        return data.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.subject_expendlist_group_item, null);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.expand_sort_item_text);
        // Appending an empty string turns the Object title into text, and a null title becomes the
        // word null.
        textView.setText(getGroup(groupPosition) + "");
        ImageView imageView = (ImageView) convertView.findViewById(R.id.group_icon);
        // Expanded groups show the unfold drawable and collapsed ones the fold drawable.
        if (isExpanded) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.subject_expandlist_group_unfold));
        } else {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.subject_expandlist_group_fold));
        }
        return convertView;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        // Only group index 3 can be refused, and only while locked is true.
        if (groupPosition==3) {
            if (this.locked) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final void onGroupCollapsed(int groupPosition) {
        
    }

    @Override
    public final void onGroupExpanded(int groupPosition) {
        
    }

    /**
     * Nothing is registered, so this adapter has no way to notify the list of data changes.
     */
    @Override
    public final void registerDataSetObserver(DataSetObserver observer) {
        
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver observer) {
        
    }
    /**
     * Only stores the pair; the check mark moves when child rows are bound again.
     */
    public final void setSelectedPosition(int groupPosition,int childPosition) {
        this.selectedGroup = groupPosition;
        this.selectedChild = childPosition;
    }
}
