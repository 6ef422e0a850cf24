/*
 * Binds the simplified_settings_list_item_button_dim layout, whose root is a single SpringButton.
 * No children are looked up, so bind only null-checks and casts that root. The two inflate
 * overloads inflate the layout, add it to a parent when asked, and pass the root to bind.
 */
package com.meldalio.logbook.feature.simplifiedsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.simplifiedsettings.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class SimplifiedSettingsListItemButtonDimBinding implements ViewBinding {
    private final SpringButton rootView;

    private SimplifiedSettingsListItemButtonDimBinding(SpringButton springButton) {
        this.rootView = springButton;
    }

    /**
     * A null view gives a NullPointerException with the message rootView. Any view that is not a
     * SpringButton gives a ClassCastException at the cast.
     */
    public static SimplifiedSettingsListItemButtonDimBinding bind(View view) {
        if (view != null) {
            return new SimplifiedSettingsListItemButtonDimBinding((SpringButton) view);
        }
        throw new NullPointerException("rootView");
    }

    public static SimplifiedSettingsListItemButtonDimBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent true, viewGroup must not be null, because addView is called on it.
     */
    public static SimplifiedSettingsListItemButtonDimBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.simplified_settings_list_item_button_dim, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    public SpringButton getRoot() {
        return this.rootView;
    }
}
