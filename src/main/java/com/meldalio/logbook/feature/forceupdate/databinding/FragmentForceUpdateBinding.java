/*
 * Wraps the inflated force-update layout so that its five child views can be reached as typed
 * fields instead of through repeated id lookups. inflate builds the view tree and passes it to
 * bind. bind finds each child, checks that it exists and only then runs the private constructor. A
 * layout that lacks an expected id fails at bind time with the name of the absent view, not later
 * when a field is read.
 */
package com.meldalio.logbook.feature.forceupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.forceupdate.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentForceUpdateBinding implements ViewBinding {

    /**
     * Kept private and handed out through getRoot, which returns it as a ConstraintLayout rather
     * than a plain View.
     */
    private final ConstraintLayout rootView;

    public final ScrollView contentScrollView;

    public final AppCompatTextView descriptionTextView;

    public final ImageView imageView;

    public final AppCompatTextView titleTextView;

    public final SpringButton updateButton;

    private FragmentForceUpdateBinding(
            ConstraintLayout rootView,
            ScrollView contentScrollView,
            AppCompatTextView descriptionTextView,
            ImageView imageView,
            AppCompatTextView titleTextView,
            SpringButton updateButton
    ) {
        this.rootView = rootView;
        this.contentScrollView = contentScrollView;
        this.descriptionTextView = descriptionTextView;
        this.imageView = imageView;
        this.titleTextView = titleTextView;
        this.updateButton = updateButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Children are looked up in a fixed order: contentScrollView, descriptionTextView, imageView,
     * titleTextView, then updateButton. When several are absent, the error names the earliest one.
     * A view of the wrong widget type under an expected id, or a root that is not a
     * ConstraintLayout, throws ClassCastException instead.
     */
    public static FragmentForceUpdateBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.contentScrollView;
            ScrollView contentScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (contentScrollView == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            AppCompatTextView descriptionTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.updateButton;
            SpringButton updateButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
            if (updateButton == null) {
                break missingId;
            }

            return new FragmentForceUpdateBinding(
                    (ConstraintLayout) rootView,
                    contentScrollView,
                    descriptionTextView,
                    imageView,
                    titleTextView,
                    updateButton
            );
        }
        // Reached only through a break, so id holds the last id tried; getResourceName turns it
        // into the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentForceUpdateBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the returned root is not attached to any view group.
        return inflate(inflater, null, false);
    }

    public static FragmentForceUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the inflater returns the layout's own root
        // rather than the parent, and bind receives the right view.
        View root = inflater.inflate(R.layout.fragment_force_update, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
