/*
 * Holds typed references to the views of the msbc_view_bc_settings_bottom_navigator layout: a
 * circle indicator, a guideline, a flow helper and three button containers with their icons and
 * labels. The inflate overloads build the hierarchy from that layout and pass its root to bind,
 * which looks up each child by id and either returns a fully populated instance or throws naming
 * the first id not found. Callers then read the public fields, which are never reassigned.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.meldalio.android.boluscalculator.features.settings.R;

import androidx.viewbinding.ViewBindings;

import me.relex.circleindicator.CircleIndicator;

/**
 * The private constructor means instances come only from bind, so every field is non-null on any
 * instance a caller holds.
 */
public final class MsbcViewBcSettingsBottomNavigatorBinding implements ViewBinding {
    public final CircleIndicator circleIndicator;
    public final Guideline guideline;
    public final Flow msbcFlow;
    public final ConstraintLayout nextButton;
    public final ImageView nextButtonImageView;
    public final TextView nextButtonTextView;
    public final ConstraintLayout previousButton;
    public final ImageView previousButtonImageView;
    public final TextView previousButtonTextView;
    public final ConstraintLayout saveButton;
    public final TextView saveButtonTextView;
    private final ConstraintLayout rootView;

    private MsbcViewBcSettingsBottomNavigatorBinding(ConstraintLayout rootView, CircleIndicator circleIndicator, Guideline guideline, Flow msbcFlow, ConstraintLayout nextButton, ImageView nextButtonImageView, TextView nextButtonTextView, ConstraintLayout previousButton, ImageView previousButtonImageView, TextView previousButtonTextView, ConstraintLayout saveButton, TextView saveButtonTextView) {
        this.rootView = rootView;
        this.circleIndicator = circleIndicator;
        this.guideline = guideline;
        this.msbcFlow = msbcFlow;
        this.nextButton = nextButton;
        this.nextButtonImageView = nextButtonImageView;
        this.nextButtonTextView = nextButtonTextView;
        this.previousButton = previousButton;
        this.previousButtonImageView = previousButtonImageView;
        this.previousButtonTextView = previousButtonTextView;
        this.saveButton = saveButton;
        this.saveButtonTextView = saveButtonTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MsbcViewBcSettingsBottomNavigatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it
     * directly.
     */
    public static MsbcViewBcSettingsBottomNavigatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Supplying parent but passing false lets the inflater derive layout params from the
        // parent without attaching; attaching separately keeps the inflated root, not the parent,
        // as the view passed to bind.
        View root = inflater.inflate(R.layout.msbc_view_bc_settings_bottom_navigator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MsbcViewBcSettingsBottomNavigatorBinding bind(View rootView) {
        // Holds the id being looked up, so after a break it names exactly the view that was not
        // found.
        int id;
        // Each step sets id and then breaks out of this labeled block on null, so code after the
        // block runs only on failure; reaching the return means all eleven views were found.
        missingId: {
            id = R.id.circleIndicator;
            // findChildViewById searches below the root; the cast throws ClassCastException if the
            // id exists on a view of another type.
            CircleIndicator circleIndicator = (CircleIndicator) ViewBindings.findChildViewById(rootView, id);
            if (circleIndicator == null) {
                break missingId;
            }
            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.msbc_flow;
            Flow msbcFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (msbcFlow == null) {
                break missingId;
            }
            id = R.id.nextButton;
            ConstraintLayout nextButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            // Checks run in field order and stop at the first gap: with nextButton present but
            // this view absent, the break leaves id at R.id.nextButtonImageView and later ids go
            // unchecked.
            id = R.id.nextButtonImageView;
            ImageView nextButtonImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (nextButtonImageView == null) {
                break missingId;
            }
            id = R.id.nextButtonTextView;
            TextView nextButtonTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nextButtonTextView == null) {
                break missingId;
            }
            id = R.id.previousButton;
            ConstraintLayout previousButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (previousButton == null) {
                break missingId;
            }
            id = R.id.previousButtonImageView;
            ImageView previousButtonImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (previousButtonImageView == null) {
                break missingId;
            }
            id = R.id.previousButtonTextView;
            TextView previousButtonTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (previousButtonTextView == null) {
                break missingId;
            }
            id = R.id.saveButton;
            ConstraintLayout saveButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.saveButtonTextView;
            TextView saveButtonTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (saveButtonTextView == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout.
            return new MsbcViewBcSettingsBottomNavigatorBinding((ConstraintLayout) rootView, circleIndicator, guideline, msbcFlow, nextButton, nextButtonImageView, nextButtonTextView, previousButton, previousButtonImageView, previousButtonTextView, saveButton, saveButtonTextView);
        }
        // Turns the numeric id into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
