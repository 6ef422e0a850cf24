/*
 * Gives typed, non-null access to the views of the fragment_welcome layout. The root is a
 * ScrollView holding two layouts, a start button, three text views, a loading indicator and two
 * image views. inflate creates the view tree and passes it to bind. bind resolves each child by id
 * in a fixed order, and fails on the first one that is absent by naming its resource. A successful
 * bind leaves every final field set, so callers need no null checks.
 */
package com.meldalio.logbook.feature.intro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.intro.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;
import com.meldalio.ui.components.roche.button.RochePrimaryButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentWelcomeBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RochePrimaryButton getStartedButton;

    @NonNull
    public final TextView introMessageTextView;

    @NonNull
    public final TextView introTitleTextView;

    @NonNull
    public final LoadingIndicator loadingIndicator;

    @NonNull
    public final ImageView logoImageView;

    @NonNull
    public final TextView selectedBackendTextView;

    @NonNull
    public final ImageView taglineImageView;

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the root by hand keeps bind working on the same root
        // whether or not it is attached. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWelcomeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // A null from any lookup breaks out of this block. Control then skips the return and
        // reaches the throw, with id still holding the id that failed. The lookups run in field
        // order, bottomLayout first and taglineImageView last. So if logoImageView and
        // taglineImageView are both missing, only logoImageView is reported.
        missingId: {
            id = R.id.bottomLayout;
            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.getStartedButton;
            // The cast requires the layout to declare this id with the exact button type shown;
            // another view type with the same id throws ClassCastException here rather than the
            // missing-view error.
            RochePrimaryButton getStartedButton = (RochePrimaryButton) ViewBindings.findChildViewById(rootView, id);
            if (getStartedButton == null) {
                break missingId;
            }

            id = R.id.introMessageTextView;
            TextView introMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (introMessageTextView == null) {
                break missingId;
            }

            id = R.id.introTitleTextView;
            TextView introTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (introTitleTextView == null) {
                break missingId;
            }

            id = R.id.loadingIndicator;
            // LoadingIndicator is looked up like the other children, so the layout must contain it
            // even when no loading is shown. Without it, bind fails and the screen cannot be
            // built.
            LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.logoImageView;
            ImageView logoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoImageView == null) {
                break missingId;
            }

            id = R.id.selectedBackendTextView;
            TextView selectedBackendTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (selectedBackendTextView == null) {
                break missingId;
            }

            id = R.id.taglineImageView;
            // This is the last lookup. Once it succeeds, all nine children have been found and the
            // return below is reached.
            ImageView taglineImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (taglineImageView == null) {
                break missingId;
            }

            // The root is cast to ScrollView only after every child has been found. A root of
            // another type therefore fails only once all the lookups have passed.
            return new FragmentWelcomeBinding((ScrollView) rootView, bottomLayout, contentLayout,
                    getStartedButton, introMessageTextView, introTitleTextView, loadingIndicator, logoImageView,
                    selectedBackendTextView, taglineImageView);
        }
        // The integer id is turned into its full resource name, such as package:id/logoImageView,
        // so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The constructor is private and is called only from bind, after every lookup has returned
     * non-null. That is what backs the NonNull annotations on the fields.
     */
    private FragmentWelcomeBinding(@NonNull ScrollView rootView, @NonNull LinearLayout bottomLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull RochePrimaryButton getStartedButton,
            @NonNull TextView introMessageTextView, @NonNull TextView introTitleTextView,
            @NonNull LoadingIndicator loadingIndicator, @NonNull ImageView logoImageView,
            @NonNull TextView selectedBackendTextView, @NonNull ImageView taglineImageView) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.getStartedButton = getStartedButton;
        this.introMessageTextView = introMessageTextView;
        this.introTitleTextView = introTitleTextView;
        this.loadingIndicator = loadingIndicator;
        this.logoImageView = logoImageView;
        this.selectedBackendTextView = selectedBackendTextView;
        this.taglineImageView = taglineImageView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

}
