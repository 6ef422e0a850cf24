/*
 * View binding for the previous-injections screen under a ConstraintLayout root. It holds four
 * LogbookEditTextView fields (carbs, correction bolus, food bolus, time), a constraint Barrier, a
 * save button and a Compose top app bar host. inflate creates the layout; bind then resolves all
 * seven children and refuses to build the binding if any is absent.
 */
package com.meldalio.logbook.features.editentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.features.editentry.R;
import com.meldalio.logbook.features.editentry.view.LogbookEditTextView;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPreviousInjectionsBinding implements ViewBinding {
    public final LogbookEditTextView carbsEditText;
    public final Barrier contentBarrier;
    public final LogbookEditTextView correctionBolusEditText;
    public final LogbookEditTextView foodBolusEditText;
    private final ConstraintLayout rootView;
    public final SpringButton saveEntryButton;
    public final LogbookEditTextView timeEditText;
    public final ComposeView topAppBarComposeView;

    private ActivityPreviousInjectionsBinding(ConstraintLayout constraintLayout, LogbookEditTextView logbookEditTextView, Barrier barrier, LogbookEditTextView logbookEditTextView2, LogbookEditTextView logbookEditTextView3, SpringButton springButton, LogbookEditTextView logbookEditTextView4, ComposeView composeView) {
        this.rootView = constraintLayout;
        this.carbsEditText = logbookEditTextView;
        this.contentBarrier = barrier;
        this.correctionBolusEditText = logbookEditTextView2;
        this.foodBolusEditText = logbookEditTextView3;
        this.saveEntryButton = springButton;
        this.timeEditText = logbookEditTextView4;
        this.topAppBarComposeView = composeView;
    }

    /**
     * Children are looked up in a fixed order, and i holds the id of the latest lookup, so when
     * one returns null the thrown message names that child. For example, a layout missing
     * timeEditText passes the first five lookups and fails with timeEditText's resource name.
     */
    public static ActivityPreviousInjectionsBinding bind(View view) {
        int i = R.id.carbsEditText;
        LogbookEditTextView logbookEditTextView = (LogbookEditTextView) ViewBindings.findChildViewById(view, i);
        if (logbookEditTextView != null) {
            i = R.id.contentBarrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, i);
            if (barrier != null) {
                i = R.id.correctionBolusEditText;
                LogbookEditTextView logbookEditTextView2 = (LogbookEditTextView) ViewBindings.findChildViewById(view, i);
                if (logbookEditTextView2 != null) {
                    i = R.id.foodBolusEditText;
                    LogbookEditTextView logbookEditTextView3 = (LogbookEditTextView) ViewBindings.findChildViewById(view, i);
                    if (logbookEditTextView3 != null) {
                        i = R.id.saveEntryButton;
                        SpringButton springButton = (SpringButton) ViewBindings.findChildViewById(view, i);
                        if (springButton != null) {
                            i = R.id.timeEditText;
                            LogbookEditTextView logbookEditTextView4 = (LogbookEditTextView) ViewBindings.findChildViewById(view, i);
                            if (logbookEditTextView4 != null) {
                                i = R.id.topAppBarComposeView;
                                ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
                                if (composeView != null) {
                                    // The root is cast to ConstraintLayout only here, after every
                                    // child is found. A root of another type therefore throws
                                    // ClassCastException only once all seven children exist.
                                    return new ActivityPreviousInjectionsBinding((ConstraintLayout) view, logbookEditTextView, barrier, logbookEditTextView2, logbookEditTextView3, springButton, logbookEditTextView4, composeView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup; the message is built from the resource name of i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityPreviousInjectionsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null, since the view is added with addView after being
     * inflated unattached.
     */
    public static ActivityPreviousInjectionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_previous_injections, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
