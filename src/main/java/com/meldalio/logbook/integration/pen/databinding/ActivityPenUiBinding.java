/*
 * Binds the pen UI layout to typed fields: a LinearLayout root holding a FrameLayout content area
 * and a Compose top app bar. inflate builds the view tree and then calls bind. bind looks both
 * children up by id and throws if either is missing.
 */
package com.meldalio.logbook.integration.pen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.integration.pen.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPenUiBinding implements ViewBinding {
    public final FrameLayout content;
    private final LinearLayout rootView;
    public final ComposeView topAppBarComposeView;

    private ActivityPenUiBinding(LinearLayout rootView, FrameLayout content, ComposeView topAppBarComposeView) {
        this.rootView = rootView;
        this.content = content;
        this.topAppBarComposeView = topAppBarComposeView;
    }

    public static ActivityPenUiBinding bind(View rootView) {
        // i holds the id currently being looked up, so when a lookup returns null the exception
        // names that view. Content is checked first, and the app bar id is tried only after
        // content was found.
        int i = R.id.content;
        FrameLayout findViewById = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
        if (findViewById != null) {
            i = R.id.topAppBarComposeView;
            ComposeView findViewById2 = (ComposeView) ViewBindings.findChildViewById(rootView, i);
            if (findViewById2 != null) {
                return new ActivityPenUiBinding((LinearLayout) rootView, findViewById, findViewById2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ActivityPenUiBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityPenUiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates without attaching, so the returned view is the layout root itself, then adds it
        // to the parent only when z is true. With z true and a null parent, addView throws.
        View inflate = layoutInflater.inflate(R.layout.activity_pen_ui, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
