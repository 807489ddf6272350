package com.mivorio.dev260931.app317474;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

public class SlidingPanel extends LinearLayout {

	private int animationDuration = 300;
	/**
	 * A panel always starts closed.
	 */
	private boolean open = false;
	
    private Animation slideAnimation = null;
    
    Animation.AnimationListener animationListener = new PanelAnimationListener(this);
    
	public SlidingPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingPanel,
				0, 0);

		// The duration falls back to 300 when the attribute is unset.
		animationDuration = a.getInt(R.styleable.SlidingPanel_animationDuration, 300);

		// The TypedArray must not be read after recycling, so every value is taken above.
		a.recycle();

		slideAnimation = AnimationUtils.loadAnimation(context, R.anim.fade);

		
	}

}
