/*
 * Rebuilds a WordGroup from a Parcel by reading seven ints into its fields, and supplies typed
 * WordGroup arrays for the Parcelable machinery.
 */
package com.velvora.ielts.model;

import android.os.Parcel;
import android.os.Parcelable;

final class WordGroupCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		WordGroup wordGroup = new WordGroup();
		// Parcel values come back strictly in the order they were written, so these seven reads
		// must keep this exact sequence and count.
		wordGroup.wgid = parcel.readInt();
		wordGroup.wgid_display = parcel.readInt();
		wordGroup.status = parcel.readInt();
		wordGroup.days = parcel.readInt();
		wordGroup.total = parcel.readInt();
		wordGroup.passed = parcel.readInt();
		wordGroup.temp_status = parcel.readInt();
		return wordGroup;
	}

	@Override
	public final Object[] newArray(int size)
	{
		// Returns a WordGroup array, not a plain Object array, so callers can use it as
		// WordGroup[].
		return new WordGroup[size];
	}
}
