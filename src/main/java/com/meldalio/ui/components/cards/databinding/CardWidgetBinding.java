/*
 * Binds the card_widget layout: a root CardView holding a ConstraintLayout with a chevron, a title
 * and a FrameLayout into which other content can be placed. The inflate overloads produce the tree
 * and delegate to bind. bind looks up four children by ID, treats the root as the widget container
 * and throws a NullPointerException naming the first required ID that is absent.
 */
package com.meldalio.ui.components.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.ui.components.cards.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CardWidgetBinding implements ViewBinding {
    private final CardView rootView;

    public final AppCompatImageView chevron;

    public final TextView title;

    /**
     * The only FrameLayout child; unlike CardDefaultWidgetBinding, this layout has no
     * RecyclerView, and content is added here instead.
     */
    public final FrameLayout viewContainer;

    public final CardView widgetContainer;

    public final ConstraintLayout widgetRoot;

    private CardWidgetBinding(CardView rootView, AppCompatImageView chevron,
            TextView title, FrameLayout viewContainer,
            CardView widgetContainer, ConstraintLayout widgetRoot) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.title = title;
        this.viewContainer = viewContainer;
        this.widgetContainer = widgetContainer;
        this.widgetRoot = widgetRoot;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static CardWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardWidgetBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attach is left false so the inflated root is returned; the view is then added by hand
        // only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.card_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardWidgetBinding bind(View rootView) {
        int id;
        // Each step writes its ID to id before searching, so a break leaves the missing ID in id;
        // for example, if viewContainer is absent, chevron and title have already been found and
        // the message names viewContainer.
        missingId: {
            id = R.id.chevron;
            AppCompatImageView chevron = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.viewContainer;
            FrameLayout viewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewContainer == null) {
                break missingId;
            }

            // Cast rather than searched, because the container is the root itself; a non-CardView
            // root throws ClassCastException.
            CardView widgetContainer = (CardView) rootView;

            id = R.id.widgetRoot;
            ConstraintLayout widgetRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (widgetRoot == null) {
                break missingId;
            }

            return new CardWidgetBinding((CardView) rootView, chevron, title, viewContainer,
                    widgetContainer, widgetRoot);
        }
        // Converts the ID to a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
