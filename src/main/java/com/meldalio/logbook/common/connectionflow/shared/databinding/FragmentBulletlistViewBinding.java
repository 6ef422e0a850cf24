/*
 * Wraps an inflated bullet-list layout whose root is a NestedScrollView and holds direct
 * references to four of its child views, so callers need no repeated lookups. Both inflate
 * overloads end in bind. bind resolves every child by resource id and fails on the first one it
 * cannot find. The resulting object only hands back the views it was given and keeps no other
 * state.
 */
package com.meldalio.logbook.common.connectionflow.shared.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.meldalio.logbook.common.connectionflow.shared.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.instructionview.android.InstructionView;


import androidx.viewbinding.ViewBinding;

public final class FragmentBulletlistViewBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, so callers see the root as the NestedScrollView
     * that bind casts it to.
     */
    private final NestedScrollView rootView;

    public final LinearLayout content;

    public final InstructionView instructionsList;

    public final SpringButton leaveButton;

    public final TextView title;

    private FragmentBulletlistViewBinding(NestedScrollView rootView, LinearLayout content, InstructionView instructionsList, SpringButton leaveButton, TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.instructionsList = instructionsList;
        this.leaveButton = leaveButton;
        this.title = title;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentBulletlistViewBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before the null check, so breaking out of this labeled block
        // leaves id naming exactly the view that was not found. For example, a layout lacking
        // instructionsList exits at that check with id equal to R.id.instructionsList.
        missingId: {
            id = R.id.content;
            // A view found under this id but of another class fails the cast with
            // ClassCastException, not with the missing-view error below.
            LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.instructionsList;
            InstructionView instructionsList = (InstructionView) ViewBindings.findChildViewById(rootView, id);
            if (instructionsList == null) {
                break missingId;
            }

            id = R.id.leaveButton;
            SpringButton leaveButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
            if (leaveButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast requires the root passed in
            // to be a NestedScrollView.
            return new FragmentBulletlistViewBinding((NestedScrollView) rootView, content, instructionsList, leaveButton, title);
        }
        // getResourceName turns the failing id into its package:type/entry form, so the exception
        // text names the missing view instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentBulletlistViewBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout parameters are not resolved against any container.
        return FragmentBulletlistViewBinding.inflate(inflater, null, false);
    }

    public static FragmentBulletlistViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself, which bind needs;
        // parent still supplies layout parameters, and attaching happens separately below.
        View root = inflater.inflate(R.layout.fragment_bulletlist_view, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return FragmentBulletlistViewBinding.bind(root);
    }
}
