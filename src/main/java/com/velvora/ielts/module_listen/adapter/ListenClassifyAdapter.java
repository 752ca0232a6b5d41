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

/**
 * Expandable list with four fixed groups. Position 3 is always the title-only group that
 * updateData builds last, and several methods hardcode that index.
 */
public final class ListenClassifyAdapter
  implements ExpandableListAdapter
{
  private boolean lockLastGroup;
  private Context context;
  private ExamListDao examManager;
  private List<Map<String, Object>> groups = new ArrayList();
  private int selectedGroup = -1;
  private int selectedChild = -1;

  public ListenClassifyAdapter(Context paramContext)
  {
    this.context = paramContext;
    this.examManager = new ExamListDao();
  }

  /**
   * Rebuilds the groups in a fixed order: conversation classes, lecture classes, the string-array
   * entries, then the title-only group. Clearing first makes repeated calls replace the groups
   * rather than append to them.
   */
  public final void updateData(ListenClassifyList paramListenClassifyList)
  {
    this.groups.clear();
    Map<String, Object> localObject1 = new HashMap();
    Object localObject2 = new ArrayList();
    ((Map)localObject1).put("title", this.context.getResources().getString(R.string.subject_title_conversation));
    int i = 0;

    while (true)
    {
      if (i >= paramListenClassifyList.listening_conversation.size())
      {
        ((Map)localObject1).put("list", localObject2);
        this.groups.add(localObject1);
        localObject1 = new HashMap();
        localObject2 = new ArrayList();
        ((Map)localObject1).put("title", this.context.getResources().getString(R.string.subject_title_monologue));
        i = 0;

        while (true)
        {
          if (i >= paramListenClassifyList.listening_lecture.size())
          {
            ((Map)localObject1).put("list", localObject2);
            this.groups.add(localObject1);
            localObject1 = new HashMap();
            localObject2 = new ArrayList();
            ((Map)localObject1).put("title", this.context.getResources().getString(R.string.sort_subject_title));
            String[] arrayOfString = this.context.getResources().getStringArray(R.array.sort_subjects);
            i = arrayOfString.length;
            int j = 0;

            while (true)
            {
              if (j >= i)
              {
                ((Map)localObject1).put("list", localObject2);
                this.groups.add(localObject1);
                // last group has only a title with the stored exam count, no children
                localObject1 = new HashMap();
                List localList = this.examManager.getExamListByCategories();
                ((Map)localObject1).put("title", this.context.getResources().getString(R.string.subject_title_cache) + "(" + localList.size() + ")");
                this.groups.add(localObject1);
                return;
              }

              String str = arrayOfString[j];
              ((List)localObject2).add(str);
              ++j;
            }
          }

          ((List)localObject2).add(paramListenClassifyList.listening_lecture.get(i).class_name + "(" + paramListenClassifyList.listening_lecture.get(i).num + ")");
          ++i;
        }
      }

      ((List)localObject2).add(paramListenClassifyList.listening_conversation.get(i).class_name + "(" + paramListenClassifyList.listening_conversation.get(i).num + ")");
      ++i;
    }
  }

  @Override
  public final void registerDataSetObserver(DataSetObserver paramDataSetObserver)
  {
  }

  @Override
  public final void unregisterDataSetObserver(DataSetObserver paramDataSetObserver)
  {
  }

  @Override
  public final int getGroupCount()
  {
    return this.groups.size();
  }

  @Override
  public final int getChildrenCount(int paramInt)
  {
    int i;
    // Group 3 has no "list" entry, so reading it would throw. It reports no children instead.
    if (paramInt == 3)
      i = 0;
    else
      i = ((List)this.groups.get(paramInt).get("list")).size();

    return i;
  }

  @Override
  public final Object getGroup(int paramInt)
  {
    // Positions at or past the end give null instead of throwing. getChild does the same for both
    // indexes.
    return this.groups.size() > paramInt ? (String)((Map)this.groups.get(paramInt)).get("title") : null;
  }

  @Override
  public final Object getChild(int paramInt1, int paramInt2)
  {
    Object localObject;
    if (this.groups.size() <= paramInt1)
      localObject = null;
    else
    {
      List localList = (List)((Map)this.groups.get(paramInt1)).get("list");
      if (localList.size() <= paramInt2)
        localObject = null;
      else
        localObject = localList.get(paramInt2);
    }

    return localObject;
  }

  /**
   * Every id is 0. hasStableIds returns false, so the list does not key rows by them.
   */
  @Override
  public final long getGroupId(int paramInt)
  {
    return 0L;
  }

  @Override
  public final long getChildId(int paramInt1, int paramInt2)
  {
    return 0L;
  }

  @Override
  public final boolean hasStableIds()
  {
    return false;
  }

  @Override
  public final View getGroupView(int paramInt, boolean paramBoolean, View paramView, ViewGroup paramViewGroup)
  {
    GroupViewHolder localGroupViewHolder;
    if (paramView == null)
    {
      paramView = LayoutInflater.from(this.context).inflate(R.layout.exadapter_readexam_layout, null);
      // The holder is made only when a new row is inflated and is kept as the row's tag, so
      // recycled rows skip the lookups.
      localGroupViewHolder = new GroupViewHolder(this);
      localGroupViewHolder.titleView = ((TextView)paramView.findViewById(R.id.tv_reading_item_text));
      localGroupViewHolder.arrowView = ((ImageView)paramView.findViewById(R.id.iv_group_indicator));
      localGroupViewHolder.iconView = ((ImageView)paramView.findViewById(R.id.iv_group_indicator_img));
      paramView.setTag(localGroupViewHolder);
    }
    else
      localGroupViewHolder = (GroupViewHolder)paramView.getTag();

    String str = "" + getGroup(paramInt);
    localGroupViewHolder.titleView.setText(str);
    // Group 3 clears both images because a recycled row may still show another group's icon and
    // arrow.
    if (paramInt == 3)
    {
      localGroupViewHolder.arrowView.setImageDrawable(null);
      localGroupViewHolder.iconView.setImageDrawable(null);
    }
    else
    {
      localGroupViewHolder.iconView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.expandable_listview_dot));
      if (paramBoolean)
        localGroupViewHolder.arrowView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.expand_status1));
      else
        localGroupViewHolder.arrowView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.expand_status2));
    }

    return paramView;
  }

  @Override
  public final View getChildView(int paramInt1, int paramInt2, boolean paramBoolean, View paramView, ViewGroup paramViewGroup)
  {
    if (paramView == null)
      paramView = LayoutInflater.from(this.context).inflate(R.layout.exadapter_readexam_child_layout, null);

    ((TextView)paramView.findViewById(R.id.tv_reading_item_text)).setText((String)getChild(paramInt1, paramInt2));
    ImageView localImageView = (ImageView)paramView.findViewById(R.id.iv_child_selected);
    // Only the child matching setSelectedPosition shows the marker, and the -1 defaults match no
    // child. Both branches set visibility because rows are recycled, and INVISIBLE keeps the
    // marker's space.
    if ((this.selectedGroup == paramInt1) && (this.selectedChild == paramInt2))
      localImageView.setVisibility(0);
    else
      localImageView.setVisibility(4);

    return paramView;
  }

  @Override
  public final boolean isChildSelectable(int paramInt1, int paramInt2)
  {
    boolean bool;
    if ((paramInt1 == 3) && (this.lockLastGroup))
      bool = false;
    else
      bool = true;

    return bool;
  }

  @Override
  public final boolean areAllItemsEnabled()
  {
    return false;
  }

  /**
   * Reports non-empty even before updateData has added any group.
   */
  @Override
  public final boolean isEmpty()
  {
    return false;
  }

  @Override
  public final void onGroupExpanded(int paramInt)
  {
  }

  @Override
  public final void onGroupCollapsed(int paramInt)
  {
  }

  @Override
  public final long getCombinedChildId(long paramLong1, long paramLong2)
  {
    return 0L;
  }

  @Override
  public final long getCombinedGroupId(long paramLong)
  {
    return 0L;
  }

  /**
   * Takes effect the next time a child row is bound. No redraw is requested here.
   */
  public final void setSelectedPosition(int paramInt1, int paramInt2)
  {
    this.selectedGroup = paramInt1;
    this.selectedChild = paramInt2;
  }
}
