package com.mivorio.dev260931.app317474;

/**
 * Attribute ids of the app's widgets.
 */
final class StyleableAttrs {
	/** Index 0: animationDuration. */
	static final int[] SlidingPanel = R.styleable.SlidingPanel;

	private StyleableAttrs() {
	}
}
