/*
 * Binds the eight named children of the fragment_dawn_event_log layout, under a ConstraintLayout
 * root, to typed fields. The children are a RecyclerView, an empty-state TextView, two floating
 * action buttons, two image buttons, a search EditText and its FrameLayout. inflate creates the
 * tree without attaching it, optionally adds it to the parent, then calls bind. bind resolves each
 * child by ID in a fixed order. The private constructor is reached only when every child is found
 * and bind throws otherwise, so code holding a binding can use every field without null checks.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meldalio.logbook.feature.dawntestsection.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentDawnEventLogBinding implements ViewBinding {
    public final ImageView clearButton;
    public final FloatingActionButton copyButton;
    public final TextView emtpyTextView;
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;
    public final FloatingActionButton scrollToStartButton;
    public final ImageView searchButton;
    public final EditText searchEditText;
    public final FrameLayout searchLayout;

    public static FragmentDawnEventLogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDawnEventLogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding the view afterwards means bind always receives the layout
        // root, not the parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_dawn_event_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentDawnEventLogBinding(ConstraintLayout rootView, ImageView clearButton, FloatingActionButton copyButton, TextView emtpyTextView, RecyclerView recyclerView, FloatingActionButton scrollToStartButton, ImageView searchButton, EditText searchEditText, FrameLayout searchLayout) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.copyButton = copyButton;
        this.emtpyTextView = emtpyTextView;
        this.recyclerView = recyclerView;
        this.scrollToStartButton = scrollToStartButton;
        this.searchButton = searchButton;
        this.searchEditText = searchEditText;
        this.searchLayout = searchLayout;
    }

    /**
     * Lookups are chained in the order clearButton, copyButton, emtpyTextView, recyclerView,
     * scrollToStartButton, searchButton, searchEditText, searchLayout. For example, if
     * searchButton is missing, the chain stops at that check and id is set to id6. The last two
     * views are never searched.
     */
    public static FragmentDawnEventLogBinding bind(View rootView) {
        int id = R.id.clearButton;
        ImageView clearButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (clearButton != null) {
            int id2 = R.id.copyButton;
            FloatingActionButton copyButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id2);
            if (copyButton != null) {
                int id3 = R.id.emtpyTextView;
                TextView emtpyTextView = (TextView) ViewBindings.findChildViewById(rootView, id3);
                if (emtpyTextView != null) {
                    int id4 = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id4);
                    if (recyclerView != null) {
                        int id5 = R.id.scrollToStartButton;
                        FloatingActionButton scrollToStartButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id5);
                        if (scrollToStartButton != null) {
                            int id6 = R.id.searchButton;
                            ImageView searchButton = (ImageView) ViewBindings.findChildViewById(rootView, id6);
                            if (searchButton != null) {
                                int id7 = R.id.searchEditText;
                                EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, id7);
                                if (searchEditText != null) {
                                    int id8 = R.id.searchLayout;
                                    FrameLayout searchLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id8);
                                    if (searchLayout != null) {
                                        // Reached only when all eight lookups returned non-null.
                                        // The root cast throws ClassCastException if rootView is
                                        // not a ConstraintLayout.
                                        return new FragmentDawnEventLogBinding((ConstraintLayout) rootView, clearButton, copyButton, emtpyTextView, recyclerView, scrollToStartButton, searchButton, searchEditText, searchLayout);
                                    }
                                    // Each else branch copies the failed lookup's ID back into id,
                                    // so the single throw below can report it.
                                    id = id8;
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Thrown as a NullPointerException carrying the resource name of the first missing view,
        // resolved through rootView's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
