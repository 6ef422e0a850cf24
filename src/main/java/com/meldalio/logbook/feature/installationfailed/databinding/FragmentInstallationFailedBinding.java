/*
 * Binds the views of the installation-failed layout to typed fields. inflate expands the layout
 * and hands the root to bind, which looks up each required child by id and builds the binding only
 * when all four are found. Otherwise it throws a NullPointerException naming the resource of the
 * first missing view, so removing or renaming one of these ids in the layout fails here at bind
 * time.
 */
package com.meldalio.logbook.feature.installationfailed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.meldalio.logbook.feature.installationfailed.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentInstallationFailedBinding implements ViewBinding {
    public final AppCompatTextView descriptionTextView;
    public final LinearLayout imageViewWrapper;
    public final SpringButton reinstallButton;
    public final AppCompatTextView titleTextView;

    /**
     * bind casts the passed view to ScrollView, so the layout's root element must be one.
     */
    private final ScrollView rootView;

    private FragmentInstallationFailedBinding(
            ScrollView scrollView,
            AppCompatTextView descriptionView,
            LinearLayout linearLayout,
            SpringButton springButton,
            AppCompatTextView titleView
    ) {
        this.rootView = scrollView;
        this.descriptionTextView = descriptionView;
        this.imageViewWrapper = linearLayout;
        this.reinstallButton = springButton;
        this.titleTextView = titleView;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentInstallationFailedBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent, so the view is never attached and the parent's layout params are not
        // applied to the root.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentInstallationFailedBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean attachToParent
    ) {
        // Always inflates detached and adds the view afterwards; when attachToParent is true,
        // viewGroup must be non-null or addView throws.
        View view = layoutInflater.inflate(R.layout.fragment_installation_failed, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static FragmentInstallationFailedBinding bind(View
                                                                 view
    ) {

        // Holds the id of the view that is reported as missing
        int id = R.id.descriptionTextView;
        // Lookups run in a fixed order (description, wrapper, button, title), and id is reassigned
        // at each failure so the exception names only the first missing view. For example, if the
        // button is absent, id ends as buttonId and the title is never searched.
        AppCompatTextView descriptionView = (AppCompatTextView)
                ViewBindings.findChildViewById(view, id);
        if (descriptionView != null) {

            int wrapperId = R.id.imageViewWrapper;
            LinearLayout linearLayout = (LinearLayout)
                    ViewBindings.findChildViewById(view, wrapperId);
            if (linearLayout != null) {

                int buttonId = R.id.reinstall_button;
                SpringButton springButton = (SpringButton)
                        ViewBindings.findChildViewById(view, buttonId);
                if (springButton != null) {

                    int titleId = R.id.titleTextView;
                    AppCompatTextView titleView = (AppCompatTextView)
                            ViewBindings.findChildViewById(view, titleId);
                    if (titleView != null) {
                        return new FragmentInstallationFailedBinding((ScrollView) view, descriptionView, linearLayout, springButton, titleView);
                    } else {
                        id = titleId;
                    }
                } else {
                    id = buttonId;
                }
            } else {
                id = wrapperId;
            }
        }
        // Reached only after a lookup returned null; id still holds descriptionTextView if the
        // first lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().
                getResourceName(id)));
    }
}
