/*
 * Binds the views of the confidence success layout. Either inflate method builds the view tree
 * from the layout resource, can add it to a parent, and passes it to bind. bind looks up six
 * required children by ID and wraps them, along with the root NestedScrollView, in an object whose
 * fields never change. Callers reach the children through the public final fields and the root
 * through getRoot. If any of these IDs is renamed or removed from the layout, bind throws a
 * NullPointerException naming the first missing ID.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.meldalio.logbook.feature.cgm.rocheconfidence.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentConfidenceSuccessBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, whose return type narrows ViewBinding's View to
     * NestedScrollView.
     */
    private final NestedScrollView rootView;
    public final ConstraintLayout content;
    public final AppCompatTextView flowConfidenceSuccessDescription;
    public final SpringButton flowConfidenceSuccessDone;
    public final AppCompatTextView flowConfidenceSuccessHeadline;
    public final ImageView flowConfidenceSuccessImage;
    public final LoadingIndicator flowConfidenceSuccessLoadingIndicator;

    private FragmentConfidenceSuccessBinding(NestedScrollView rootView, ConstraintLayout content, AppCompatTextView flowConfidenceSuccessDescription, SpringButton flowConfidenceSuccessDone, AppCompatTextView flowConfidenceSuccessHeadline, ImageView flowConfidenceSuccessImage, LoadingIndicator flowConfidenceSuccessLoadingIndicator) {
        this.rootView = rootView;
        this.content = content;
        this.flowConfidenceSuccessDescription = flowConfidenceSuccessDescription;
        this.flowConfidenceSuccessDone = flowConfidenceSuccessDone;
        this.flowConfidenceSuccessHeadline = flowConfidenceSuccessHeadline;
        this.flowConfidenceSuccessImage = flowConfidenceSuccessImage;
        this.flowConfidenceSuccessLoadingIndicator = flowConfidenceSuccessLoadingIndicator;
    }
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentConfidenceSuccessBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and the caller must place it in a
        // view hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static FragmentConfidenceSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater from returning the parent in place of the layout
        // root. bind needs the layout root itself so it can cast it to NestedScrollView; the
        // parent is used only for layout parameters and attaching.
        View root = inflater.inflate(R.layout.fragment_confidence_success, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentConfidenceSuccessBinding bind(View rootView) {
        // Holds the ID currently being looked up, so after a break it still names the view that
        // was not found.
        int id;
        // Each null lookup breaks to the error path below, and the return inside is reached only
        // when all six views exist. The order of the lookups decides what is reported: if both
        // content and flowConfidenceSuccessImage are missing, content is the one named.
        missingId: {
            id = R.id.content;
            // The cast throws ClassCastException if the layout puts a different view type under
            // this ID, so changing a view's class in the layout means changing this field's type
            // too.
            ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.flowConfidenceSuccessDescription;
            AppCompatTextView flowConfidenceSuccessDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (flowConfidenceSuccessDescription == null) {
                break missingId;
            }
            id = R.id.flowConfidenceSuccessDone;
            SpringButton flowConfidenceSuccessDone = (SpringButton) ViewBindings.findChildViewById(rootView, id);
            if (flowConfidenceSuccessDone == null) {
                break missingId;
            }
            id = R.id.flowConfidenceSuccessHeadline;
            AppCompatTextView flowConfidenceSuccessHeadline = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (flowConfidenceSuccessHeadline == null) {
                break missingId;
            }
            id = R.id.flowConfidenceSuccessImage;
            ImageView flowConfidenceSuccessImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (flowConfidenceSuccessImage == null) {
                break missingId;
            }
            id = R.id.flowConfidenceSuccessLoadingIndicator;
            LoadingIndicator flowConfidenceSuccessLoadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(rootView, id);
            if (flowConfidenceSuccessLoadingIndicator == null) {
                break missingId;
            }

            // The cast requires the layout root to be a NestedScrollView. Passing bind some other
            // root fails here, and only after all six lookups have succeeded.
            return new FragmentConfidenceSuccessBinding((NestedScrollView) rootView, content,
                    flowConfidenceSuccessDescription, flowConfidenceSuccessDone,
                    flowConfidenceSuccessHeadline, flowConfidenceSuccessImage,
                    flowConfidenceSuccessLoadingIndicator);
        }
        // Reached only through a break. Converts the numeric ID into its resource name so that the
        // exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
