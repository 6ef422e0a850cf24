/*
 * Holds typed references to the views of a switch row in the bolus calculator settings list: a
 * ConstraintLayout root with two guidelines, an icon, a label and a SwitchCompat. inflate builds
 * the row and delegates to bind. bind resolves each child by id and builds the binding only when
 * all five are present.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.meldalio.logbook.feature.boluscalculatorsettings.R;

import androidx.viewbinding.ViewBinding;

public final class MsfbcsItemSwitchBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Guideline msfbcsGuidelineEnd;
    public final Guideline msfbcsGuidelineStart;
    public final AppCompatImageView msfbcsIconImageView;
    public final TextView msfbcsLabelTextView;
    public final SwitchCompat msfbcsSettingSwitchCompat;

    public static MsfbcsItemSwitchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MsfbcsItemSwitchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation never attaches here. When z is true the row is added to viewGroup explicitly,
        // so viewGroup must not be null in that case.
        View inflate = layoutInflater.inflate(R.layout.msfbcs_item_switch, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private MsfbcsItemSwitchBinding(ConstraintLayout constraintLayout, Guideline guideline, Guideline guideline2, AppCompatImageView appCompatImageView, TextView textView, SwitchCompat switchCompat) {
        this.rootView = constraintLayout;
        this.msfbcsGuidelineEnd = guideline;
        this.msfbcsGuidelineStart = guideline2;
        this.msfbcsIconImageView = appCompatImageView;
        this.msfbcsLabelTextView = textView;
        this.msfbcsSettingSwitchCompat = switchCompat;
    }

    public static MsfbcsItemSwitchBinding bind(View view) {
        // i always holds the id being looked up, so the exception below can name the first child
        // that is missing. For example, if both guidelines are found but the icon is not, the
        // nesting falls through with i equal to R.id.msfbcs_iconImageView and the message names
        // that resource.
        int i = R.id.msfbcs_guidelineEnd;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
        if (guideline != null) {
            i = R.id.msfbcs_guidelineStart;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
            if (guideline2 != null) {
                i = R.id.msfbcs_iconImageView;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView != null) {
                    i = R.id.msfbcs_labelTextView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.msfbcs_settingSwitchCompat;
                        SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, i);
                        if (switchCompat != null) {
                            // The constructor takes the end guideline before the start one,
                            // matching the lookups above, so each guideline field receives the
                            // right view.
                            return new MsfbcsItemSwitchBinding((ConstraintLayout) view, guideline, guideline2, appCompatImageView, textView, switchCompat);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns the id held in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
