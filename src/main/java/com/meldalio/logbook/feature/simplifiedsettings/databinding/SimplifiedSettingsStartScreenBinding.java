/*
 * Binds the settings start screen: a ConstraintLayout root with an image tile, a start button, a
 * description and a title, all looked up by id. bind checks these four children in order and stops
 * at the first missing one. The startContent field is filled with the root itself rather than a
 * looked-up child, so getRoot and startContent return the same object. Both inflate overloads
 * inflate the start screen layout and end in bind.
 */
package com.meldalio.logbook.feature.simplifiedsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.simplifiedsettings.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class SimplifiedSettingsStartScreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView monsterViewTile;
    public final SpringButton startButton;
    /**
     * Same object as rootView, so any change made through it, such as its visibility, applies to
     * the whole screen.
     */
    public final ConstraintLayout startContent;
    public final AppCompatTextView startDescription;
    public final AppCompatTextView startTitle;

    private SimplifiedSettingsStartScreenBinding(ConstraintLayout constraintLayout, ImageView imageView, SpringButton springButton, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.monsterViewTile = imageView;
        this.startButton = springButton;
        this.startContent = constraintLayout2;
        this.startDescription = appCompatTextView;
        this.startTitle = appCompatTextView2;
    }

    /**
     * Lookup order is monsterViewTile, start_button, start_description, start_title. Example: if
     * start_button is missing, id holds R.id.start_button at the throw, and neither text view is
     * looked up.
     */
    public static SimplifiedSettingsStartScreenBinding bind(View view) {
        // id holds the view currently looked up, so a missing one can be named in the exception
        int id = R.id.monsterViewTile;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.start_button;
            SpringButton springButton = (SpringButton) ViewBindings.findChildViewById(view, id);
            if (springButton != null) {
                // the root view itself serves as the start content
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = R.id.start_description;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (appCompatTextView != null) {
                    id = R.id.start_title;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (appCompatTextView2 != null) {
                        // constraintLayout is passed twice, once as rootView and once as
                        // startContent.
                        return new SimplifiedSettingsStartScreenBinding(constraintLayout, imageView, springButton, constraintLayout, appCompatTextView, appCompatTextView2);
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id is that lookup's resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SimplifiedSettingsStartScreenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * If attachToParent is true, viewGroup must be non-null, since addView runs on it. Otherwise
     * the inflater uses the parent only to build layout params.
     */
    public static SimplifiedSettingsStartScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.simplified_settings_start_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
