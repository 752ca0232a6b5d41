/*
 * Closes TagDetailActivity whenever the view this listener is attached to is clicked.
 */
package com.velvora.community;

import android.view.View;

final class TagDetailBackListener implements View.OnClickListener
{
    final TagDetailActivity activity;

    TagDetailBackListener( TagDetailActivity activity )
    {
        this.activity = activity;
    }


    @Override
    public final void onClick( View v )
    {
    	activity.finish();
    }
}
