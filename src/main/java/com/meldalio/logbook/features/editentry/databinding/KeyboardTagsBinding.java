/*
 * Wraps the keyboard_tags layout, whose root view is itself a RecyclerView, so callers get typed
 * access to that view through getRoot.
 */
package com.meldalio.logbook.features.editentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.features.editentry.R;

public final class KeyboardTagsBinding implements ViewBinding {
    private final RecyclerView rootView;

    private KeyboardTagsBinding(RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    public static KeyboardTagsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static KeyboardTagsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false and added by hand afterwards. When
        // attachToParent is true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.keyboard_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static KeyboardTagsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast assumes the root is a RecyclerView; any other view throws a ClassCastException
        // here.
        return new KeyboardTagsBinding((RecyclerView) rootView);
    }
}
