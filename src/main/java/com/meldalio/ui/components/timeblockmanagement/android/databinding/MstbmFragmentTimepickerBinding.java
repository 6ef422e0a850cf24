/*
 * Holds typed references to the time picker layout's confirm button, title and body. inflate
 * creates the view tree from mstbm_fragment_timepicker and passes it to bind, which requires all
 * three children and a ConstraintLayout root.
 */
package com.meldalio.ui.components.timeblockmanagement.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.timeblockmanagement.android.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MstbmFragmentTimepickerBinding implements ViewBinding {
    public final SpringButton buttonConfirm;
    private final ConstraintLayout rootView;
    public final AppCompatTextView textViewBody;
    public final AppCompatTextView textViewTitle;

    /**
     * textViewBody comes before textViewTitle in the parameters. Both are AppCompatTextView, so
     * swapping the arguments would compile but wire the texts the wrong way round.
     */
    private MstbmFragmentTimepickerBinding(ConstraintLayout constraintLayout, SpringButton springButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.buttonConfirm = springButton;
        this.textViewBody = appCompatTextView;
        this.textViewTitle = appCompatTextView2;
    }

    public static MstbmFragmentTimepickerBinding bind(View view) {
        // Lookups run in the order button, body, title, and id keeps the last id tried, so the
        // exception names the first one missing.
        int id = R.id.buttonConfirm;
        SpringButton springButton = (SpringButton) ViewBindings.findChildViewById(view, id);
        if (springButton != null) {
            id = R.id.textViewBody;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appCompatTextView != null) {
                id = R.id.textViewTitle;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (appCompatTextView2 != null) {
                    return new MstbmFragmentTimepickerBinding((ConstraintLayout) view, springButton, appCompatTextView, appCompatTextView2);
                }
            }
        }
        // Example: if buttonConfirm exists but textViewBody does not, id is R.id.textViewBody when
        // this line runs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static MstbmFragmentTimepickerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing true for attachToParent with a null viewGroup throws at addView. The inflater is
     * always told not to attach, so the view is added only here.
     */
    public static MstbmFragmentTimepickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.mstbm_fragment_timepicker, viewGroup, false);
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
