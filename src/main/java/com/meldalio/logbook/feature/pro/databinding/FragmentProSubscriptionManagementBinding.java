/*
 * Exposes the fragment_pro_subscription_management layout, whose root is a ScrollView, as nine
 * typed child fields. These are the content column, several text labels, an illustration, two
 * ProSubscriptionManagementDataItemView rows and a SpringButton. Construction always goes through
 * bind, reached either from the inflate overloads or directly with an existing view. bind checks
 * every child in declaration order, and the first one missing aborts with a NullPointerException
 * naming it, so a binding is never created with a null field.
 */
package com.meldalio.logbook.feature.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.meldalio.logbook.feature.pro.R;
import com.meldalio.logbook.feature.pro.manage.ProSubscriptionManagementDataItemView;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentProSubscriptionManagementBinding implements ViewBinding {
    /**
     * Kept private and typed as ScrollView; getRoot returns it with that narrower type instead of
     * plain View.
     */
    private final ScrollView rootView;
    public final LinearLayout contentLayout;
    public final AppCompatTextView descriptionJapan;
    public final ProSubscriptionManagementDataItemView endOfSubscriptionItemView;
    public final TextView extendYourSubscriptionLabel2;
    public final TextView howToStayProLabel;
    public final ImageView illustration;
    public final ProSubscriptionManagementDataItemView planInfoView;
    public final SpringButton showOptionsButton;
    public final TextView title;

    private FragmentProSubscriptionManagementBinding(ScrollView rootView,
            LinearLayout contentLayout, AppCompatTextView descriptionJapan,
            ProSubscriptionManagementDataItemView endOfSubscriptionItemView,
            TextView extendYourSubscriptionLabel2, TextView howToStayProLabel,
            ImageView illustration,
            ProSubscriptionManagementDataItemView planInfoView,
            SpringButton showOptionsButton, TextView title) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.descriptionJapan = descriptionJapan;
        this.endOfSubscriptionItemView = endOfSubscriptionItemView;
        this.extendYourSubscriptionLabel2 = extendYourSubscriptionLabel2;
        this.howToStayProLabel = howToStayProLabel;
        this.illustration = illustration;
        this.planInfoView = planInfoView;
        this.showOptionsButton = showOptionsButton;
        this.title = title;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentProSubscriptionManagementBinding inflate(LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static FragmentProSubscriptionManagementBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns the ScrollView root itself, which bind
        // casts. Attaching afterwards with addView requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_pro_subscription_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProSubscriptionManagementBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // Nine lookups run in a fixed order, and id is overwritten before each one. With a layout
        // lacking both illustration and title, the block exits at illustration: only that name
        // appears in the error, and the title lookup never runs.
        missingId: {
            id = R.id.contentLayout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.descriptionJapan;
            AppCompatTextView descriptionJapan = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionJapan == null) {
                break missingId;
            }

            // Both data item rows share one view class and are told apart only by their ids, so
            // swapping ids in the layout would swap the fields without any error.
            id = R.id.endOfSubscriptionItemView;
            ProSubscriptionManagementDataItemView endOfSubscriptionItemView = (ProSubscriptionManagementDataItemView) ViewBindings.findChildViewById(rootView, id);
            if (endOfSubscriptionItemView == null) {
                break missingId;
            }

            id = R.id.extendYourSubscriptionLabel2;
            TextView extendYourSubscriptionLabel2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (extendYourSubscriptionLabel2 == null) {
                break missingId;
            }

            id = R.id.howToStayProLabel;
            TextView howToStayProLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (howToStayProLabel == null) {
                break missingId;
            }

            id = R.id.illustration;
            ImageView illustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (illustration == null) {
                break missingId;
            }

            id = R.id.planInfoView;
            ProSubscriptionManagementDataItemView planInfoView = (ProSubscriptionManagementDataItemView) ViewBindings.findChildViewById(rootView, id);
            if (planInfoView == null) {
                break missingId;
            }

            id = R.id.showOptionsButton;
            SpringButton showOptionsButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
            if (showOptionsButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all nine children are found; the root must be a ScrollView or the
            // cast throws ClassCastException.
            return new FragmentProSubscriptionManagementBinding((ScrollView) rootView, contentLayout,
                descriptionJapan, endOfSubscriptionItemView, extendYourSubscriptionLabel2,
                howToStayProLabel, illustration, planInfoView, showOptionsButton, title);
        }
        // getResourceName turns the id saved at the break into a readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
