/*
 * Binds the views of the authentication setup layout: a close button, a lock image, a setup
 * button, and the setup title and description text. inflate builds the tree detached, adds it to
 * the parent only when asked, and then delegates to bind. bind resolves all five ids in order and
 * builds the object only when every one is found. The root is a NestedScrollView, reachable
 * through getRoot.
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

import androidx.viewbinding.ViewBinding;

public final class PumpFragmentSetupAuthenticationBinding implements ViewBinding {
    /**
     * Not public; getRoot is the only way to reach it.
     */
    private final NestedScrollView rootView;

    public final ImageView closeButton;

    public final ImageView lockImage;

    public final SpringButton setupAuthorizationButton;

    public final TextView setupAuthorizationDescription;

    public final TextView setupAuthorizationTitle;

    private PumpFragmentSetupAuthenticationBinding(NestedScrollView rootView,
            ImageView closeButton, ImageView lockImage, SpringButton setupAuthorizationButton,
            TextView setupAuthorizationDescription, TextView setupAuthorizationTitle) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.lockImage = lockImage;
        this.setupAuthorizationButton = setupAuthorizationButton;
        this.setupAuthorizationDescription = setupAuthorizationDescription;
        this.setupAuthorizationTitle = setupAuthorizationTitle;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static PumpFragmentSetupAuthenticationBinding inflate(LayoutInflater inflater) {
        // Same as inflate with a null parent and no attach, so the layout root carries no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    public static PumpFragmentSetupAuthenticationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching so that the inflater returns the layout root, which
        // bind casts; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.pump_fragment_setup_authentication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PumpFragmentSetupAuthenticationBinding bind(View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.lockImage;
            ImageView lockImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lockImage == null) {
                break missingId;
            }

            id = R.id.setupAuthorizationButton;
            SpringButton setupAuthorizationButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
            if (setupAuthorizationButton == null) {
                break missingId;
            }

            id = R.id.setupAuthorizationDescription;
            TextView setupAuthorizationDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (setupAuthorizationDescription == null) {
                break missingId;
            }

            id = R.id.setupAuthorizationTitle;
            TextView setupAuthorizationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (setupAuthorizationTitle == null) {
                break missingId;
            }

            // Reached only once all five lookups returned non-null; the root cast requires a
            // NestedScrollView at the top of the layout.
            return new PumpFragmentSetupAuthenticationBinding((NestedScrollView) rootView, closeButton, lockImage, setupAuthorizationButton, setupAuthorizationDescription, setupAuthorizationTitle);
        }
        // If, say, lockImage is absent, id equals R.id.lockImage here, because closeButton was
        // found and the break came next; the message then names lockImage, and the setup button
        // and text views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
