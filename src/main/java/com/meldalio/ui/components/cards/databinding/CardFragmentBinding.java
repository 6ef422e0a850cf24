/*
 * Binds the card_fragment layout, whose root is itself the RecyclerView that lists cards. Because
 * rvCards and the root are the same view, bind looks up no children and only checks for null and
 * casts, so it cannot report a missing ID the way the other bindings do.
 */
package com.meldalio.ui.components.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.ui.components.cards.R;

import androidx.viewbinding.ViewBinding;

public final class CardFragmentBinding implements ViewBinding {
    private final RecyclerView rootView;

    /**
     * The same instance as rootView; the layout has no separate child for the list.
     */
    public final RecyclerView rvCards;

    private CardFragmentBinding(RecyclerView rootView, RecyclerView rvCards) {
        this.rootView = rootView;
        this.rvCards = rvCards;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    public static CardFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated RecyclerView as the return value; attachToParent set to
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.card_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardFragmentBinding bind(View rootView) {
        // Casting null does not throw, so without this check a null root would produce a binding
        // whose two fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException.
        RecyclerView rvCards = (RecyclerView) rootView;

        return new CardFragmentBinding((RecyclerView) rootView, rvCards);
    }
}
