/*
 * Makes a SlidingPanel visible as soon as its animation begins, so it is drawn while it moves; the
 * end and repeat callbacks leave visibility unchanged.
 */
package com.mivorio.dev260931.app317474;

import android.view.View;
import android.view.animation.Animation;

/**
 * Animation listener of a SlidingPanel: shows the panel when its animation starts.
 */
class PanelAnimationListener implements Animation.AnimationListener {
	private final SlidingPanel panel;

	PanelAnimationListener(SlidingPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		panel.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
