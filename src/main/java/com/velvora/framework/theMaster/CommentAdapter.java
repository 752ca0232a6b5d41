/*
 * Row binding for teacher comments. It shows each commenter's name and star mark as the title and
 * the comment text as the detail.
 */
package com.velvora.framework.theMaster;

import android.content.Context;
import android.widget.TextView;

import com.velvora.framework.model.TeacherCommentData;
import com.velvora.framework.util.RowAdapter;

/**
 * 学员对老师课程的评价
 */
public class CommentAdapter extends RowAdapter<TeacherCommentData> {

    public CommentAdapter(Context context) {
        super(context);
    }

    @Override
    protected String bind(TeacherCommentData item, TextView title, TextView detail) {
        // For example, a mark of 4 produces "name  4星", with two spaces before the mark.
        title.setText(item.getUser_name() + "  " + item.getMark() + "星");
        detail.setText(item.getContent());
        // The returned photo URL goes back to RowAdapter for the row's image.
        return item.getUser_photo();
    }
}
