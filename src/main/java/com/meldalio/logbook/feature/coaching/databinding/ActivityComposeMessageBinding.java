/*
 * Binds the activity_compose_message layout, whose LinearLayout root holds a toolbar, a recipient
 * label and name text view, an input LinearLayout and an edit text for the message. inflate()
 * creates the tree and hands its root to bind(). bind() fetches the five children by id and
 * returns a binding only when every one exists; otherwise it throws an exception naming the
 * missing id.
 */
package com.meldalio.logbook.feature.coaching.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.meldalio.logbook.feature.coaching.R;
import com.meldalio.ui.components.toolbar.ToolbarView;

public final class ActivityComposeMessageBinding implements ViewBinding {
    public final LinearLayout input;
    public final AppCompatEditText messageEditText;
    /**
     * Private; it is exposed through getRoot() with the LinearLayout type rather than plain View.
     */
    private final LinearLayout rootView;
    public final AppCompatTextView toLabel;
    public final AppCompatTextView toName;
    public final ToolbarView toolbarView;

    public static ActivityComposeMessageBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means the root gets no parent-derived layout params and nothing is
        // attached.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityComposeMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is carried out by addView below, not by the inflater, so the root handed
        // to bind() is the layout's own LinearLayout, which bind() casts. A true flag with a null
        // viewGroup throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.activity_compose_message, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ActivityComposeMessageBinding(LinearLayout rootView, LinearLayout input, AppCompatEditText messageEditText, AppCompatTextView toLabel, AppCompatTextView toName, ToolbarView toolbarView) {
        this.rootView = rootView;
        this.input = input;
        this.messageEditText = messageEditText;
        this.toLabel = toLabel;
        this.toName = toName;
        this.toolbarView = toolbarView;
    }

    /**
     * Lookups run in the order input, messageEditText, toLabel, toName, toolbarView. The first
     * null ends the checks and leaves that view's id in id. A child found with a different type
     * throws ClassCastException at its cast instead. A root that is not a LinearLayout fails at
     * the final cast.
     */
    public static ActivityComposeMessageBinding bind(View rootView) {
        int id = R.id.input;
        LinearLayout input = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (input != null) {
            id = R.id.messageEditText;
            AppCompatEditText messageEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (messageEditText != null) {
                id = R.id.toLabel;
                AppCompatTextView toLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (toLabel != null) {
                    id = R.id.toName;
                    AppCompatTextView toName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (toName != null) {
                        id = R.id.toolbarView;
                        ToolbarView toolbarView = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
                        if (toolbarView != null) {
                            return new ActivityComposeMessageBinding((LinearLayout) rootView, input, messageEditText, toLabel, toName, toolbarView);
                        }
                    }
                }
            }
        }
        // For example, if toName is absent, the message ends with the resource name of
        // R.id.toName, and the views found before it are discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
