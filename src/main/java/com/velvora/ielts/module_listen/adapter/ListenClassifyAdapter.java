/*
 * Backs an expandable list with four groups built by updateData: conversation classes, lecture
 * (monologue) classes, sort subjects from a string array, and a cached-exams entry that shows only
 * its count. Each group is a map with a "title" string and, except the last, a "list" of child
 * strings. Group index 3 is treated as that childless cache group throughout: it reports zero
 * children, draws no arrow or dot, and can be made unselectable. One child can be marked as
 * selected through setSelectedPosition, and getChildView shows a check mark on it.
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
import com.velvora.ielts.database.ExamListDao;
import com.velvora.ielts.model.ListenClassifyList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ListenClassifyAdapter
  implements ExpandableListAdapter
{
  /**
   * When true, children of group 3 stop being selectable; it starts as false.
   */
  private boolean lockLastGroup;
  private Context context;
  private ExamListDao examManager;
  /**
   * Each entry maps "title" to a String and "list" to a List of child strings; the fourth entry
   * has no "list".
   */
  private List<Map<String, Object>> groups = new ArrayList();
  /**
   * -1 in both selection fields means no child is marked.
   */
  private int selectedGroup = -1;
  private int selectedChild = -1;

  public ListenClassifyAdapter(Context context)
  {
    this.context = context;
    this.examManager = new ExamListDao();
  }

  public final void updateData(ListenClassifyList classifyList)
  {
    // Clearing first makes a repeated call replace the groups rather than append to them;
    // classifyList and both of its lists must be non-null.
    this.groups.clear();
    Map<String, Object> group = new HashMap();
    Object children = new ArrayList();
    group.put("title", this.context.getResources().getString(R.string.subject_title_conversation));
    int i = 0;

    // The nested endless loops run as passes in sequence: each inner loop starts only once the
    // previous list is used up, and the innermost one returns after the fourth group is added.
    while (true)
    {
      if (i >= classifyList.listening_conversation.size())
      {
        group.put("list", children);
        this.groups.add(group);
        group = new HashMap();
        children = new ArrayList();
        group.put("title", this.context.getResources().getString(R.string.subject_title_monologue));
        i = 0;

        while (true)
        {
          if (i >= classifyList.listening_lecture.size())
          {
            group.put("list", children);
            this.groups.add(group);
            group = new HashMap();
            children = new ArrayList();
            group.put("title", this.context.getResources().getString(R.string.sort_subject_title));
            String[] sortSubjects = this.context.getResources().getStringArray(R.array.sort_subjects);
            // i is reused here to hold the array length, while j walks the sort subjects.
            i = sortSubjects.length;
            int j = 0;

            while (true)
            {
              if (j >= i)
              {
                group.put("list", children);
                this.groups.add(group);
                // last group has only a title with the stored exam count, no children
                group = new HashMap();
                // The count is read from the DAO at the time of the call, e.g. five stored exams
                // gives a title ending in "(5)".
                List cachedExams = this.examManager.getExamListByCategories();
                group.put("title", this.context.getResources().getString(R.string.subject_title_cache) + "(" + cachedExams.size() + ")");
                this.groups.add(group);
                return;
              }

              ((List)children).add(sortSubjects[j]);
              ++j;
            }
          }

          ((List)children).add(classifyList.listening_lecture.get(i).class_name + "(" + classifyList.listening_lecture.get(i).num + ")");
          ++i;
        }
      }

      ((List)children).add(classifyList.listening_conversation.get(i).class_name + "(" + classifyList.listening_conversation.get(i).num + ")");
      // Each child string is the class name followed by its count in brackets, e.g. name "Travel"
      // with num 12 becomes "Travel(12)".
      ++i;
    }
  }

  /**
   * Observers are ignored, so no listener is told when updateData changes the groups.
   */
  @Override
  public final void registerDataSetObserver(DataSetObserver observer)
  {
  }

  @Override
  public final void unregisterDataSetObserver(DataSetObserver observer)
  {
  }

  @Override
  public final int getGroupCount()
  {
    return this.groups.size();
  }

  @Override
  public final int getChildrenCount(int groupPosition)
  {
    int childCount;
    // Group 3 has no "list" key, so it is answered with 0 before any lookup of that key.
    if (groupPosition == 3)
      childCount = 0;
    else
      childCount = ((List)this.groups.get(groupPosition).get("list")).size();

    return childCount;
  }

  @Override
  public final Object getGroup(int groupPosition)
  {
    // Positions past the end give null instead of an exception.
    return this.groups.size() > groupPosition ? (String)this.groups.get(groupPosition).get("title") : null;
  }

  @Override
  public final Object getChild(int groupPosition, int childPosition)
  {
    Object child;
    if (this.groups.size() <= groupPosition)
      child = null;
    else
    {
      // Both bounds are checked, so an out-of-range child position returns null.
      List children = (List)this.groups.get(groupPosition).get("list");
      if (children.size() <= childPosition)
        child = null;
      else
        child = children.get(childPosition);
    }

    return child;
  }

  @Override
  public final long getGroupId(int groupPosition)
  {
    return 0L;
  }

  @Override
  public final long getChildId(int groupPosition, int childPosition)
  {
    return 0L;
  }

  @Override
  public final boolean hasStableIds()
  {
    return false;
  }

  /**
   * Views inflated here carry a GroupViewHolder as their tag; a recycled view takes its holder
   * back from that tag instead of looking up its children again.
   */
  @Override
  public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
  {
    GroupViewHolder holder;
    if (convertView == null)
    {
      convertView = LayoutInflater.from(this.context).inflate(R.layout.exadapter_readexam_layout, null);
      holder = new GroupViewHolder(this);
      holder.titleView = ((TextView)convertView.findViewById(R.id.tv_reading_item_text));
      holder.arrowView = ((ImageView)convertView.findViewById(R.id.iv_group_indicator));
      holder.iconView = ((ImageView)convertView.findViewById(R.id.iv_group_indicator_img));
      convertView.setTag(holder);
    }
    else
      holder = (GroupViewHolder)convertView.getTag();

    holder.titleView.setText("" + getGroup(groupPosition));
    // The cache group cannot expand, so both images are cleared; a recycled row that showed them
    // before would otherwise keep them.
    if (groupPosition == 3)
    {
      holder.arrowView.setImageDrawable(null);
      holder.iconView.setImageDrawable(null);
    }
    else
    {
      holder.iconView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.expandable_listview_dot));
      if (isExpanded)
        holder.arrowView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.expand_status1));
      else
        holder.arrowView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.expand_status2));
    }

    return convertView;
  }

  /**
   * The selection mark is set on every bind, so a recycled row never keeps a mark from another
   * position.
   */
  @Override
  public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
  {
    if (convertView == null)
      convertView = LayoutInflater.from(this.context).inflate(R.layout.exadapter_readexam_child_layout, null);

    ((TextView)convertView.findViewById(R.id.tv_reading_item_text)).setText((String)getChild(groupPosition, childPosition));
    ImageView selectedMark = (ImageView)convertView.findViewById(R.id.iv_child_selected);
    // INVISIBLE rather than GONE keeps the mark's space, so row text stays aligned whether or not
    // it is marked.
    if ((this.selectedGroup == groupPosition) && (this.selectedChild == childPosition))
      selectedMark.setVisibility(View.VISIBLE);
    else
      selectedMark.setVisibility(View.INVISIBLE);

    return convertView;
  }

  @Override
  public final boolean isChildSelectable(int groupPosition, int childPosition)
  {
    boolean selectable;
    // Only the cache group can be locked; all other children are always selectable.
    if ((groupPosition == 3) && (this.lockLastGroup))
      selectable = false;
    else
      selectable = true;

    return selectable;
  }

  /**
   * Returning false makes the list ask isChildSelectable for each child.
   */
  @Override
  public final boolean areAllItemsEnabled()
  {
    return false;
  }

  @Override
  public final boolean isEmpty()
  {
    return false;
  }

  @Override
  public final void onGroupExpanded(int groupPosition)
  {
  }

  @Override
  public final void onGroupCollapsed(int groupPosition)
  {
  }

  @Override
  public final long getCombinedChildId(long groupId, long childId)
  {
    return 0L;
  }

  @Override
  public final long getCombinedGroupId(long groupId)
  {
    return 0L;
  }

  /**
   * Only stores the indices; the mark appears or moves when the rows are next bound by
   * getChildView.
   */
  public final void setSelectedPosition(int groupPosition, int childPosition)
  {
    this.selectedGroup = groupPosition;
    this.selectedChild = childPosition;
  }
}
