/*
 * Holds typed references to the views of the current-pen-device-insulin-brand layout, which has
 * two buttons. The inflate overloads inflate that layout and pass the root to bind. bind needs
 * seven children to be present and builds the binding only when all are found, with the root cast
 * to NestedScrollView. Otherwise it throws an exception that names the first missing id. getRoot
 * returns the stored root.
 */
package com.meldalio.logbook.feature.pen.generic.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.meldalio.logbook.feature.pen.generic.ui.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentCurrentPenDeviceInsulinBrandBinding implements ViewBinding {
    public final AppCompatTextView body1Text;
    public final Barrier buttonBarrier;
    public final SpringButton changeInsulinBrandButton;
    public final SpringButton confirmButton;
    public final ConstraintLayout content;
    public final AppCompatTextView headlineText;
    public final ImageView imgView;
    /**
     * Private and returned by getRoot as a NestedScrollView rather than a plain View.
     */
    private final NestedScrollView rootView;

    private FragmentCurrentPenDeviceInsulinBrandBinding(NestedScrollView nestedScrollView, AppCompatTextView appCompatTextView, Barrier barrier, SpringButton springButton, SpringButton springButton2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2, ImageView imageView) {
        this.rootView = nestedScrollView;
        this.body1Text = appCompatTextView;
        this.buttonBarrier = barrier;
        this.changeInsulinBrandButton = springButton;
        this.confirmButton = springButton2;
        this.content = constraintLayout;
        this.headlineText = appCompatTextView2;
        this.imgView = imageView;
    }

    /**
     * Children are looked up one at a time in a fixed order, and the first null result skips to
     * the throw. viewId is updated before each lookup, so the message names the child that was
     * missing. If both buttons exist but content does not, the message names content. A root that
     * is not a NestedScrollView fails the cast with ClassCastException.
     */
    public static FragmentCurrentPenDeviceInsulinBrandBinding bind(View view) {
        int viewId = R.id.body1Text;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
        if (appCompatTextView != null) {
            viewId = R.id.buttonBarrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, viewId);
            if (barrier != null) {
                viewId = R.id.changeInsulinBrandButton;
                SpringButton springButton = (SpringButton) ViewBindings.findChildViewById(view, viewId);
                if (springButton != null) {
                    viewId = R.id.confirmButton;
                    SpringButton springButton2 = (SpringButton) ViewBindings.findChildViewById(view, viewId);
                    if (springButton2 != null) {
                        viewId = R.id.content;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                        if (constraintLayout != null) {
                            viewId = R.id.headlineText;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                            if (appCompatTextView2 != null) {
                                viewId = R.id.imgView;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                if (imageView != null) {
                                    // springButton is changeInsulinBrandButton and springButton2
                                    // is confirmButton. Both have the same type, so swapping them
                                    // here would still compile but store each button in the
                                    // other's field.
                                    return new FragmentCurrentPenDeviceInsulinBrandBinding((NestedScrollView) view, appCompatTextView, barrier, springButton, springButton2, constraintLayout, appCompatTextView2, imageView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    public static FragmentCurrentPenDeviceInsulinBrandBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent container, so the root is neither attached nor given parent
        // layout params.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentCurrentPenDeviceInsulinBrandBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params. Attaching happens separately so that bind
        // receives the inflated root. With attachToParent true, a null parent fails at addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_current_pen_device_insulin_brand, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
