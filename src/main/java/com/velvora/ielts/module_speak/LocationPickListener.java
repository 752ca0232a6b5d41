package com.velvora.ielts.module_speak;

import com.velvora.ielts.view.pickerview.SingleOptionsPickerView.OnOptionsSelectListener;

/**
 * The position must address both locations and locationLabels, so the two lists have to stay parallel.
 */
final class LocationPickListener implements OnOptionsSelectListener {
    final LocationCallback owner;

    LocationPickListener(LocationCallback owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onOptionsSelect(int position)
    {
        owner.activity.selectedLocation = owner.activity.locations.get(position);
        owner.activity.locationView.setText(owner.activity.locationLabels.get(position));
    }
}
