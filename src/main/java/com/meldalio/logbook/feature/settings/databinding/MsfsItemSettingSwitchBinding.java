/*
 * Wraps one inflated settings row, a ConstraintLayout holding two guidelines, an icon, a label and
 * a switch, and exposes each child as a final field so callers need no lookups of their own. Both
 * inflate overloads end in bind, which looks up every child by ID in a fixed order and either
 * builds the binding or throws an error naming the first absent ID. getRoot returns the layout in
 * which the fields were found.
 */
package com.meldalio.logbook.feature.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.meldalio.logbook.feature.settings.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MsfsItemSettingSwitchBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot; typed as ConstraintLayout because bind casts
     * the root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The guidelines only position other children, but bind still requires both, so removing
     * either one from the layout makes bind throw.
     */
    @NonNull
    public final Guideline msfsGuidelineEnd;

    @NonNull
    public final Guideline msfsGuidelineStart;

    @NonNull
    public final AppCompatImageView msfsIconImageView;

    @NonNull
    public final TextView msfsLabelTextView;

    @NonNull
    public final SwitchCompat msfsSettingSwitchCompat;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private MsfsItemSettingSwitchBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Guideline msfsGuidelineEnd,
            @NonNull Guideline msfsGuidelineStart,
            @NonNull AppCompatImageView msfsIconImageView,
            @NonNull TextView msfsLabelTextView,
            @NonNull SwitchCompat msfsSettingSwitchCompat) {
        this.rootView = rootView;
        this.msfsGuidelineEnd = msfsGuidelineEnd;
        this.msfsGuidelineStart = msfsGuidelineStart;
        this.msfsIconImageView = msfsIconImageView;
        this.msfsLabelTextView = msfsLabelTextView;
        this.msfsSettingSwitchCompat = msfsSettingSwitchCompat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a detached row: with no parent, the root's layout attributes are not turned into
     * layout params and nothing is attached.
     */
    @NonNull
    public static MsfsItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsfsItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the inflater can build layout params
        // from it while attaching stays under this method's control; if attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.msfs_item_setting_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsfsItemSettingSwitchBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below. Lookups
        // run in field order, so if several views are absent only the first is reported, e.g.
        // msfs_guidelineEnd rather than msfs_iconImageView.
        missingId: {
            id = R.id.msfs_guidelineEnd;
            Guideline msfsGuidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (msfsGuidelineEnd == null) {
                break missingId;
            }

            id = R.id.msfs_guidelineStart;
            Guideline msfsGuidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (msfsGuidelineStart == null) {
                break missingId;
            }

            id = R.id.msfs_iconImageView;
            AppCompatImageView msfsIconImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (msfsIconImageView == null) {
                break missingId;
            }

            id = R.id.msfs_labelTextView;
            TextView msfsLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (msfsLabelTextView == null) {
                break missingId;
            }

            id = R.id.msfs_settingSwitchCompat;
            SwitchCompat msfsSettingSwitchCompat = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (msfsSettingSwitchCompat == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view; the cast requires the passed root
            // itself to be a ConstraintLayout, otherwise a ClassCastException is thrown instead of
            // the missing-view error.
            return new MsfsItemSettingSwitchBinding((ConstraintLayout) rootView, msfsGuidelineEnd,
                    msfsGuidelineStart, msfsIconImageView, msfsLabelTextView,
                    msfsSettingSwitchCompat);
        }
        // Here id still holds the ID of the lookup that returned null, and getResourceName turns
        // it into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
