/*
 * Binds a comment row: the user name and star mark are the title, the content is the detail, and
 * the user photo address is returned.
 */
package com.velvora.framework.coursedetail;

import android.content.Context;
import android.widget.TextView;

import com.velvora.framework.model.CommentBean;
import com.velvora.framework.util.RowAdapter;

import java.util.List;

/**
 * 课程评价：昵称、星级和内容
 */
public class CommentAdapter extends RowAdapter<CommentBean> {

    public CommentAdapter(Context context) {
        super(context);
    }

    /**
     * Only forwards to setData.
     */
    public void setList(List<CommentBean> comments) {
        setData(comments);
    }

    @Override
    protected String bind(CommentBean item, TextView title, TextView detail) {
        // E.g. mark 4 shows "<name>  4星".
        title.setText(item.user_name + "  " + item.mark + "星");
        detail.setText(item.content);
        return item.user_photo;
    }
}
