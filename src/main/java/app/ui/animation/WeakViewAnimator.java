/*
 * Drives a view's property animator through a weak reference, so this object does not keep the
 * view alive and each method does nothing once the view is collected. Every call reaches
 * view.animate(), the view's one shared animator, so values set by separate calls combine into the
 * same animation.
 */
package app.ui.animation;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakViewAnimator {
    public final WeakReference<View> viewRef;

    public WeakViewAnimator(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final void animateAlpha(float f) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().alpha(f);
        }
    }

    public final void animateDuration(long j) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(j);
        }
    }

    public final void animateTranslationY(float f) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().translationY(f);
        }
    }

    public final void cancelAnimation() {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setAnimatorListener(AnimationCallbacks animationCallbacks) {
        View view = this.viewRef.get();
        if (view != null) {
            // A new tag-0 listener replaces any previous one; null callbacks clear it instead.
            if (animationCallbacks != null) {
                view.animate().setListener(new SwitchingAnimatorListener(animationCallbacks, view));
            } else {
                view.animate().setListener(null);
            }
        }
    }
}
