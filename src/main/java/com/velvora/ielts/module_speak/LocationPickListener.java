package com.velvora.ielts.module_speak;

import com.velvora.ielts.model.LocationDataBean;
import com.velvora.ielts.view.pickerview.SingleOptionsPickerView.OnOptionsSelectListener;

/**
 * Index i must address both locations and locationNames, so the two lists have to stay parallel.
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
        owner.host.selectedLocation = (LocationDataBean)owner.host.locations.get(i);
        owner.host.locationText.setText((CharSequence)owner.host.locationNames.get(i));
    }
}
