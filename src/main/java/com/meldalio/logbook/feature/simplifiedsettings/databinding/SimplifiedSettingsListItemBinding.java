/*
 * Binds one settings list row: its ConstraintLayout root plus a description text, an icon, a label
 * text and a value text, all looked up by id. The inflate overloads build the row layout and hand
 * its root to bind. bind checks the four children in order and stops at the first missing one, so
 * a constructed binding always holds four non-null views.
 */
package com.meldalio.logbook.feature.simplifiedsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.simplifiedsettings.R;

public final class SimplifiedSettingsListItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView descriptionTextView;
    public final ImageView iconImageView;
    public final TextView labelTextView;
    public final TextView valueTextView;

    /**
     * Private; its only caller is bind, after every lookup has succeeded.
     */
    private SimplifiedSettingsListItemBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.descriptionTextView = textView;
        this.iconImageView = imageView;
        this.labelTextView = textView2;
        this.valueTextView = textView3;
    }

    /**
     * Lookup order is description, icon, label, value. Example: if iconImageView and valueTextView
     * are both absent, id last holds R.id.iconImageView, the label and value lookups never run,
     * and the exception names only the icon.
     */
    public static SimplifiedSettingsListItemBinding bind(View view) {
        // id holds the view currently looked up, so a missing one can be named in the exception
        int id = R.id.descriptionTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.iconImageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.labelTextView;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.valueTextView;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        // Casting the root to ConstraintLayout throws ClassCastException if the
                        // row layout's root is another type.
                        return new SimplifiedSettingsListItemBinding((ConstraintLayout) view, textView, imageView, textView2, textView3);
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id names the view that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SimplifiedSettingsListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent goes to the inflater with attaching off, so layout params fit the parent. The
     * view is added here only when attachToParent is true, which then needs a non-null viewGroup.
     */
    public static SimplifiedSettingsListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.simplified_settings_list_item, viewGroup, false);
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
