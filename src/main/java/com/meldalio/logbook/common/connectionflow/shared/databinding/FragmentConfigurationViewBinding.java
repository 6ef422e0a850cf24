/*
 * Binds the configuration layout, whose root is a ConstraintLayout, to typed references for three
 * AppCompatTextViews and a LoadingIndicator. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated root to bind. Either way, bind checks the
 * children in a fixed order (description, title, indicator, progress message) and builds the
 * object only when every one is present. Otherwise it throws an exception naming the first absent
 * id.
 */
package com.meldalio.logbook.common.connectionflow.shared.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.common.connectionflow.shared.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;


import androidx.viewbinding.ViewBinding;

public final class FragmentConfigurationViewBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout, so a root of any other class makes bind fail at
     * its final cast.
     */
    private final ConstraintLayout rootView;

    public final AppCompatTextView flowInfoDescriptionTextView;

    public final AppCompatTextView flowInfoTitleTextView;

    public final LoadingIndicator loadingIndicator;

    public final AppCompatTextView progressMessage;

    private FragmentConfigurationViewBinding(ConstraintLayout rootView, AppCompatTextView flowInfoDescriptionTextView, AppCompatTextView flowInfoTitleTextView, LoadingIndicator loadingIndicator, AppCompatTextView progressMessage) {
        this.rootView = rootView;
        this.flowInfoDescriptionTextView = flowInfoDescriptionTextView;
        this.flowInfoTitleTextView = flowInfoTitleTextView;
        this.loadingIndicator = loadingIndicator;
        this.progressMessage = progressMessage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentConfigurationViewBinding bind(View rootView) {
        int id;
        // The labeled block acts as a single failure exit: any null lookup breaks out with id
        // still holding the id just searched. If both text views exist but loadingIndicator does
        // not, id is R.id.loadingIndicator when control leaves.
        missingId: {
            id = R.id.flowInfoDescriptionTextView;
            // The cast means a child carrying this id but of a different view class raises
            // ClassCastException, not the missing-view exception.
            AppCompatTextView flowInfoDescriptionTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (flowInfoDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.flowInfoTitleTextView;
            AppCompatTextView flowInfoTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (flowInfoTitleTextView == null) {
                break missingId;
            }

            id = R.id.loadingIndicator;
            LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.progressMessage;
            AppCompatTextView progressMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (progressMessage == null) {
                break missingId;
            }

            // Only reached after all four children were found non-null, so every public field of
            // the binding is non-null.
            return new FragmentConfigurationViewBinding((ConstraintLayout) rootView, flowInfoDescriptionTextView, flowInfoTitleTextView, loadingIndicator, progressMessage);
        }
        // Resolves the numeric id held at the break into its resource name for a readable message;
        // this runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentConfigurationViewBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attach false yields a detached root whose layout parameters
        // come from no container.
        return FragmentConfigurationViewBinding.inflate(inflater, null, false);
    }

    public static FragmentConfigurationViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than parent, which is
        // what bind must receive; adding to parent is done manually afterwards.
        View root = inflater.inflate(R.layout.fragment_configuration_view, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here.
            parent.addView(root);
        }
        return FragmentConfigurationViewBinding.bind(root);
    }
}
