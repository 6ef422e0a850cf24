/*
 * Gives typed access to the six child views of the instruction item layout: the bullet container,
 * bullet image, bullet text, instruction text, and the upper and lower bars. inflate creates the
 * layout and passes its root to bind. bind looks up each child by id and builds the object only
 * when all are present; otherwise it throws. Callers keep the returned binding and read its public
 * fields instead of looking the views up again.
 */
package com.meldalio.ui.components.instructionview.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.ui.components.instructionview.android.R;
import com.meldalio.ui.components.instructionview.android.internal.BulletPointTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewItemInstructionBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. It is the very view passed to bind, so the layout
     * root must be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final FrameLayout bulletPointContainer;
    public final ImageView bulletPointImage;
    public final BulletPointTextView bulletPointText;
    public final AppCompatTextView instruction;
    public final View lowerBar;
    public final View upperBar;

    private ViewItemInstructionBinding(ConstraintLayout rootView, FrameLayout bulletPointContainer, ImageView bulletPointImage, BulletPointTextView bulletPointText, AppCompatTextView instruction, View lowerBar, View upperBar) {
        this.rootView = rootView;
        this.bulletPointContainer = bulletPointContainer;
        this.bulletPointImage = bulletPointImage;
        this.bulletPointText = bulletPointText;
        this.instruction = instruction;
        this.lowerBar = lowerBar;
        this.upperBar = upperBar;
    }

    /**
     * Checks the children in a fixed order and stops at the first missing one. For example, if
     * bulletPointText is absent, id still equals R.id.bulletPointText at the throw, so the message
     * names that resource and the later views are never looked up.
     */
    public static ViewItemInstructionBinding bind(View view) {
        // id holds the view that is looked up, so a missing one can be named in the exception
        int id = R.id.bulletPointContainer;
        FrameLayout bulletPointContainer = (FrameLayout)ViewBindings.findChildViewById(view, id);
        if (bulletPointContainer != null) {
            id = R.id.bulletPointImage;
            ImageView bulletPointImage = (ImageView)ViewBindings.findChildViewById(view, id);
            if (bulletPointImage != null) {
                id = R.id.bulletPointText;
                BulletPointTextView bulletPointText = (BulletPointTextView)ViewBindings.findChildViewById(view, id);
                if (bulletPointText != null) {
                    id = R.id.instruction;
                    AppCompatTextView instruction = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                    if (instruction != null) {
                        id = R.id.lowerBar;
                        View lowerBar = ViewBindings.findChildViewById(view, id);
                        if (lowerBar != null) {
                            id = R.id.upperBar;
                            View upperBar = ViewBindings.findChildViewById(view, id);
                            if (upperBar != null) {
                                // The cast comes after all six lookups, so a root of the wrong
                                // type throws ClassCastException only when no child is missing.
                                return new ViewItemInstructionBinding((ConstraintLayout)view, bulletPointContainer, bulletPointImage, bulletPointText, instruction, lowerBar, upperBar);
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ViewItemInstructionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ViewItemInstructionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than parent, which bind needs.
        // parent still supplies layout parameters, and attaching is done by hand below.
        View view = inflater.inflate(R.layout.view_item_instruction, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(view);
        }

        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
