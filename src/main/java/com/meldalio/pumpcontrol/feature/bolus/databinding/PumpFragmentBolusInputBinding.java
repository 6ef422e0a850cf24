/*
 * Binds the views of the bolus amount input layout, whose root is a CoordinatorLayout. These views
 * include a NumberPad and the text views for the entered value and its unit. The two inflate
 * methods create the tree detached and hand it to bind. bind checks eight ids in order and either
 * returns a fully populated instance or throws a NullPointerException naming the first id it could
 * not find. Nothing is looked up again after construction, so callers read the final fields
 * directly.
 */
package com.meldalio.pumpcontrol.feature.bolus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBindings;
import com.meldalio.pumpcontrol.common.numberpad.android.NumberPad;
import com.meldalio.pumpcontrol.feature.bolus.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBinding;

public final class PumpFragmentBolusInputBinding implements ViewBinding {
    /**
     * Private; getRoot returns it as a CoordinatorLayout, a type the cast in bind guarantees.
     */
    private final CoordinatorLayout rootView;

    public final ImageView backButton;

    public final SpringButton confirmBolusButton;

    /**
     * The guideline is bound like the other views, so the layout must contain it too or bind
     * fails.
     */
    public final Guideline guideline;

    public final TextView howMuch;

    public final TextView inputView;

    public final LinearLayout inputViewContainer;

    public final NumberPad numberpad;

    public final TextView unit;

    private PumpFragmentBolusInputBinding(CoordinatorLayout rootView, ImageView backButton,
            SpringButton confirmBolusButton, Guideline guideline, TextView howMuch,
            TextView inputView, LinearLayout inputViewContainer, NumberPad numberpad, TextView unit) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.confirmBolusButton = confirmBolusButton;
        this.guideline = guideline;
        this.howMuch = howMuch;
        this.inputView = inputView;
        this.inputViewContainer = inputViewContainer;
        this.numberpad = numberpad;
        this.unit = unit;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static PumpFragmentBolusInputBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attach, the result is a free-standing tree that the caller
        // must add to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static PumpFragmentBolusInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attach stays false here so that the inflater returns the layout root instead of the
        // parent; attaching, when asked for, is done on the next lines.
        View root = inflater.inflate(R.layout.pump_fragment_bolus_input, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    public static PumpFragmentBolusInputBinding bind(View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.backButton;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.confirmBolusButton;
            SpringButton confirmBolusButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
            if (confirmBolusButton == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.howMuch;
            TextView howMuch = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (howMuch == null) {
                break missingId;
            }

            id = R.id.inputView;
            TextView inputView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (inputView == null) {
                break missingId;
            }

            id = R.id.inputViewContainer;
            LinearLayout inputViewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (inputViewContainer == null) {
                break missingId;
            }

            id = R.id.numberpad;
            NumberPad numberpad = (NumberPad) ViewBindings.findChildViewById(rootView, id);
            if (numberpad == null) {
                break missingId;
            }

            id = R.id.unit;
            TextView unit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (unit == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not a
            // CoordinatorLayout.
            return new PumpFragmentBolusInputBinding((CoordinatorLayout) rootView, backButton, confirmBolusButton, guideline, howMuch, inputView, inputViewContainer, numberpad, unit);
        }
        // Example: if backButton and confirmBolusButton are present but guideline is missing, the
        // block breaks after id was set to R.id.guideline, so that name appears in the message and
        // the later five ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
