/*
 * Binds the four required views of the bolus confirmation layout to typed fields. inflate builds
 * the tree detached, adds it to the parent only if asked, then calls bind. bind looks up the
 * authorize button, the authorize text, the bolus brick and the close button in that order, and
 * throws on the first one that is absent.
 */
package com.meldalio.pumpcontrol.feature.bolus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.meldalio.pumpcontrol.feature.bolus.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.databrick.BrickView;

import androidx.viewbinding.ViewBinding;

public final class PumpFragmentBolusConfirmationBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as NestedScrollView.
     */
    private final NestedScrollView rootView;

    public final SpringButton authorizeBolusButton;

    public final TextView authorizeTextView;

    public final BrickView bolusBrick;

    public final ImageView closeButton;

    private PumpFragmentBolusConfirmationBinding(NestedScrollView rootView,
            SpringButton authorizeBolusButton, TextView authorizeTextView, BrickView bolusBrick,
            ImageView closeButton) {
        this.rootView = rootView;
        this.authorizeBolusButton = authorizeBolusButton;
        this.authorizeTextView = authorizeTextView;
        this.bolusBrick = bolusBrick;
        this.closeButton = closeButton;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static PumpFragmentBolusConfirmationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PumpFragmentBolusConfirmationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root rather than the parent, which the
        // cast in bind relies on; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.pump_fragment_bolus_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root, whether inflated here or elsewhere, as long as it is a NestedScrollView
     * and all four ids below are found in it.
     */
    public static PumpFragmentBolusConfirmationBinding bind(View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.authorizeBolusButton;
            SpringButton authorizeBolusButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
            if (authorizeBolusButton == null) {
                break missingId;
            }

            id = R.id.authorizeTextView;
            TextView authorizeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (authorizeTextView == null) {
                break missingId;
            }

            id = R.id.bolusBrick;
            BrickView bolusBrick = (BrickView) ViewBindings.findChildViewById(rootView, id);
            if (bolusBrick == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            return new PumpFragmentBolusConfirmationBinding((NestedScrollView) rootView, authorizeBolusButton, authorizeTextView, bolusBrick, closeButton);
        }
        // id still holds the id whose lookup returned null; getResourceName turns it into a
        // readable package:type/name string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
