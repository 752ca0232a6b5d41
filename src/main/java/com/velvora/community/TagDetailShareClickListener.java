/*
 * On click, asks TagDetailActivity to load its posts again for the current page, passed as a
 * decimal string; page 2, for example, becomes "2".
 */
package com.velvora.community;

import android.view.View;

final class TagDetailShareClickListener implements View.OnClickListener
{
    final TagDetailActivity activity;

    TagDetailShareClickListener( TagDetailActivity activity )
    {
        this.activity = activity;
    }


    @Override
    public final void onClick( View v )
    {
        activity.loadPosts( activity.page + "" );
    }

}
