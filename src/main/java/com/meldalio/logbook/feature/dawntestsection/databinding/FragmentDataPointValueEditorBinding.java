/*
 * Binds the JSON value editor layout. inflate builds the ScrollView-rooted view tree and hands it
 * to bind, which resolves the dialog buttons, the text input, its input layout and the type label
 * by ID. bind constructs the binding only when all four exist. An absent view raises
 * NullPointerException naming its resource, and a root that is not a ScrollView fails the cast at
 * construction.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalio.logbook.feature.dawntestsection.R;
import com.meldalio.ui.components.dialog.DialogButtonsView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Provides direct access to all the views within a view hierarchy.
 */
public final class FragmentDataPointValueEditorBinding implements ViewBinding {
    private final ScrollView rootView;

    public final DialogButtonsView dialogButtonsLayout;

    public final TextInputEditText jsonEditText;

    public final TextInputLayout jsonTextInputLayout;

    public final TextView typeTextView;

    private FragmentDataPointValueEditorBinding(ScrollView rootView,
            DialogButtonsView dialogButtonsLayout,
            TextInputEditText jsonEditText,
            TextInputLayout jsonTextInputLayout, TextView typeTextView) {
        this.rootView = rootView;
        this.dialogButtonsLayout = dialogButtonsLayout;
        this.jsonEditText = jsonEditText;
        this.jsonTextInputLayout = jsonTextInputLayout;
        this.typeTextView = typeTextView;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentDataPointValueEditorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only shapes layout parameters during inflation. The root is added to parent through
     * addView when attachToParent is true, which then requires a non-null parent.
     */
    public static FragmentDataPointValueEditorBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_data_point_value_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDataPointValueEditorBinding bind(View rootView) {
        // Leaving the block means the view whose ID was last assigned is missing.
        int id;
        // Lookups go in field order, so if both jsonEditText and typeTextView are absent, the
        // error names jsonEditText.
        missingId: {
            id = R.id.dialogButtonsLayout;
            DialogButtonsView dialogButtonsLayout = (DialogButtonsView) ViewBindings.findChildViewById(rootView, id);
            if (dialogButtonsLayout == null) {
                break missingId;
            }

            id = R.id.jsonEditText;
            TextInputEditText jsonEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (jsonEditText == null) {
                break missingId;
            }

            id = R.id.jsonTextInputLayout;
            TextInputLayout jsonTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (jsonTextInputLayout == null) {
                break missingId;
            }

            id = R.id.typeTextView;
            TextView typeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (typeTextView == null) {
                break missingId;
            }

            // Reached only after all four lookups returned views, so the binding's public fields
            // are never null.
            return new FragmentDataPointValueEditorBinding((ScrollView) rootView,
                    dialogButtonsLayout, jsonEditText, jsonTextInputLayout, typeTextView);
        }
        // Converts the ID captured at the failed lookup into its package-qualified resource name
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
