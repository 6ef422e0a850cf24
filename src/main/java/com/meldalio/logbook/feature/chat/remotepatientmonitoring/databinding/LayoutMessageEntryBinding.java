/*
 * Binds the message-entry layout: a text input, a send image button, two constraint containers and
 * a shadow view under a LinearLayout root. bind checks the five children in declaration order and
 * throws a NullPointerException naming the first absent one. FragmentNoteDetailsBinding calls bind
 * on its included layout, so failures here also surface while binding that fragment; inflate
 * serves standalone use.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutMessageEntryBinding implements ViewBinding {
    /**
     * getRoot returns LinearLayout rather than View because this field has that type; bind casts
     * the passed view to it.
     */
    private final LinearLayout rootView;
    public final TextInputEditText editTextMessageEntry;
    public final AppCompatImageView imageButtonSendMessage;
    public final ConstraintLayout inputTextLayout;
    public final ConstraintLayout pnlMessageEntry;
    /**
     * Kept as a plain View, so any widget type with the viewShadow id is accepted.
     */
    public final View viewShadow;

    private LayoutMessageEntryBinding(LinearLayout rootView, TextInputEditText editTextMessageEntry,
            AppCompatImageView imageButtonSendMessage, ConstraintLayout inputTextLayout,
            ConstraintLayout pnlMessageEntry, View viewShadow) {
        this.rootView = rootView;
        this.editTextMessageEntry = editTextMessageEntry;
        this.imageButtonSendMessage = imageButtonSendMessage;
        this.inputTextLayout = inputTextLayout;
        this.pnlMessageEntry = pnlMessageEntry;
        this.viewShadow = viewShadow;
    }

    public static LayoutMessageEntryBinding bind(View view) {
        // Holds the id currently being checked; each successful lookup moves it on to the next id,
        // so after a failure it still names the missing view. Example: if editTextMessageEntry and
        // imageButtonSendMessage are found but inputTextLayout is not, the message names
        // inputTextLayout.
        int editTextMessageEntry = R.id.editTextMessageEntry;
        TextInputEditText editTextView = (TextInputEditText) ViewBindings.findChildViewById(view, editTextMessageEntry);
        if (editTextView != null) {
            editTextMessageEntry = R.id.imageButtonSendMessage;
            AppCompatImageView imageButtonView = (AppCompatImageView) ViewBindings.findChildViewById(view, editTextMessageEntry);
            if (imageButtonView != null) {
                editTextMessageEntry = R.id.inputTextLayout;
                ConstraintLayout inputTextLayoutView = (ConstraintLayout) ViewBindings.findChildViewById(view, editTextMessageEntry);
                if (inputTextLayoutView != null) {
                    editTextMessageEntry = R.id.pnlMessageEntry;
                    ConstraintLayout pnlMessageEntryView = (ConstraintLayout) ViewBindings.findChildViewById(view, editTextMessageEntry);
                    if (pnlMessageEntryView != null) {
                        editTextMessageEntry = R.id.viewShadow;
                        // There is no cast for this view, so only a null result can fail the final
                        // check.
                        View viewShadowView = ViewBindings.findChildViewById(view, editTextMessageEntry);
                        if (viewShadowView != null) {
                            return new LayoutMessageEntryBinding((LinearLayout) view, editTextView, imageButtonView, inputTextLayoutView, pnlMessageEntryView, viewShadowView);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(editTextMessageEntry);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LayoutMessageEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutMessageEntryBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        // group is used only for layout params here; attachToParent true with a null group fails
        // on addView.
        View view = inflater.inflate(R.layout.layout_message_entry, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
