/*
 * Binds the support-and-feedback screen. inflate() builds the tree from
 * R.layout.activity_support_and_feedback, and bind() looks up the root container and the top app
 * bar compose view. A binding is returned only when both are found; otherwise an exception names
 * the missing id.
 */
package com.meldalio.logbook.feature.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.feedback.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySupportAndFeedbackBinding implements ViewBinding {
    /**
     * A child FrameLayout, separate from the outer LinearLayout that getRoot() returns.
     */
    public final FrameLayout rootContainer;
    private final LinearLayout rootView;
    public final ComposeView topAppBarComposeView;

    private ActivitySupportAndFeedbackBinding(LinearLayout linearLayout, FrameLayout frameLayout, ComposeView composeView) {
        this.rootView = linearLayout;
        this.rootContainer = frameLayout;
        this.topAppBarComposeView = composeView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySupportAndFeedbackBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only supplies layout parameters unless z is true. z true needs a non-null
     * viewGroup for addView.
     */
    public static ActivitySupportAndFeedbackBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_support_and_feedback, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivitySupportAndFeedbackBinding bind(View view) {
        String resourceName;
        // i is updated before each lookup, so the error names the first view not found. For
        // example, if rootContainer is present but topAppBarComposeView is absent, the error
        // reports topAppBarComposeView.
        int i = R.id.rootContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.topAppBarComposeView;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
            if (composeView != null) {
                return new ActivitySupportAndFeedbackBinding((LinearLayout) view, frameLayout, composeView);
            }
        }
        resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
