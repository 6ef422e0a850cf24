/*
 * Wraps the filter screen's inflated layout and holds one typed reference for each named child
 * view, so callers reach those views as fields instead of looking them up again. Callers either
 * hand a LayoutInflater to inflate, which builds the layout and then delegates to bind, or pass an
 * already inflated root straight to bind. bind resolves each ID in a fixed order. The private
 * constructor is reached only from bind, after every lookup has succeeded, so each public field is
 * non-null once an instance exists.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.chip.ChipGroup;
import com.meldalio.logbook.feature.dawntestsection.R;
import com.meldalio.logbook.feature.dawntestsection.datapoints.DateTimeSelectionView;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Provides direct access to all the views within a view hierarchy.
 */
public final class FragmentDataPointFilterBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot, so callers get the root as a
     * NestedScrollView without casting it themselves.
     */
    private final NestedScrollView rootView;

    /**
     * Each public field is assigned once in the constructor and keeps pointing at the same view
     * object for the binding's lifetime. None can be null, because bind rejects a missing view
     * before construction.
     */
    public final SpringButton clearSelectionButton;

    public final ChipGroup dataPointValueChipGroup;

    public final DateTimeSelectionView endDateTimeView;

    public final SwitchCompat invalidDataPointsSwitch;

    public final ConstraintLayout limitGroup;

    public final TextView limitLabel;

    public final SpringButton limitMinus;

    public final SpringButton limitPlus;

    public final SwitchCompat limitSwitch;

    public final TextView limitText;

    public final LinearLayout orderGroup;

    public final TextView orderText;

    public final TextView registryVersionTextView;

    public final SpringButton resetButton;

    public final SpringButton saveButton;

    public final SpringButton selectAllButton;

    public final LinearLayout sourceFilterSourceGroup;

    public final LinearLayout sourceFilterSourceInstanceGroup;

    public final TextView sourceFilterSourceInstanceText;

    public final TextView sourceFilterSourceText;

    public final TextView sourceFilterSourceTypeText;

    public final LinearLayout sourceFilterTypeGroup;

    public final DateTimeSelectionView startDateTimeView;

    public final SwitchCompat validDataPointsSwitch;

    /**
     * Takes the root first and then the 24 children, in the same order bind looks them up. Because
     * the constructor is private, no code outside this class can build a binding with null or
     * mismatched views.
     */
    private FragmentDataPointFilterBinding(NestedScrollView rootView,
            SpringButton clearSelectionButton, ChipGroup dataPointValueChipGroup,
            DateTimeSelectionView endDateTimeView,
            SwitchCompat invalidDataPointsSwitch, ConstraintLayout limitGroup,
            TextView limitLabel, SpringButton limitMinus,
            SpringButton limitPlus, SwitchCompat limitSwitch,
            TextView limitText, LinearLayout orderGroup,
            TextView orderText, TextView registryVersionTextView,
            SpringButton resetButton, SpringButton saveButton,
            SpringButton selectAllButton,
            LinearLayout sourceFilterSourceGroup,
            LinearLayout sourceFilterSourceInstanceGroup,
            TextView sourceFilterSourceInstanceText,
            TextView sourceFilterSourceText, TextView sourceFilterSourceTypeText,
            LinearLayout sourceFilterTypeGroup,
            DateTimeSelectionView startDateTimeView,
            SwitchCompat validDataPointsSwitch) {
        // Plain field copies with no checks here, because bind has already verified each argument
        // before calling.
        this.rootView = rootView;
        this.clearSelectionButton = clearSelectionButton;
        this.dataPointValueChipGroup = dataPointValueChipGroup;
        this.endDateTimeView = endDateTimeView;
        this.invalidDataPointsSwitch = invalidDataPointsSwitch;
        this.limitGroup = limitGroup;
        this.limitLabel = limitLabel;
        this.limitMinus = limitMinus;
        this.limitPlus = limitPlus;
        this.limitSwitch = limitSwitch;
        this.limitText = limitText;
        this.orderGroup = orderGroup;
        this.orderText = orderText;
        this.registryVersionTextView = registryVersionTextView;
        this.resetButton = resetButton;
        this.saveButton = saveButton;
        this.selectAllButton = selectAllButton;
        this.sourceFilterSourceGroup = sourceFilterSourceGroup;
        this.sourceFilterSourceInstanceGroup = sourceFilterSourceInstanceGroup;
        this.sourceFilterSourceInstanceText = sourceFilterSourceInstanceText;
        this.sourceFilterSourceText = sourceFilterSourceText;
        this.sourceFilterSourceTypeText = sourceFilterSourceTypeText;
        this.sourceFilterTypeGroup = sourceFilterTypeGroup;
        this.startDateTimeView = startDateTimeView;
        this.validDataPointsSwitch = validDataPointsSwitch;
    }

    /**
     * Narrows the ViewBinding return type to NestedScrollView. The value is the same object bind
     * received as rootView, so it is whatever was inflated or passed in.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Overload for a detached layout. With a null parent the inflater has no parent to build root
     * layout parameters from, and nothing is attached, so the caller must add getRoot() to a
     * container itself.
     */
    public static FragmentDataPointFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attaching, so parent only supplies layout parameters. If
     * attachment is requested, it happens afterwards through addView, and then bind looks up the
     * children. When attachToParent is true, parent must be non-null, since addView is called on
     * it directly.
     */
    public static FragmentDataPointFilterBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_data_point_filter, parent, false);
        // The root is added before bind runs, so if bind then throws for a missing view, the root
        // is already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child below rootView by ID, casts it to the field's declared type,
     * and returns a binding only if none is absent. If a view with a matching ID has a different
     * class, the cast throws ClassCastException. rootView itself must be a NestedScrollView for
     * the final cast to succeed.
     */
    public static FragmentDataPointFilterBinding bind(View rootView) {
        // Leaving the block means the view whose ID was last assigned is missing.
        int id;
        // Checks run in field order, so when several views are absent only the first in this
        // sequence is reported. For example, with both limitMinus and saveButton gone, the message
        // names limitMinus.
        missingId: {
            id = R.id.clearSelectionButton;
            // findChildViewById searches under rootView for the ID and returns null when no view
            // there carries it.
            SpringButton clearSelectionButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
            if (clearSelectionButton == null) {
                break missingId;
            }

            id = R.id.dataPointValueChipGroup;
            ChipGroup dataPointValueChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (dataPointValueChipGroup == null) {
                break missingId;
            }

            id = R.id.endDateTimeView;
            DateTimeSelectionView endDateTimeView = (DateTimeSelectionView) ViewBindings.findChildViewById(rootView, id);
            if (endDateTimeView == null) {
                break missingId;
            }

            id = R.id.invalidDataPointsSwitch;
            SwitchCompat invalidDataPointsSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (invalidDataPointsSwitch == null) {
                break missingId;
            }

            id = R.id.limitGroup;
            ConstraintLayout limitGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (limitGroup == null) {
                break missingId;
            }

            id = R.id.limitLabel;
            TextView limitLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (limitLabel == null) {
                break missingId;
            }

            id = R.id.limitMinus;
            SpringButton limitMinus = (SpringButton) ViewBindings.findChildViewById(rootView, id);
            if (limitMinus == null) {
                break missingId;
            }

            id = R.id.limitPlus;
            SpringButton limitPlus = (SpringButton) ViewBindings.findChildViewById(rootView, id);
            if (limitPlus == null) {
                break missingId;
            }

            id = R.id.limitSwitch;
            SwitchCompat limitSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (limitSwitch == null) {
                break missingId;
            }

            id = R.id.limitText;
            TextView limitText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (limitText == null) {
                break missingId;
            }

            id = R.id.orderGroup;
            LinearLayout orderGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (orderGroup == null) {
                break missingId;
            }

            id = R.id.orderText;
            TextView orderText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderText == null) {
                break missingId;
            }

            id = R.id.registryVersionTextView;
            TextView registryVersionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (registryVersionTextView == null) {
                break missingId;
            }

            id = R.id.resetButton;
            SpringButton resetButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }

            id = R.id.saveButton;
            SpringButton saveButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.selectAllButton;
            SpringButton selectAllButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
            if (selectAllButton == null) {
                break missingId;
            }

            id = R.id.sourceFilterSourceGroup;
            LinearLayout sourceFilterSourceGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sourceFilterSourceGroup == null) {
                break missingId;
            }

            id = R.id.sourceFilterSourceInstanceGroup;
            LinearLayout sourceFilterSourceInstanceGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sourceFilterSourceInstanceGroup == null) {
                break missingId;
            }

            id = R.id.sourceFilterSourceInstanceText;
            TextView sourceFilterSourceInstanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sourceFilterSourceInstanceText == null) {
                break missingId;
            }

            id = R.id.sourceFilterSourceText;
            TextView sourceFilterSourceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sourceFilterSourceText == null) {
                break missingId;
            }

            id = R.id.sourceFilterSourceTypeText;
            TextView sourceFilterSourceTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sourceFilterSourceTypeText == null) {
                break missingId;
            }

            id = R.id.sourceFilterTypeGroup;
            LinearLayout sourceFilterTypeGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sourceFilterTypeGroup == null) {
                break missingId;
            }

            id = R.id.startDateTimeView;
            DateTimeSelectionView startDateTimeView = (DateTimeSelectionView) ViewBindings.findChildViewById(rootView, id);
            if (startDateTimeView == null) {
                break missingId;
            }

            id = R.id.validDataPointsSwitch;
            SwitchCompat validDataPointsSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (validDataPointsSwitch == null) {
                break missingId;
            }

            // Reached only after all 24 lookups succeed. The cast of rootView happens only here,
            // so a root of the wrong type surfaces as ClassCastException rather than as the
            // missing-view error.
            return new FragmentDataPointFilterBinding((NestedScrollView) rootView, clearSelectionButton,
                    dataPointValueChipGroup, endDateTimeView, invalidDataPointsSwitch, limitGroup,
                    limitLabel, limitMinus, limitPlus, limitSwitch, limitText, orderGroup,
                    orderText, registryVersionTextView, resetButton, saveButton, selectAllButton,
                    sourceFilterSourceGroup, sourceFilterSourceInstanceGroup,
                    sourceFilterSourceInstanceText, sourceFilterSourceText,
                    sourceFilterSourceTypeText, sourceFilterTypeGroup, startDateTimeView,
                    validDataPointsSwitch);
        }
        // getResourceName turns the numeric ID kept from the failed lookup into its
        // package:id/entry name, so the message names something like id/limitText rather than a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as NullPointerException so that a layout lacking a required view fails at bind
        // time and names the view, instead of leaving a null field to fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
