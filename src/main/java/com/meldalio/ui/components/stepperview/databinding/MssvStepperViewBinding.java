/*
 * Binds the stepper layout's views into typed fields. inflate loads the layout and hands its root
 * to bind, which looks up each required child by ID and throws if any is absent. The root itself
 * serves as both rootView and mssvRoot, so the layout's top element must be a ConstraintLayout,
 * and its own ID is never looked up.
 */
package com.meldalio.ui.components.stepperview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.tabs.TabLayout;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.stepperview.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MssvStepperViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Flow mssvFlow;
    public final Guideline mssvGuideline;
    public final SpringButton mssvNextButton;
    public final SpringButton mssvPreviousButton;
    /**
     * Same object as rootView, because bind passes the cast root for both.
     */
    public final ConstraintLayout mssvRoot;
    public final TabLayout mssvTabLayout;

    private MssvStepperViewBinding(ConstraintLayout rootView, Flow mssvFlow, Guideline mssvGuideline, SpringButton mssvNextButton, SpringButton mssvPreviousButton, ConstraintLayout mssvRoot, TabLayout mssvTabLayout) {
        this.rootView = rootView;
        this.mssvFlow = mssvFlow;
        this.mssvGuideline = mssvGuideline;
        this.mssvNextButton = mssvNextButton;
        this.mssvPreviousButton = mssvPreviousButton;
        this.mssvRoot = mssvRoot;
        this.mssvTabLayout = mssvTabLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in a fixed order and stop at the first missing view, whose ID is still in i when
     * control falls through to the throw. For example, a missing previous button leaves i as
     * R.id.mssv_previousButton.
     */
    public static MssvStepperViewBinding bind(View rootView) {
        int i = R.id.mssv_flow;
        Flow flow = (Flow) ViewBindings.findChildViewById(rootView, i);
        if (flow != null) {
            i = R.id.mssv_guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, i);
            if (guideline != null) {
                i = R.id.mssv_nextButton;
                SpringButton springButton = (SpringButton) ViewBindings.findChildViewById(rootView, i);
                if (springButton != null) {
                    i = R.id.mssv_previousButton;
                    SpringButton springButton2 = (SpringButton) ViewBindings.findChildViewById(rootView, i);
                    if (springButton2 != null) {
                        // The root is cast rather than found, so a root that is not a
                        // ConstraintLayout throws ClassCastException instead of the missing-view
                        // error.
                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                        i = R.id.mssv_tabLayout;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, i);
                        if (tabLayout != null) {
                            return new MssvStepperViewBinding(constraintLayout, flow, guideline, springButton, springButton2, constraintLayout, tabLayout);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        String string = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    public static MssvStepperViewBinding inflate(LayoutInflater inflater) {
        // Shorthand with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static MssvStepperViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout's own root and attaching
        // is done separately below. A true flag with a null parent throws NullPointerException on
        // addView.
        View inflate = inflater.inflate(R.layout.mssv_stepper_view, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
