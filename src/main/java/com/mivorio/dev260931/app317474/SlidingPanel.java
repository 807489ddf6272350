/*
 * A LinearLayout that reads an animation duration from its XML attributes, loads the fade
 * animation and builds a PanelAnimationListener bound to itself; SavedState carries one int
 * through a Parcel beside the base view state.
 */
package com.mivorio.dev260931.app317474;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

public class SlidingPanel extends LinearLayout {

	private int animationDuration = 300;
	private boolean open = false;
	
    private Animation slideAnimation = null;
    
    Animation.AnimationListener animationListener = new PanelAnimationListener(this);
    
	public SlidingPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingPanel,
				0, 0);

		// The duration falls back to 300 when the attribute is unset.
		animationDuration = a.getInt(R.styleable.SlidingPanel_animationDuration, 300);

		// recycle returns the TypedArray for reuse, so it has to come after the last attribute
		// read.
		a.recycle();

		slideAnimation = AnimationUtils.loadAnimation(context, R.anim.fade);

		
	}

	static class SavedState extends View.BaseSavedState {

		public static final Parcelable.Creator CREATOR =
			new SavedStateCreator();

		int value;

		SavedState(Parcel in) {
			super(in);
			// Read in the same order writeToParcel writes: superclass state first, then value;
			// changing either side alone corrupts restored state.
			value = in.readInt();
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(value);
		}
	}
}
