/*
 * Gives typed access to the fragment_google_play_subscriptions layout. The layout has a
 * ConstraintLayout root, a loading indicator and its holder frame, two
 * GooglePlaySubscriptionPlanLayout children named for annual and monthly plans, and a play store
 * error row. The inflate overloads produce the view tree and pass it to bind, which looks up all
 * five children in a fixed order and builds the binding only when every one exists. Fields are
 * final and set once in the private constructor, so a binding never points at a different view
 * later.
 */
package com.meldalio.logbook.feature.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.pro.R;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.GooglePlaySubscriptionPlanLayout;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentGooglePlaySubscriptionsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LoadingIndicator loadingIndicator;
    public final FrameLayout loadingIndicatorHolder;
    public final GooglePlaySubscriptionPlanLayout planAnnual;
    public final GooglePlaySubscriptionPlanLayout planMonthly;
    public final LinearLayout purchasePlayStoreError;

    private FragmentGooglePlaySubscriptionsBinding(ConstraintLayout rootView,
            LoadingIndicator loadingIndicator, FrameLayout loadingIndicatorHolder,
            GooglePlaySubscriptionPlanLayout planAnnual,
            GooglePlaySubscriptionPlanLayout planMonthly,
            LinearLayout purchasePlayStoreError) {
        this.rootView = rootView;
        this.loadingIndicator = loadingIndicator;
        this.loadingIndicatorHolder = loadingIndicatorHolder;
        this.planAnnual = planAnnual;
        this.planMonthly = planMonthly;
        this.purchasePlayStoreError = purchasePlayStoreError;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentGooglePlaySubscriptionsBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentGooglePlaySubscriptionsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the returned view is the layout root rather than parent.
        // Attaching happens by hand below, and parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_google_play_subscriptions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGooglePlaySubscriptionsBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // For example, if planAnnual is absent, the block is left with id set to R.id.planAnnual.
        // planMonthly and purchasePlayStoreError are then never looked up, and the message names
        // planAnnual.
        missingId: {
            id = R.id.loadingIndicator;
            LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.loadingIndicatorHolder;
            FrameLayout loadingIndicatorHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicatorHolder == null) {
                break missingId;
            }

            id = R.id.planAnnual;
            GooglePlaySubscriptionPlanLayout planAnnual = (GooglePlaySubscriptionPlanLayout) ViewBindings.findChildViewById(rootView, id);
            if (planAnnual == null) {
                break missingId;
            }

            id = R.id.planMonthly;
            GooglePlaySubscriptionPlanLayout planMonthly = (GooglePlaySubscriptionPlanLayout) ViewBindings.findChildViewById(rootView, id);
            if (planMonthly == null) {
                break missingId;
            }

            id = R.id.purchasePlayStoreError;
            LinearLayout purchasePlayStoreError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (purchasePlayStoreError == null) {
                break missingId;
            }

            // Reaching here means all five lookups succeeded; the root cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentGooglePlaySubscriptionsBinding((ConstraintLayout) rootView,
                loadingIndicator, loadingIndicatorHolder, planAnnual, planMonthly,
                purchasePlayStoreError);
        }
        // Turns the integer id held at the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
