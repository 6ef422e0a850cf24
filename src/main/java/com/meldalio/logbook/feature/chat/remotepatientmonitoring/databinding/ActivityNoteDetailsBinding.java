/*
 * Binds the note-details activity layout. inflate builds the view tree from activity_note_details
 * and hands it to bind, which looks up the fragment container and the Compose top bar by id. If
 * either is absent, bind throws a NullPointerException naming the first one missing. getRoot
 * returns the layout root.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityNoteDetailsBinding implements ViewBinding {
    /**
     * The root is stored twice: this field backs getRoot, and constraintLayoutNoteDetailActivity
     * holds the very same object, because bind passes one view for both.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout constraintLayoutNoteDetailActivity;
    public final FrameLayout fragmentContainer;
    public final ComposeView topAppBarComposeView;

    private ActivityNoteDetailsBinding(ConstraintLayout rootView, ConstraintLayout constraintLayoutNoteDetailActivity,
            FrameLayout fragmentContainer, ComposeView topAppBarComposeView) {
        this.rootView = rootView;
        this.constraintLayoutNoteDetailActivity = constraintLayoutNoteDetailActivity;
        this.fragmentContainer = fragmentContainer;
        this.topAppBarComposeView = topAppBarComposeView;
    }

    public static ActivityNoteDetailsBinding bind(View view) {
        // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than with the missing-view error.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // One int is reused for each id being checked, so after a failed lookup it still holds
        // that id and the message below names the missing view.
        int fragmentContainer = R.id.fragmentContainer;
        FrameLayout fragmentContainerView = (FrameLayout) ViewBindings.findChildViewById(view, fragmentContainer);
        if (fragmentContainerView != null) {
            fragmentContainer = R.id.topAppBarComposeView;
            ComposeView topAppBarView = (ComposeView) ViewBindings.findChildViewById(view, fragmentContainer);
            if (topAppBarView != null) {
                return new ActivityNoteDetailsBinding(rootLayout, rootLayout, fragmentContainerView, topAppBarView);
            }
        }
        String resourceName = view.getResources().getResourceName(fragmentContainer);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityNoteDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNoteDetailsBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        // Inflated with attachToRoot false so the parent only supplies layout params; attaching is
        // done by hand below, which needs a non-null group when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_note_details, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
