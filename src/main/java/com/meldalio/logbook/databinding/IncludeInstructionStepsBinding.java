/*
 * Wraps an inflated instruction-steps layout so callers get typed references to its FrameLayout
 * root, one image and six text views without searching the view tree themselves. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order and builds the binding
 * only when every one is present. The first absent child stops the lookup and raises a
 * NullPointerException naming that view's resource, so a layout edit that drops or renames one of
 * these ids fails at bind time rather than on later use.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;

public final class IncludeInstructionStepsBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; bind casts the bound view to FrameLayout to fill
     * it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final AppCompatTextView instructionStep1;

    @NonNull
    public final AppCompatTextView instructionStep2;

    @NonNull
    public final AppCompatTextView instructionStep3;

    @NonNull
    public final AppCompatTextView instructionStep4;

    @NonNull
    public final AppCompatTextView instructionStep5;

    @NonNull
    public final AppCompatTextView instructionStepDone;

    /**
     * Private, so instances only come from bind, after every argument has been found in the tree.
     */
    private IncludeInstructionStepsBinding(@NonNull FrameLayout rootView,
                                           @NonNull ImageView imageView2,
                                           @NonNull AppCompatTextView instructionStep1,
                                           @NonNull AppCompatTextView instructionStep2,
                                           @NonNull AppCompatTextView instructionStep3,
                                           @NonNull AppCompatTextView instructionStep4,
                                           @NonNull AppCompatTextView instructionStep5,
                                           @NonNull AppCompatTextView instructionStepDone) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.instructionStep1 = instructionStep1;
        this.instructionStep2 = instructionStep2;
        this.instructionStep3 = instructionStep3;
        this.instructionStep4 = instructionStep4;
        this.instructionStep5 = instructionStep5;
        this.instructionStepDone = instructionStepDone;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeInstructionStepsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeInstructionStepsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false and attaching by hand below lets a parent supply layout params while the
        // inflated root, not the parent, is what reaches bind.
        View root = inflater.inflate(R.layout.include_instruction_steps, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise addView is called on
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeInstructionStepsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labelled block gives every failed lookup one exit: each break skips the return and
        // lands on the throw below, with id still holding the id that was not found.
        missingId: {
            // This id is read from com.meldalio.logbook.R, while the text-view ids below are read
            // from com.meldalio.android.companion.R.
            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = com.meldalio.android.companion.R.id.instructionStep1;
            AppCompatTextView instructionStep1 = ViewBindings.findChildViewById(rootView, id);
            if (instructionStep1 == null) {
                break missingId;
            }

            id = com.meldalio.android.companion.R.id.instructionStep2;
            AppCompatTextView instructionStep2 = ViewBindings.findChildViewById(rootView, id);
            if (instructionStep2 == null) {
                break missingId;
            }

            id = com.meldalio.android.companion.R.id.instructionStep3;
            AppCompatTextView instructionStep3 = ViewBindings.findChildViewById(rootView, id);
            if (instructionStep3 == null) {
                break missingId;
            }

            id = com.meldalio.android.companion.R.id.instructionStep4;
            AppCompatTextView instructionStep4 = ViewBindings.findChildViewById(rootView, id);
            if (instructionStep4 == null) {
                break missingId;
            }

            id = com.meldalio.android.companion.R.id.instructionStep5;
            AppCompatTextView instructionStep5 = ViewBindings.findChildViewById(rootView, id);
            if (instructionStep5 == null) {
                break missingId;
            }

            id = com.meldalio.android.companion.R.id.instructionStepDone;
            AppCompatTextView instructionStepDone = ViewBindings.findChildViewById(rootView, id);
            if (instructionStepDone == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; any other root type throws
            // ClassCastException here even when all seven children were found.
            return new IncludeInstructionStepsBinding((FrameLayout) rootView, imageView2,
                    instructionStep1, instructionStep2, instructionStep3, instructionStep4,
                    instructionStep5, instructionStepDone);
        }
        // Example: if instructionStep3 is absent, id still holds that step's id, and
        // getResourceName turns it into the package:type/entry name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
