/*
 * Wraps an inflated DND alarms settings layout, whose root must be a ConstraintLayout, and exposes
 * its seven required child views as final fields. Both inflate overloads funnel through the
 * three-argument one, which inflates the layout and hands the root to bind. bind looks up every
 * child by ID and either returns a fully populated binding or throws, so a returned instance never
 * holds a null view. Callers use getRoot to obtain the view to display.
 */
package com.meldalio.cgm.feature.settings.alarms.dnd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.meldalio.cgm.feature.settings.alarms.dnd.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CgmFragmentDndAlarmsSettingsBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot; it is the view passed to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final SpringButton btnSettings;

    public final CoordinatorLayout container;

    public final LinearLayout contentHolder;

    public final ImageView imageView;

    public final NestedScrollView nestedScrollView;

    public final TextView tvDescription;

    public final TextView tvTitle;

    /**
     * Private so instances come only from bind, which guarantees every argument is non-null.
     */
    private CgmFragmentDndAlarmsSettingsBinding(ConstraintLayout rootView, SpringButton btnSettings,
            CoordinatorLayout container, LinearLayout contentHolder, ImageView imageView, NestedScrollView nestedScrollView,
            TextView tvDescription, TextView tvTitle) {
        this.rootView = rootView;
        this.btnSettings = btnSettings;
        this.container = container;
        this.contentHolder = contentHolder;
        this.imageView = imageView;
        this.nestedScrollView = nestedScrollView;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in a fixed order and stop at the first missing view, so the exception names only
     * that one: if container and tvTitle were both absent, the message would cite container. On
     * success the root itself is cast to ConstraintLayout, so a layout with a different root type
     * fails with ClassCastException instead.
     */
    public static CgmFragmentDndAlarmsSettingsBinding bind(View view) {
        SpringButton btnSettings = (SpringButton) ViewBindings.findChildViewById(view, R.id.btnSettings);
        if (btnSettings != null) {
            CoordinatorLayout container = (CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.container);
            if (container != null) {
                LinearLayout contentHolder = (LinearLayout) ViewBindings.findChildViewById(view, R.id.contentHolder);
                if (contentHolder != null) {
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
                    if (imageView != null) {
                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nestedScrollView);
                        if (nestedScrollView != null) {
                            TextView tvDescription = (TextView) ViewBindings.findChildViewById(view, R.id.tvDescription);
                            if (tvDescription != null) {
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                if (tvTitle != null) {
                                    CgmFragmentDndAlarmsSettingsBinding binding = new CgmFragmentDndAlarmsSettingsBinding((ConstraintLayout) view, btnSettings, container, contentHolder, imageView, nestedScrollView, tvDescription, tvTitle);
                                    return binding;
                                }
                                int missingId = R.id.tvTitle;
                                // Turns the numeric ID into its resource name so the message
                                // identifies the view; each earlier view in the chain fails the
                                // same way.
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                            }
                            int missingId = R.id.tvDescription;
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                        }
                        int missingId = R.id.nestedScrollView;
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    }
                    int missingId = R.id.imageView;
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
                int missingId = R.id.contentHolder;
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            int missingId = R.id.container;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        int missingId = R.id.btnSettings;
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static CgmFragmentDndAlarmsSettingsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the layout parameters on the XML root are not resolved
        // against any container.
        CgmFragmentDndAlarmsSettingsBinding binding = CgmFragmentDndAlarmsSettingsBinding.inflate(inflater, null, false);
        return binding;
    }

    public static CgmFragmentDndAlarmsSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view;
        // The inflater is never asked to attach. Attaching is done below with addView so that bind
        // always receives the inflated root, not the parent that LayoutInflater returns when it
        // attaches. parent must be non-null whenever attachToParent is true.
        view = inflater.inflate(R.layout.cgm_fragment_dnd_alarms_settings, parent, false);
        if (attachToParent) {
            parent.addView(view);
            return CgmFragmentDndAlarmsSettingsBinding.bind(view);
        }
        return CgmFragmentDndAlarmsSettingsBinding.bind(view);
    }
}
