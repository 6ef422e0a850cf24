/*
 * Holds typed references to the views of a text row in the bolus calculator settings list: a
 * ConstraintLayout root, a start guideline, an icon and a label, with no switch. inflate creates
 * the row and passes it to bind. bind looks up the three children by id and returns a binding only
 * if none is missing.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.meldalio.logbook.feature.boluscalculatorsettings.R;

import androidx.viewbinding.ViewBinding;

public final class MsfbcsItemTextBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Guideline msfbcsGuidelineStart;
    public final AppCompatImageView msfbcsIconImageView;
    public final TextView msfbcsLabelTextView;

    public static MsfbcsItemTextBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MsfbcsItemTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation is done without attaching, and z alone decides whether the row is added to
        // viewGroup, which must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.msfbcs_item_text, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private MsfbcsItemTextBinding(ConstraintLayout constraintLayout, Guideline guideline, AppCompatImageView appCompatImageView, TextView textView) {
        this.rootView = constraintLayout;
        this.msfbcsGuidelineStart = guideline;
        this.msfbcsIconImageView = appCompatImageView;
        this.msfbcsLabelTextView = textView;
    }

    public static MsfbcsItemTextBinding bind(View view) {
        // i tracks the id currently being resolved. For example, if the guideline and icon exist
        // but the label does not, i ends as R.id.msfbcs_labelTextView and the exception names it.
        int i = R.id.msfbcs_guidelineStart;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
        if (guideline != null) {
            i = R.id.msfbcs_iconImageView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView != null) {
                i = R.id.msfbcs_labelTextView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // Casting the root to ConstraintLayout assumes bind is given the layout's top
                    // view.
                    return new MsfbcsItemTextBinding((ConstraintLayout) view, guideline, appCompatImageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
