/*
 * Gives typed access to the avatar layout's views, found once from its root. Both inflate
 * overloads build the layout from the msav_avatar_view resource and pass the result to bind. bind
 * looks up each required child by id in a fixed order, then either returns a binding that holds
 * all of them or throws a NullPointerException naming the first id it could not find. The root
 * must be a ConstraintLayout, because bind casts it to that type. Callers read the public fields
 * afterwards instead of calling findViewById.
 */
package com.meldalio.logbook.ui.component.avatarview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.ui.component.avatarview.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MsavAvatarViewBinding implements ViewBinding {
    /**
     * The inflated or bound root, returned by getRoot; msavRoot holds this same object under its
     * layout id.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView msavAvatarEditImageView;

    public final FrameLayout msavAvatarFrameLayout;

    public final AppCompatImageView msavAvatarImageView;

    public final TextView msavAvatarPlaceholderTextView;

    public final AppCompatTextView msavBadgeTextView;

    /**
     * Not looked up as a child: bind casts the root itself into this field, so it always equals
     * rootView.
     */
    public final ConstraintLayout msavRoot;

    public final Space space;

    private MsavAvatarViewBinding(ConstraintLayout rootView, AppCompatImageView msavAvatarEditImageView,
            FrameLayout msavAvatarFrameLayout, AppCompatImageView msavAvatarImageView,
            TextView msavAvatarPlaceholderTextView, AppCompatTextView msavBadgeTextView,
            ConstraintLayout msavRoot, Space space) {
        this.rootView = rootView;
        this.msavAvatarEditImageView = msavAvatarEditImageView;
        this.msavAvatarFrameLayout = msavAvatarFrameLayout;
        this.msavAvatarImageView = msavAvatarImageView;
        this.msavAvatarPlaceholderTextView = msavAvatarPlaceholderTextView;
        this.msavBadgeTextView = msavBadgeTextView;
        this.msavRoot = msavRoot;
        this.space = space;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup runs only if every earlier one succeeded, and id is updated before each lookup.
     * On failure, id therefore names the first view that is absent.
     */
    public static MsavAvatarViewBinding bind(View rootView) {
        // The id of the first missing child view is kept for the error message.
        int id;
        missingId: {
            id = R.id.msav_avatarEditImageView;
            AppCompatImageView msavAvatarEditImageView = ViewBindings.findChildViewById(rootView, id);
            if (msavAvatarEditImageView != null) {
                id = R.id.msav_avatarFrameLayout;
                FrameLayout msavAvatarFrameLayout = ViewBindings.findChildViewById(rootView, id);
                if (msavAvatarFrameLayout != null) {
                    id = R.id.msav_avatarImageView;
                    AppCompatImageView msavAvatarImageView = ViewBindings.findChildViewById(rootView, id);
                    if (msavAvatarImageView != null) {
                        id = R.id.msav_avatarPlaceholderTextView;
                        TextView msavAvatarPlaceholderTextView = ViewBindings.findChildViewById(rootView, id);
                        if (msavAvatarPlaceholderTextView != null) {
                            id = R.id.msav_badgeTextView;
                            AppCompatTextView msavBadgeTextView = ViewBindings.findChildViewById(rootView, id);
                            if (msavBadgeTextView != null) {
                                // Only a cast of the root, not a search, so id is not changed here
                                // and a missing root id can never be reported.
                                ConstraintLayout msavRoot = (ConstraintLayout) rootView;
                                id = R.id.space;
                                Space space = ViewBindings.findChildViewById(rootView, id);
                                if (space != null) {
                                    return new MsavAvatarViewBinding((ConstraintLayout) rootView, msavAvatarEditImageView, msavAvatarFrameLayout, msavAvatarImageView, msavAvatarPlaceholderTextView, msavBadgeTextView, msavRoot, space);
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any lookup returned null. If, for example, msav_avatarImageView is
            // absent, id still holds R.id.msav_avatarImageView and the message ends with that
            // resource's name.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static MsavAvatarViewBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false means addView is never called and no parent
        // layout params apply.
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    public static MsavAvatarViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false here and adding the view by hand matters: LayoutInflater returns the
        // parent rather than the new view when it attaches, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.msav_avatar_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
