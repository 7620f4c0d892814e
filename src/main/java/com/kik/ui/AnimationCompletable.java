/*
 * An interface with one callback, onAnimationComplete, for implementers to define.
 */
package com.kik.ui;

public interface AnimationCompletable {
	void onAnimationComplete();
}
