/*
 * Gives typed access to the fragment_rdcp_resend_email layout, a ScrollView root with seven
 * required descendants. These are a content container, two SpringButton views, an image, a loading
 * indicator, and title and message texts. Callers either inflate, which creates the tree and
 * passes it to bind, or call bind on an existing tree. bind looks up each child by id in a fixed
 * order and either returns a fully populated binding or throws, so no instance is built with a
 * null field.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.rochediabetescareplatform.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentRdcpResendEmailBinding implements ViewBinding {

    /**
     * All public fields are assigned once in the private constructor and are non-null for the life
     * of the binding.
     */
    public final ConstraintLayout content;

    public final SpringButton openEmailButton;

    public final SpringButton resendEmailButton;

    public final ImageView resendEmailImageView;

    public final LoadingIndicator resendEmailLoadingIndicator;

    public final TextView resendEmailMessageTextView;

    public final TextView resendEmailTitleTextView;

    private final ScrollView rootView;

    private FragmentRdcpResendEmailBinding(
        final ScrollView rootView,
        final ConstraintLayout content,
        final SpringButton openEmailButton,
        final SpringButton resendEmailButton,
        final ImageView resendEmailImageView,
        final LoadingIndicator resendEmailLoadingIndicator,
        final TextView resendEmailMessageTextView,
        final TextView resendEmailTitleTextView
    ) {
        this.rootView = rootView;
        this.content = content;
        this.openEmailButton = openEmailButton;
        this.resendEmailButton = resendEmailButton;
        this.resendEmailImageView = resendEmailImageView;
        this.resendEmailLoadingIndicator = resendEmailLoadingIndicator;
        this.resendEmailMessageTextView = resendEmailMessageTextView;
        this.resendEmailTitleTextView = resendEmailTitleTextView;
    }

    public static FragmentRdcpResendEmailBinding bind(View view) {
        // Tracks the id of the lookup in progress; the error path below reads it to report which
        // view was absent.
        int id;
        id = R.id.content;
        // Each lookup runs only if every earlier one succeeded, so only one missing id is reported
        // even when several are absent.
        ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (content != null) {
            id = R.id.openEmailButton;
            SpringButton openEmailButton = (SpringButton) ViewBindings.findChildViewById(view, id);
            if (openEmailButton != null) {
                id = R.id.resendEmailButton;
                SpringButton resendEmailButton = (SpringButton) ViewBindings.findChildViewById(view, id);
                if (resendEmailButton != null) {
                    id = R.id.resendEmailImageView;
                    ImageView resendEmailImageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (resendEmailImageView != null) {
                        id = R.id.resendEmailLoadingIndicator;
                        LoadingIndicator resendEmailLoadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(view, id);
                        if (resendEmailLoadingIndicator != null) {
                            id = R.id.resendEmailMessageTextView;
                            TextView resendEmailMessageTextView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (resendEmailMessageTextView != null) {
                                id = R.id.resendEmailTitleTextView;
                                TextView resendEmailTitleTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (resendEmailTitleTextView != null) {
                                    // The root cast happens last, so a layout whose root is not a
                                    // ScrollView passes every child check and then throws
                                    // ClassCastException here.
                                    return new FragmentRdcpResendEmailBinding((ScrollView) view, content, openEmailButton, resendEmailButton, resendEmailImageView, resendEmailLoadingIndicator, resendEmailMessageTextView, resendEmailTitleTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if resendEmailImageView is missing, id was last set to
        // R.id.resendEmailImageView. The message is the fixed prefix followed by that id's full
        // name from getResourceName.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentRdcpResendEmailBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root gets no layout parameters from its XML layout attributes
        // until it is added to a container.
        return inflate(inflater, null, false);
    }

    public static FragmentRdcpResendEmailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. With attachToRoot false the call returns the
        // new root, which bind requires, and attaching follows only when requested.
        View view = inflater.inflate(R.layout.fragment_rdcp_resend_email, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
