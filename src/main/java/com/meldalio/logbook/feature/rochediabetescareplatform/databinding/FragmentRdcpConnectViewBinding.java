/*
 * Holds typed references to the views of the fragment_rdcp_connect_view layout so that callers
 * need no lookups of their own. Either inflate overload builds the view tree and passes it to
 * bind, which resolves five required children by id. bind wraps them with the ScrollView root in
 * an instance whose fields never change, so one binding describes exactly one view tree.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.rochediabetescareplatform.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentRdcpConnectViewBinding implements ViewBinding {

    public final TextView connectLoadingMessageTextView;

    public final TextView connectMessageTextView;

    public final TextView connectTitleTextView;

    public final ConstraintLayout content;

    public final LoadingIndicator loadingIndicator;

    private final ScrollView rootView;

    private FragmentRdcpConnectViewBinding(
        final ScrollView rootView,
        final TextView connectLoadingMessageTextView,
        final TextView connectMessageTextView,
        final TextView connectTitleTextView,
        final ConstraintLayout content,
        final LoadingIndicator loadingIndicator
    ) {
        this.rootView = rootView;
        this.connectLoadingMessageTextView = connectLoadingMessageTextView;
        this.connectMessageTextView = connectMessageTextView;
        this.connectTitleTextView = connectTitleTextView;
        this.content = content;
        this.loadingIndicator = loadingIndicator;
    }

    public static FragmentRdcpConnectViewBinding bind(View view) {
        // Set before each lookup, so when a lookup returns null this still holds the id of the
        // child that was missing when the throw below runs.
        int id;
        id = R.id.connectLoadingMessageTextView;
        TextView connectLoadingMessageTextView = (TextView) ViewBindings.findChildViewById(view, id);
        if (connectLoadingMessageTextView != null) {
            id = R.id.connectMessageTextView;
            TextView connectMessageTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (connectMessageTextView != null) {
                id = R.id.connectTitleTextView;
                TextView connectTitleTextView = (TextView) ViewBindings.findChildViewById(view, id);
                if (connectTitleTextView != null) {
                    id = R.id.content;
                    ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (content != null) {
                        id = R.id.loadingIndicator;
                        LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(view, id);
                        if (loadingIndicator != null) {
                            // The root is cast only after all five children are found, so a tree
                            // with the right children but a different root type fails here with
                            // ClassCastException.
                            return new FragmentRdcpConnectViewBinding((ScrollView) view, connectLoadingMessageTextView, connectMessageTextView, connectTitleTextView, content, loadingIndicator);
                        }
                    }
                }
            }
        }
        // Reached on the first missing child. The checks run in a fixed order, so if both content
        // and loadingIndicator are absent, id still holds R.id.content and only that name is
        // reported.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentRdcpConnectViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRdcpConnectViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters, but attachToRoot is false so the call returns the
        // new root rather than the parent. bind needs that root, and attaching is handled
        // separately below.
        View view = inflater.inflate(R.layout.fragment_rdcp_connect_view, parent, false);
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
