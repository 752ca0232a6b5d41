/*
 * Row binding for the master-teacher list. It shows the name with teaching years, the
 * introduction, and the bean's image.
 */
package com.velvora.framework.theMaster;

import android.content.Context;
import android.widget.TextView;

import com.velvora.framework.model.TheMasterBean;
import com.velvora.framework.model.TheMasterItemData;
import com.velvora.framework.util.RowAdapter;

public class TheMasterAdapter extends RowAdapter<TheMasterBean> {

    public TheMasterAdapter(Context context) {
        super(context);
    }

    @Override
    protected String bind(TheMasterBean item, TextView title, TextView detail) {
        TheMasterItemData teacher = item.getItem_data();
        // The title is the name, two spaces, then the years value as it comes.
        title.setText(teacher.getTeacher_name() + "  " + teacher.getTeacher_years());
        detail.setText(teacher.getTeacher_introduce());
        // Returns the bean's img_url, not an image from the item data, for RowAdapter to show.
        return item.getImg_url();
    }
}
