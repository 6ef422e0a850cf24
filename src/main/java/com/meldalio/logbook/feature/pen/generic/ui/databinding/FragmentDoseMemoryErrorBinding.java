/*
 * Holds typed references to the views of the dose-memory-error layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up seven required children, a button, four text views, an image and a scroll view, and
 * constructs the binding only when every lookup succeeds. A missing child raises an exception
 * naming its id, and getRoot returns the root.
 */
package com.meldalio.logbook.feature.pen.generic.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.pen.generic.ui.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentDoseMemoryErrorBinding implements ViewBinding {
    public final SpringButton cta;
    public final AppCompatTextView firstTextHint;
    public final ImageView imageView;
    public final AppCompatTextView learnMoreText;
    public final ScrollView scrollView;
    public final AppCompatTextView secondTextHint;
    /**
     * Declared among the public fields but private, and exposed only through getRoot as a
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final AppCompatTextView titleText;

    private FragmentDoseMemoryErrorBinding(ConstraintLayout constraintLayout, SpringButton springButton, AppCompatTextView appCompatTextView, ImageView imageView, AppCompatTextView appCompatTextView2, ScrollView scrollView, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        this.rootView = constraintLayout;
        this.cta = springButton;
        this.firstTextHint = appCompatTextView;
        this.imageView = imageView;
        this.learnMoreText = appCompatTextView2;
        this.scrollView = scrollView;
        this.secondTextHint = appCompatTextView3;
        this.titleText = appCompatTextView4;
    }

    /**
     * The lookup order follows the constructor's parameter order, starting with cta. Each lookup
     * first sets viewId, so when one returns null the throw names that exact id. For instance, a
     * layout lacking only secondTextHint fails after five successful lookups, with secondTextHint
     * in the message. The root must be a ConstraintLayout or the cast throws ClassCastException.
     */
    public static FragmentDoseMemoryErrorBinding bind(View view) {
        int viewId = R.id.cta;
        SpringButton springButton = (SpringButton) ViewBindings.findChildViewById(view, viewId);
        if (springButton != null) {
            viewId = R.id.firstTextHint;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
            if (appCompatTextView != null) {
                viewId = R.id.imageView;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
                if (imageView != null) {
                    viewId = R.id.learnMoreText;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                    if (appCompatTextView2 != null) {
                        viewId = R.id.scrollView;
                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, viewId);
                        if (scrollView != null) {
                            viewId = R.id.secondTextHint;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                            if (appCompatTextView3 != null) {
                                viewId = R.id.titleText;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                if (appCompatTextView4 != null) {
                                    // The four text views are passed in the order firstTextHint,
                                    // learnMoreText, secondTextHint, titleText. Reordering them
                                    // still compiles, since the types match, but would bind the
                                    // wrong texts.
                                    return new FragmentDoseMemoryErrorBinding((ConstraintLayout) view, springButton, appCompatTextView, imageView, appCompatTextView2, scrollView, appCompatTextView3, appCompatTextView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    public static FragmentDoseMemoryErrorBinding inflate(LayoutInflater layoutInflater) {
        // No parent is passed, so the root is not attached and gets no parent-derived layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentDoseMemoryErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only to resolve layout params. addView below does the attaching, so
        // bind still gets the inflated root. attachToParent true needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_dose_memory_error, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
