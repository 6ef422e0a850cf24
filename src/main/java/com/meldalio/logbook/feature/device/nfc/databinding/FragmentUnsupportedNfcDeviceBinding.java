/*
 * Gives typed access to the views of the unsupported-NFC-device screen layout. inflate builds
 * R.layout.fragment_unsupported_nfc_device, optionally attaches it to a parent, and hands the root
 * to bind. bind looks up eight child views by id and passes them, with the root, to the private
 * constructor. bind can also be called on a view that was inflated elsewhere. It either returns a
 * binding with every view present or throws.
 */
package com.meldalio.logbook.feature.device.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.device.nfc.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentUnsupportedNfcDeviceBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * This and every other public view field is non-null, because bind only reaches the
     * constructor after all eight lookups succeed.
     */
    public final AppCompatTextView bodyText;

    public final Barrier buttonBarrier;

    public final ConstraintLayout content;

    public final SpringButton gotItButton;

    public final ImageView imgView;

    public final ScrollView scrollView;

    public final AppCompatTextView titleText;

    public final ComposeView topAppBarComposeView;

    /**
     * Private, so bind is the only way to create a binding and its null checks cannot be skipped.
     */
    private FragmentUnsupportedNfcDeviceBinding(
        ConstraintLayout rootView,
        AppCompatTextView bodyText,
        Barrier buttonBarrier,
        ConstraintLayout content,
        SpringButton gotItButton,
        ImageView imgView,
        ScrollView scrollView,
        AppCompatTextView titleText,
        ComposeView topAppBarComposeView
    ) {
        this.rootView = rootView;
        this.bodyText = bodyText;
        this.buttonBarrier = buttonBarrier;
        this.content = content;
        this.gotItButton = gotItButton;
        this.imgView = imgView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.topAppBarComposeView = topAppBarComposeView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentUnsupportedNfcDeviceBinding bind(View rootView) {
        // Looks up every required child view; the id of the first missing one is reported.
        int id;
        // A break from this labeled block skips the return and lands on the error code below, with
        // id still holding the lookup that just failed.
        missingId: {
            // id is set before each lookup so the error path knows which lookup failed; with both
            // imgView and titleText absent, imgView is reported because it is searched first.
            id = R.id.bodyText;
            // If a view with this id exists but has another type, the cast throws
            // ClassCastException instead of the missing-view error.
            AppCompatTextView bodyText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.buttonBarrier;
            Barrier buttonBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (buttonBarrier == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.gotItButton;
            SpringButton gotItButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
            if (gotItButton == null) {
                break missingId;
            }

            id = R.id.imgView;
            ImageView imgView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.titleText;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.topAppBarComposeView;
            ComposeView topAppBarComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (topAppBarComposeView == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a ConstraintLayout fails with
            // ClassCastException after every child was found.
            return new FragmentUnsupportedNfcDeviceBinding((ConstraintLayout) rootView, bodyText,
                    buttonBarrier, content, gotItButton, imgView, scrollView, titleText,
                    topAppBarComposeView);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentUnsupportedNfcDeviceBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is attached nowhere.
        return inflate(inflater, null, false);
    }

    public static FragmentUnsupportedNfcDeviceBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the call returns the layout root rather than the
        // parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_unsupported_nfc_device, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
