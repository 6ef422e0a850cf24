/*
 * Holds typed references to the views of the fragment_choose_or_take_photo layout. Callers either
 * inflate the layout through one of the inflate overloads or pass an existing root to bind. Both
 * paths end in bind, which looks up each required child by id and builds the binding only when
 * every one is found. The root is exposed through getRoot.
 */
package com.meldalio.logbook.feature.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.camera.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentChooseOrTakePhotoBinding implements ViewBinding {
    public final Barrier barrier;
    public final SpringButton chooseImageButton;
    public final ImageView closeButton;
    public final LoadingIndicator loadingIndicator;
    /**
     * This is the root of the bound hierarchy, cast from the view passed to bind, and getRoot
     * returns it.
     */
    private final ConstraintLayout rootView;
    public final SpringButton takePhotoButton;
    public final TextView titleTextView;

    private FragmentChooseOrTakePhotoBinding(ConstraintLayout constraintLayout, Barrier barrier, SpringButton springButton, ImageView imageView, LoadingIndicator loadingIndicator, SpringButton springButton2, TextView textView) {
        this.rootView = constraintLayout;
        this.barrier = barrier;
        this.chooseImageButton = springButton;
        this.closeButton = imageView;
        this.loadingIndicator = loadingIndicator;
        this.takePhotoButton = springButton2;
        this.titleTextView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent and without attaching, so no parent's layout parameters are
     * applied.
     */
    public static FragmentChooseOrTakePhotoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentChooseOrTakePhotoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is inflated with attachToRoot false even when z is true and attached
        // afterwards, so the view handed to bind is the layout root itself rather than the parent.
        View view = layoutInflater.inflate(R.layout.fragment_choose_or_take_photo, viewGroup, false);
        // When z is true, viewGroup must not be null, otherwise addView throws
        // NullPointerException.
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static FragmentChooseOrTakePhotoBinding bind(View view) {
        // The variable i always holds the id of the latest lookup, so when a lookup returns null
        // the exception below names that view.
        int i = R.id.barrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, i);
        if (barrier != null) {
            i = R.id.chooseImageButton;
            SpringButton springButton = (SpringButton) ViewBindings.findChildViewById(view, i);
            if (springButton != null) {
                i = R.id.closeButton;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.loadingIndicator;
                    LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(view, i);
                    if (loadingIndicator != null) {
                        i = R.id.takePhotoButton;
                        SpringButton springButton2 = (SpringButton) ViewBindings.findChildViewById(view, i);
                        if (springButton2 != null) {
                            i = R.id.titleTextView;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                // The root is cast to ConstraintLayout unchecked, so a root of
                                // another type throws ClassCastException here, after all the
                                // children were found.
                                return new FragmentChooseOrTakePhotoBinding((ConstraintLayout) view, barrier, springButton, imageView, loadingIndicator, springButton2, textView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
