/*
 * View binding for the save-progress dialog layout: a FrameLayout root holding a single
 * LinearProgressIndicator with id progress_bar. bind throws a NullPointerException naming that id
 * when the indicator is absent. inflate creates the layout, attaches it to a parent only when
 * asked, then binds it.
 */
package com.meldalio.logbook.features.editentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.meldalio.logbook.features.editentry.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSaveProgressBinding implements ViewBinding {
    public final LinearProgressIndicator progressBar;
    private final FrameLayout rootView;

    private DialogSaveProgressBinding(FrameLayout frameLayout, LinearProgressIndicator linearProgressIndicator) {
        this.rootView = frameLayout;
        this.progressBar = linearProgressIndicator;
    }

    public static DialogSaveProgressBinding bind(View view) {
        int i = R.id.progress_bar;
        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(view, i);
        // Checked before the root cast, so a missing indicator is reported even if the root is not
        // a FrameLayout.
        if (linearProgressIndicator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        return new DialogSaveProgressBinding((FrameLayout) view, linearProgressIndicator);
    }

    public static DialogSaveProgressBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true, viewGroup must be non-null or addView throws NullPointerException. The
     * one-argument overload passes null and false to stay clear of that.
     */
    public static DialogSaveProgressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_save_progress, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
