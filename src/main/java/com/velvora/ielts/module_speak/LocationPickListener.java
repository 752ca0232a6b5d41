package com.velvora.ielts.module_speak;

import com.velvora.ielts.model.LocationDataBean;
import com.velvora.ielts.view.pickerview.SingleOptionsPickerView.OnOptionsSelectListener;

/**
 * Index i must address both locations and locationLabels, so the two lists have to stay parallel.
 */
final class LocationPickListener implements OnOptionsSelectListener {
    final LocationCallback owner;

    LocationPickListener(LocationCallback locationcallback)
    {
        owner = locationcallback;
    }

    @Override
    public final void onOptionsSelect(int i)
    {
        owner.activity.selectedLocation = (LocationDataBean)owner.activity.locations.get(i);
        owner.activity.locationView.setText((CharSequence)owner.activity.locationLabels.get(i));
    }
}
