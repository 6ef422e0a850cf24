/*
 * Holds typed references to the views of the confirm-pen-device-insulin-brand layout. The inflate
 * overloads inflate that layout and hand the root to bind, which looks up six required children by
 * id. Only when all six are found does bind build the binding, with the root cast to
 * NestedScrollView; a missing child ends the lookup with an exception that names it. getRoot then
 * returns that root.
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

public final class FragmentConfirmPenDeviceInsulinBrandBinding implements ViewBinding {
    public final AppCompatTextView body1Text;
    public final Barrier buttonBarrier;
    public final SpringButton confirmButton;
    public final ConstraintLayout content;
    public final AppCompatTextView headlineText;
    public final ImageView imgView;
    /**
     * Private and reached through getRoot, which narrows the ViewBinding return type to
     * NestedScrollView.
     */
    private final NestedScrollView rootView;

    private FragmentConfirmPenDeviceInsulinBrandBinding(NestedScrollView nestedScrollView, AppCompatTextView appCompatTextView, Barrier barrier, SpringButton springButton, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2, ImageView imageView) {
        this.rootView = nestedScrollView;
        this.body1Text = appCompatTextView;
        this.buttonBarrier = barrier;
        this.confirmButton = springButton;
        this.content = constraintLayout;
        this.headlineText = appCompatTextView2;
        this.imgView = imageView;
    }

    /**
     * Lookups run in a fixed order and stop at the first null result. viewId is reassigned before
     * every lookup, so on failure it still holds the missing child's id and the message names it.
     * For example, if body text, barrier and button are found but content is not, the message
     * names content. The passed view must itself be a NestedScrollView, or the cast in the
     * constructor call throws ClassCastException.
     */
    public static FragmentConfirmPenDeviceInsulinBrandBinding bind(View view) {
        int viewId = R.id.body1Text;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
        if (appCompatTextView != null) {
            viewId = R.id.buttonBarrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, viewId);
            if (barrier != null) {
                viewId = R.id.confirmButton;
                SpringButton springButton = (SpringButton) ViewBindings.findChildViewById(view, viewId);
                if (springButton != null) {
                    viewId = R.id.content;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                    if (constraintLayout != null) {
                        viewId = R.id.headlineText;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                        if (appCompatTextView2 != null) {
                            viewId = R.id.imgView;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
                            if (imageView != null) {
                                return new FragmentConfirmPenDeviceInsulinBrandBinding((NestedScrollView) view, appCompatTextView, barrier, springButton, constraintLayout, appCompatTextView2, imageView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    public static FragmentConfirmPenDeviceInsulinBrandBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentConfirmPenDeviceInsulinBrandBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by hand below, so the
        // inflated root, not the parent, is what reaches bind. When attachToParent is true the
        // parent must be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_confirm_pen_device_insulin_brand, viewGroup, false);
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
