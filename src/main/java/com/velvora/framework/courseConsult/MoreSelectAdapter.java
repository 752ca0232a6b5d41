/*
 * Binds a featured selection row showing only its title; the detail is set to empty text, and the
 * item's image address is returned.
 */
package com.velvora.framework.courseConsult;

import android.content.Context;
import android.widget.TextView;

import com.velvora.framework.model.MoreSelectBean;
import com.velvora.framework.util.RowAdapter;

public class MoreSelectAdapter extends RowAdapter<MoreSelectBean> {

    public MoreSelectAdapter(Context context) {
        super(context);
    }

    @Override
    protected String bind(MoreSelectBean item, TextView title, TextView detail) {
        title.setText(item.getTitle());
        detail.setText("");
        return item.getImg_url();
    }
}
