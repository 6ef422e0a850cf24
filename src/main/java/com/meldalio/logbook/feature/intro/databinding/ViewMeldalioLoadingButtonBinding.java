/*
 * Binds the view_meldalio_loading_button layout, whose root is cast to FrameLayout and which holds
 * a SpringButton and a LoadingIndicator. inflate loads the layout and hands the root to bind,
 * which looks up both children and builds the binding. The instance exposes the two children as
 * final fields and the root through getRoot.
 */
package com.meldalio.logbook.feature.intro.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meldalio.logbook.feature.intro.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBinding;

public final class ViewMeldalioLoadingButtonBinding implements ViewBinding {
    public final SpringButton button;
    public final LoadingIndicator loadingIndicator;
    /**
     * Private and exposed through getRoot; it is the view given to bind.
     */
    private final FrameLayout rootView;

    private ViewMeldalioLoadingButtonBinding(FrameLayout frameLayout, SpringButton springButton, LoadingIndicator loadingIndicator2) {
        this.rootView = frameLayout;
        this.button = springButton;
        this.loadingIndicator = loadingIndicator2;
    }

    @Override // ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ViewMeldalioLoadingButtonBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attach false leaves the root detached and without parent-generated
        // LayoutParams.
        return inflate(layoutInflater, null, false);
    }

    public static ViewMeldalioLoadingButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies LayoutParams here. addView attaches the view when
        // attachToParent is true, and a null viewGroup then throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.view_meldalio_loading_button, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * button is checked before loadingIndicator, so if both are missing the error names button.
     * The root must be ViewBinding FrameLayout, or the cast throws.
     */
    public static ViewMeldalioLoadingButtonBinding bind(View view) {
        // findChildViewById searches only below view, so neither id matches the root itself.
        int id = R.id.button;
        SpringButton springButton = (SpringButton) ViewBindings.findChildViewById(view, id);
        if (springButton != null) {
            id = R.id.loadingIndicator;
            LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(view, id);
            if (loadingIndicator != null) {
                // The FrameLayout cast happens only after both children are found.
                return new ViewMeldalioLoadingButtonBinding((FrameLayout) view, springButton, loadingIndicator);
            }
        }
        // For example, if button is found but loadingIndicator is not, id holds
        // R.id.loadingIndicator and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
