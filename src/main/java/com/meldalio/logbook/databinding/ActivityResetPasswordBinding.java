/*
 * Binds the reset-password layout, a ConstraintLayout root holding a FragmentContainerView, a
 * LoadingIndicator and a StepperView, to typed final fields. A caller either inflates the layout
 * through an inflate overload or passes an existing root to bind. Both paths end in bind, which
 * looks up the three children in order and throws if any one is absent.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;
import com.meldalio.ui.components.stepperview.StepperView;

public final class ActivityResetPasswordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    @NonNull
    public final LoadingIndicator loadingIndicator;

    @NonNull
    public final StepperView stepperView;

    private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView fragmentContainerView,
            @NonNull LoadingIndicator loadingIndicator,
            @NonNull StepperView stepperView) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
        this.loadingIndicator = loadingIndicator;
        this.stepperView = stepperView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given. The parent only supplies layout
        // params, and the view is added by hand below when requested.
        View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error code below, with id
        // still holding the view that was not found.
        missingId: {
            id = R.id.fragmentContainerView;
            FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView == null) {
                break missingId;
            }

            id = R.id.loadingIndicator;
            LoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.stepperView;
            StepperView stepperView = ViewBindings.findChildViewById(rootView, id);
            if (stepperView == null) {
                break missingId;
            }

            // Reaching this line means all three lookups succeeded. The root must be a
            // ConstraintLayout, or the cast throws.
            return new ActivityResetPasswordBinding((ConstraintLayout) rootView, fragmentContainerView,
                    loadingIndicator, stepperView);
        }
        // getResourceName turns the int id back into its readable resource name. For example, a
        // layout lacking stepperView reports that name after the message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
