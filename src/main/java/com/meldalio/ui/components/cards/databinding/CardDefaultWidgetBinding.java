/*
 * Binds the card_default_widget layout into a holder of typed references: a chevron icon, a title,
 * a RecyclerView for the widget's items and the inner ConstraintLayout, all inside a root
 * CardView. The inflate overloads create the tree and pass its root to bind. bind searches for
 * four children by ID and fails with a NullPointerException that names the first one it cannot
 * find.
 */
package com.meldalio.ui.components.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.ui.components.cards.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CardDefaultWidgetBinding implements ViewBinding {
    private final CardView rootView;

    public final AppCompatImageView chevron;

    public final RecyclerView rvWidgetItems;

    public final TextView title;

    /**
     * Refers to the root CardView itself, because bind assigns it by casting rootView.
     */
    public final CardView widgetContainer;

    public final ConstraintLayout widgetRoot;

    private CardDefaultWidgetBinding(CardView rootView,
            AppCompatImageView chevron, RecyclerView rvWidgetItems,
            TextView title, CardView widgetContainer,
            ConstraintLayout widgetRoot) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.rvWidgetItems = rvWidgetItems;
        this.title = title;
        this.widgetContainer = widgetContainer;
        this.widgetRoot = widgetRoot;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static CardDefaultWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardDefaultWidgetBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so the inflated root, not the parent, is returned; if
        // attachToParent is true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.card_default_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardDefaultWidgetBinding bind(View rootView) {
        int id;
        // id is updated before each search, so after a break it holds the ID that was not found;
        // the checks run in the order chevron, rvWidgetItems, title, widgetRoot, and only the
        // first gap is reported.
        missingId: {
            id = R.id.chevron;
            AppCompatImageView chevron = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) {
                break missingId;
            }

            id = R.id.rvWidgetItems;
            RecyclerView rvWidgetItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvWidgetItems == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A root that is not a CardView throws ClassCastException here, after the first three
            // lookups have already passed.
            CardView widgetContainer = (CardView) rootView;

            id = R.id.widgetRoot;
            ConstraintLayout widgetRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (widgetRoot == null) {
                break missingId;
            }

            return new CardDefaultWidgetBinding((CardView) rootView, chevron, rvWidgetItems, title,
                    widgetContainer, widgetRoot);
        }
        // Resolves the ID to its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
