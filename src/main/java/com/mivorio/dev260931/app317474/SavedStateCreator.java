/*
 * Rebuilds SlidingPanel.SavedState from a Parcel through its Parcel constructor, and makes typed
 * arrays of it when the framework unparcels.
 */
package com.mivorio.dev260931.app317474;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator behind SlidingPanel.SavedState.CREATOR.
 */
class SavedStateCreator implements Parcelable.Creator<SlidingPanel.SavedState> {

	@Override
	public SlidingPanel.SavedState createFromParcel(Parcel in) {
		return new SlidingPanel.SavedState(in);
	}

	@Override
	public SlidingPanel.SavedState[] newArray(int size) {
		return new SlidingPanel.SavedState[size];
	}
}
