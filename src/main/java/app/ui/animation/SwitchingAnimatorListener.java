/*
 * Serves many unrelated animations with one listener class: the int given at construction fixes
 * how target is cast and which fields are reset on start, end, cancel or repeat. A tag with no
 * case in a callback falls through to the adapter's empty default, so tag 2, for example, reacts
 * only to end. Pairing a tag with a target of another class fails with ClassCastException only
 * when a handled callback fires.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewOverlay;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import viewtree.ViewOverlays;
import translation.TranslationHolder;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;
import app.icons.AnimationFinisher;
import motion.AnimationListener;
import motion.RepeatingAnimation;
import app.drawable.ListenerHolder;
import overlay.AnimatedOverlayHolder;
import controller.AnimationController;
import drawable.AnimatedDrawable;
import state.StateHolder;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;

// Animator listener whose behaviour is selected by the tag passed at construction.
public final class SwitchingAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Must match the target's class as each switch case casts it; for example, 6 needs a
     * SideSheetBehavior and 13 a StateHolder.
     */
    public final int tag;
    public final Object target;

    public SwitchingAnimatorListener(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    /**
     * Always yields tag 0, which routes start, end and cancel to the AnimationCallbacks.
     */
    public SwitchingAnimatorListener(AnimationCallbacks animationCallbacks, View view) {
        this(animationCallbacks, 0);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animation) {
        switch (this.tag) {
            case 0:
                ((AnimationCallbacks) this.target).onCancel();
                return;
            case 1:
                // Cancel and end clear the same two ActionBarOverlayLayout fields, w and j, so an
                // aborted animation leaves the layout as a finished one does.
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.j = false;
                return;
            default:
                super.onAnimationCancel(animation);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        switch (this.tag) {
            case 0:
                ((AnimationCallbacks) this.target).onEnd();
                return;
            case 1:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.j = false;
                return;
            case 2:
                // Resets both the view's translationY and the holder's offset to 0 so the two
                // agree once the animation ends.
                TranslationHolder translationHolder = (TranslationHolder) this.target;
                translationHolder.view.setTranslationY(0.0f);
                translationHolder.setOffset(0.0f);
                return;
            case 3:
                ((AnimationFinisher) this.target).finish();
                // Detaching after finish stops this listener from calling finish again if the same
                // animator is started later.
                animation.removeListener(this);
                return;
            case 5:
                // Iterates a copy of the listeners so one of them can add or remove listeners
                // inside onEnd without a ConcurrentModificationException.
                Iterator it = new ArrayList(((ListenerHolder) this.target).listeners).iterator();
                while (it.hasNext()) {
                    ((AnimationListener) it.next()).onEnd((ListenerHolder) this.target);
                }
                return;
            case 6:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                sideSheetBehavior.f(5);
                Reference sideSheetViewRef = sideSheetBehavior.p;
                // The weak reference may be unset or cleared; only a live sheet view is asked to
                // lay out again after f(5).
                if (sideSheetViewRef != null && sideSheetViewRef.get() != null) {
                    ((View) sideSheetBehavior.p.get()).requestLayout();
                }
                return;
            case 7:
                super.onAnimationEnd(animation);
                AnimatedOverlayHolder animatedOverlayHolder = (AnimatedOverlayHolder) this.target;
                View findOverlayView = ViewOverlays.findOverlayView(animatedOverlayHolder);
                // With no overlay host found, the drawables stay where they are; otherwise each of
                // the holder's drawables is removed from that overlay.
                ViewOverlay overlay = findOverlayView != null ? findOverlayView.getOverlay() : null;
                if (overlay != null) {
                    Iterator drawables = ((ArrayList<AnimatedDrawable>) animatedOverlayHolder.drawables).iterator();
                    while (drawables.hasNext()) {
                        overlay.remove((AnimatedDrawable) drawables.next());
                    }
                    return;
                }
                return;
            // Tags 8, 9 and 12 only null one field of their behavior on end and handle no other
            // callback.
            case 8:
                ((HideBottomViewOnScrollBehavior) this.target).k = null;
                return;
            case 9:
                ((HideViewOnScrollBehavior) this.target).k = null;
                return;
            case 10:
                AnimationController controller = (AnimationController) this.target;
                // Prepares and starts the same animator again, so it restarts after every end for
                // as long as this listener stays attached.
                controller.prepare();
                controller.animator.start();
                return;
            case 11:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                bottomSheetBehavior.r(5);
                // Same pattern as tag 6: after r(5), a live sheet view held by W is asked to lay
                // out again.
                Reference bottomSheetViewRef = bottomSheetBehavior.W;
                if (bottomSheetViewRef != null && bottomSheetViewRef.get() != null) {
                    ((View) bottomSheetBehavior.W.get()).requestLayout();
                }
                return;
            case 12:
                ((ExpandableTransformationBehavior) this.target).b = null;
                return;
            case 13:
                StateHolder stateHolder = (StateHolder) this.target;
                // Undoes what start recorded (state 2 and the animator); an Animator's cancel also
                // delivers onAnimationEnd, so a cancel resets here too.
                stateHolder.state = 0;
                stateHolder.currentAnimator = null;
                return;
            default:
                super.onAnimationEnd(animation);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animation) {
        switch (this.tag) {
            case 4:
                super.onAnimationRepeat(animation);
                RepeatingAnimation repeatingAnimation = (RepeatingAnimation) this.target;
                // Advances the frame index and wraps it: with 4 frames, index 3 becomes 0; an
                // empty frames array would throw ArithmeticException.
                repeatingAnimation.index = (repeatingAnimation.index + 1) % repeatingAnimation.sequence.frames.length;
                repeatingAnimation.pending = true;
                return;
            default:
                super.onAnimationRepeat(animation);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation) {
        switch (this.tag) {
            case 0:
                ((AnimationCallbacks) this.target).onStart();
                return;
            case 5:
                // Start notifications also go through a copy, in list order, with each listener
                // receiving the holder.
                Iterator it = new ArrayList(((ListenerHolder) this.target).listeners).iterator();
                while (it.hasNext()) {
                    ((AnimationListener) it.next()).onStart((ListenerHolder) this.target);
                }
                return;
            case 13:
                StateHolder stateHolder = (StateHolder) this.target;
                // The transition is reset with setState(0, false) before state 2 and the running
                // animator are recorded for end to clear.
                stateHolder.transition.setState(0, false);
                stateHolder.state = 2;
                stateHolder.currentAnimator = animation;
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }
}
