package com.mivorio.dev260931.app317474;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class SlidingPanel$SavedState extends View.BaseSavedState {

	public static final Parcelable.Creator CREATOR =
		new SavedStateCreator();

	/**
	 * Written after the superclass state and read back in the same order. Reordering either side
	 * breaks restoring.
	 */
	int value;

	private SlidingPanel$SavedState(Parcel in) {
		super(in);
		value = in.readInt();
	}

	SlidingPanel$SavedState(Parcel in, byte unused) {
		this(in);
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeInt(value);
	}

}
