/*
 * Gives typed, non-null access to the views of the fragment_backend_selection layout. The root is
 * a CoordinatorLayout holding a radio group, a scroll view, two text views, a save button and a
 * toolbar. inflate creates the view tree and passes it to bind. bind looks up the children in a
 * fixed order and either builds the binding or throws, naming the first id it could not find. Once
 * bind returns, every public field is set and final.
 */
package com.meldalio.logbook.feature.intro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.meldalio.logbook.feature.intro.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentBackendSelectionBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RadioGroup backendRadioGroup;

    @NonNull
    public final NestedScrollView backendSelectionScrollView;

    @NonNull
    public final AppCompatTextView labelTextView;

    @NonNull
    public final SpringButton saveButton;

    @NonNull
    public final AppCompatTextView titleTextView;

    @NonNull
    public final ToolbarView toolbarView;

    @NonNull
    public static FragmentBackendSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBackendSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated without attaching, then added manually only when asked, so
        // bind gets the new root in both cases. A null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_backend_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBackendSelectionBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // Each lookup breaks out of this labeled block on null, which skips the return and falls
        // through to the throw below. Because the lookups run in field order and stop at the first
        // null, only one missing view is ever reported. For example, if both saveButton and
        // toolbarView are absent, the message names saveButton.
        missingId: {
            id = R.id.backendRadioGroup;
            // findChildViewById searches the views below rootView. The cast assumes the layout
            // gives this id the declared type; a different type throws ClassCastException instead
            // of the missing-view error.
            RadioGroup backendRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (backendRadioGroup == null) {
                break missingId;
            }

            id = R.id.backendSelectionScrollView;
            NestedScrollView backendSelectionScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (backendSelectionScrollView == null) {
                break missingId;
            }

            id = R.id.labelTextView;
            AppCompatTextView labelTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelTextView == null) {
                break missingId;
            }

            id = R.id.saveButton;
            SpringButton saveButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.toolbarView;
            ToolbarView toolbarView = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }

            // The root itself is cast to CoordinatorLayout, so bind only accepts a view tree whose
            // root has that type.
            return new FragmentBackendSelectionBinding((CoordinatorLayout) rootView, backendRadioGroup,
                    backendSelectionScrollView, labelTextView, saveButton, titleTextView, toolbarView);
        }
        // getResourceName turns the integer id into its full resource name, of the form
        // package:id/saveButton, so the error shows a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The constructor is private, so bind is the only way to get an instance. That ensures no
     * field is ever built from a null lookup.
     */
    private FragmentBackendSelectionBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RadioGroup backendRadioGroup, @NonNull NestedScrollView backendSelectionScrollView,
            @NonNull AppCompatTextView labelTextView, @NonNull SpringButton saveButton,
            @NonNull AppCompatTextView titleTextView, @NonNull ToolbarView toolbarView) {
        this.rootView = rootView;
        this.backendRadioGroup = backendRadioGroup;
        this.backendSelectionScrollView = backendSelectionScrollView;
        this.labelTextView = labelTextView;
        this.saveButton = saveButton;
        this.titleTextView = titleTextView;
        this.toolbarView = toolbarView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
