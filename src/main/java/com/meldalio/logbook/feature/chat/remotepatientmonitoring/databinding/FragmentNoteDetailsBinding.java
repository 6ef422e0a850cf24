/*
 * Binds the note-details fragment layout, which holds an included message-entry layout and a
 * recycler view. bind first finds the included root and delegates to
 * LayoutMessageEntryBinding.bind, so the nested binding's fields become reachable through
 * layoutMessageEntry; it then finds the recycler view. Any missing view ends in a
 * NullPointerException that names it.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentNoteDetailsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * This is a nested binding rather than a raw view; its fields reach the text entry and send
     * button inside the included layout.
     */
    public final LayoutMessageEntryBinding layoutMessageEntry;
    public final RecyclerView noteDetailsRecyclerView;

    private FragmentNoteDetailsBinding(ConstraintLayout rootView, LayoutMessageEntryBinding layoutMessageEntry,
            RecyclerView noteDetailsRecyclerView) {
        this.rootView = rootView;
        this.layoutMessageEntry = layoutMessageEntry;
        this.noteDetailsRecyclerView = noteDetailsRecyclerView;
    }

    public static FragmentNoteDetailsBinding bind(View view) {
        int layoutMessageEntry = R.id.layoutMessageEntry;
        View layoutMessageEntryView = ViewBindings.findChildViewById(view, layoutMessageEntry);
        if (layoutMessageEntryView != null) {
            // The nested bind runs before the recycler view is checked. A missing child inside the
            // included layout therefore throws from LayoutMessageEntryBinding with that child's
            // name, even if the recycler view is also missing.
            LayoutMessageEntryBinding binding = LayoutMessageEntryBinding.bind(layoutMessageEntryView);
            layoutMessageEntry = R.id.noteDetailsRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, layoutMessageEntry);
            if (recyclerView != null) {
                return new FragmentNoteDetailsBinding((ConstraintLayout) view, binding, recyclerView);
            }
        }
        // Reached when either lookup fails; layoutMessageEntry then holds the id of the lookup
        // that returned null.
        String resourceName = view.getResources().getResourceName(layoutMessageEntry);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentNoteDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentNoteDetailsBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_note_details, group, false);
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
