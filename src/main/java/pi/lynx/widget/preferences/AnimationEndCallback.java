/*
 * Animation listener that, when an animation ends, tells the holder's current content it has
 * finished, if that content supports completion; start and repeat events are ignored.
 */
package pi.lynx.widget.preferences;

import android.view.animation.Animation;

import com.kik.ui.AnimationCompletable;

final class AnimationEndCallback implements Animation.AnimationListener {

    final ContentHolder owner;
    AnimationEndCallback(final ContentHolder holder) { owner = holder; }

    @Override public final void onAnimationStart(final Animation animation) { }

    @Override public final void onAnimationEnd(final Animation animation) {
        // The content is read when the animation ends, not at construction, so whatever the holder
        // shows at that moment gets the call; other content types are skipped.
        if (owner.content instanceof AnimationCompletable) ((AnimationCompletable)(owner.content)).onAnimationComplete(); }

    @Override public final void onAnimationRepeat(final Animation animation) { }
}
