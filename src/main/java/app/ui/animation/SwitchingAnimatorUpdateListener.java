/*
 * Routes every ValueAnimator frame to one of nine behaviours by tag: invalidating views or
 * drawables, forwarding the animator to static handlers of specific views, or copying the animated
 * value into drawables, alpha or an interpolated fraction. Tags 5, 6 and 7 unbox getAnimatedValue
 * as a Float, so their animators must produce floats. Any tag other than 0 to 7 reaches the
 * default branch, which expects a ModeDrawable.
 */
package app.ui.animation;

import android.animation.ValueAnimator;
import android.view.View;

import app.billing2.DelegatingWrapper;
import com.meldalio.cgm.feature.status.StatusView;
import com.meldalio.logbook.feature.editentry.view.ReorderRecyclerView;
import com.meldalio.ui.components.swiperefresh.MonsterCircularProgressDrawable;
import motion.InterpolatedAnimation;
import callback.ModeCallback;
import viewstate.ViewHolderState;
import easing.MotionEasing;
import overlay.AnimatedOverlayHolder;
import controller.AnimationController;
import controller.ViewController;
import fade.AlphaAnimationHolder;
import drawable.AnimatedDrawable;
import mode.DrawableMode;
import mode.ModeDrawable;

import java.util.ArrayList;

// Update listener whose behaviour is selected by the tag passed at construction.
public final class SwitchingAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int tag;
    public final Object target;

    public SwitchingAnimatorUpdateListener(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    /**
     * Always yields tag 0, so each frame invalidates the parent of the wrapped holder's view.
     */
    public SwitchingAnimatorUpdateListener(DelegatingWrapper delegatingWrapper, View view) {
        this(delegatingWrapper, 0);
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator it) {
        int i = this.tag;
        Object obj = this.target;
        switch (i) {
            // The parent, not the view, is invalidated, so the view must be attached; a null
            // parent throws NullPointerException.
            case 0:
                ((View) ((ViewHolderState) ((DelegatingWrapper) obj).delegate).view.getParent()).invalidate();
                return;
            case 1:
                StatusView.onCompactAnimatorUpdate((StatusView) obj, it);
                return;
            case 2:
                ReorderRecyclerView.redrawOnAnimationUpdate((ReorderRecyclerView) obj, it);
                return;
            case 3:
                MonsterCircularProgressDrawable.invalidateOnUpdate((View) obj, it);
                return;
            case 4:
                InterpolatedAnimation animation = (InterpolatedAnimation) obj;
                // Passes the linear fraction through the holder's interpolator; at fraction 0.5, a
                // linear interpolator stores 0.5.
                animation.state.interpolatedFraction = animation.interpolator.getInterpolation(animation.animator.getAnimatedFraction());
                return;
            case 5:
                AnimatedOverlayHolder overlayHolder = (AnimatedOverlayHolder) obj;
                float floatValue = (Float) it.getAnimatedValue();
                // Every drawable receives the same raw value twice, plus an eased value from
                // cubicBezier with fixed coefficients, and then invalidates itself; the holder
                // then posts one invalidate for the next frame.
                for (AnimatedDrawable animatedDrawable : (ArrayList<AnimatedDrawable>) overlayHolder.drawables) {
                    animatedDrawable.progress = floatValue;
                    animatedDrawable.currentProgress = floatValue;
                    animatedDrawable.easedProgress = MotionEasing.cubicBezier(0.0f, 1.0f, 0.19f, 1.0f, floatValue);
                    animatedDrawable.invalidateSelf();
                }
                overlayHolder.postInvalidateOnAnimation();
                return;
            case 6:
                ViewController controller = (AnimationController) obj;
                float viewAlpha = (Float) it.getAnimatedValue();
                controller.view.setAlpha(viewAlpha);
                return;
            case 7:
                AlphaAnimationHolder alphaHolder = (AlphaAnimationHolder) obj;
                float alpha = (Float) it.getAnimatedValue();
                // Scales the 0 to 1 value to 0 to 255 for the view, so 0.5 becomes 127 after
                // truncation, while the holder keeps the unscaled 0.5.
                alphaHolder.view.setAlpha((int) (255 * alpha));
                alphaHolder.alpha = alpha;
                return;
            default:
                ModeDrawable modeDrawable = (ModeDrawable) obj;
                DrawableMode mode = modeDrawable.mode;
                // A null mode counts as AUTOMATIC; only ENABLED redraws, and any other mode
                // reports source.getMode() to the callback if one is set.
                if ((mode != null ? mode : DrawableMode.AUTOMATIC) == DrawableMode.ENABLED) {
                    modeDrawable.invalidateSelf();
                    return;
                }
                ModeCallback modeCallback = modeDrawable.callback;
                if (modeCallback != null) {
                    modeCallback.onModeChanged(modeDrawable.source.getMode());
                    return;
                }
                return;
        }
    }
}
