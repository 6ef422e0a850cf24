/*
 * Binds the card highlight layout, a CoordinatorLayout root with one required RelativeLayout
 * child, to a typed field. inflate reads the layout, and bind checks the child before building the
 * binding.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;

public final class CardHighlightLayoutBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RelativeLayout cardHighlightLayoutBackground;

    /**
     * Private, so bind is the only source of instances, after the child is found.
     */
    private CardHighlightLayoutBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RelativeLayout cardHighlightLayoutBackground) {
        this.rootView = rootView;
        this.cardHighlightLayoutBackground = cardHighlightLayoutBackground;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardHighlightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardHighlightLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching, if asked, happens below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.card_highlight_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardHighlightLayoutBinding bind(@NonNull View rootView) {
        // With a single required child no labelled block is needed. The lookup is checked inline,
        // and a miss throws at once with the child's resource name.
        int id = R.id.card_highlight_layout_background;
        RelativeLayout cardHighlightLayoutBackground = ViewBindings.findChildViewById(rootView, id);
        if (cardHighlightLayoutBackground == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a CoordinatorLayout; otherwise this cast throws ClassCastException
        // after the child check has passed.
        return new CardHighlightLayoutBinding((CoordinatorLayout) rootView,
                cardHighlightLayoutBackground);
    }
}
