/*
 * Binds the information view layout to typed fields: a ConstraintLayout root holding a divider, a
 * title text view and an information text view. inflate() creates the view tree from the layout
 * resource, and bind() finds the three children by ID, failing on the first one that is absent.
 */
package com.meldalio.logbook.feature.consentmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.consentmanagement.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MsconsentmgmtInformationViewBinding implements ViewBinding {
    public final View divider;
    public final AppCompatTextView informationTextView;
    private final ConstraintLayout rootView;
    public final AppCompatTextView titleTextView;

    private MsconsentmgmtInformationViewBinding(ConstraintLayout constraintLayout, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.divider = view;
        this.informationTextView = appCompatTextView;
        this.titleTextView = appCompatTextView2;
    }

    public static MsconsentmgmtInformationViewBinding bind(View view) {
        int i = R.id.divider;
        // The divider is taken as a plain View, so any view type with that ID satisfies the
        // lookup.
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            i = R.id.informationTextView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView != null) {
                i = R.id.titleTextView;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (appCompatTextView2 != null) {
                    // Runs only after all three children were found. The root cast throws
                    // ClassCastException if the layout's root is not a ConstraintLayout.
                    return new MsconsentmgmtInformationViewBinding((ConstraintLayout) view, findChildViewById, appCompatTextView, appCompatTextView2);
                }
            }
        }
        // i names whichever lookup returned null. For example, it is R.id.informationTextView when
        // the divider exists but that text view does not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static MsconsentmgmtInformationViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true the inflated root is added to viewGroup before binding, so viewGroup must then
     * be non-null.
     */
    public static MsconsentmgmtInformationViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.msconsentmgmt_information_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
