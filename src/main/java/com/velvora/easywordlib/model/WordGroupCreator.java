/*
 * Rebuilds a WordGroup from a Parcel by reading one string and then six ints, in an order that
 * must match how the parcel was written or values land in the wrong fields.
 */
package com.velvora.easywordlib.model;

import android.os.Parcel;
import android.os.Parcelable;

final class WordGroupCreator implements Parcelable.Creator<WordGroup> {
    @Override
    public final WordGroup createFromParcel(Parcel in) {
        WordGroup wordGroup = new WordGroup();

        wordGroup.wguid = in.readString();
        wordGroup.wgid_display = in.readInt();
        wordGroup.status = in.readInt();
        wordGroup.days = in.readInt();
        wordGroup.total = in.readInt();
        wordGroup.passed = in.readInt();
        wordGroup.temp_status = in.readInt();
        
        return wordGroup;
    }

    @Override
    public final WordGroup[] newArray(int size) {
        return new WordGroup[size];
    }
}
