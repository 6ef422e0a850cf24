/*
 * Binds the simplified_settings_list_item_button_regular layout, whose root is a lone
 * SpringButton. It works the same way as the dim button binding: bind does no child lookups and
 * only rejects null before casting. The two inflate overloads inflate the layout, add it to a
 * parent when asked, and hand the root to bind.
 */
package com.meldalio.logbook.feature.simplifiedsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.simplifiedsettings.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class SimplifiedSettingsListItemButtonRegularBinding implements ViewBinding {
    private final SpringButton rootView;

    private SimplifiedSettingsListItemButtonRegularBinding(SpringButton springButton) {
        this.rootView = springButton;
    }

    /**
     * Null throws a NullPointerException with the message rootView. A non-SpringButton root throws
     * ClassCastException when cast.
     */
    public static SimplifiedSettingsListItemButtonRegularBinding bind(View view) {
        if (view != null) {
            return new SimplifiedSettingsListItemButtonRegularBinding((SpringButton) view);
        }
        throw new NullPointerException("rootView");
    }

    public static SimplifiedSettingsListItemButtonRegularBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing attachToParent as true requires a non-null viewGroup, since addView runs on it after
     * inflation.
     */
    public static SimplifiedSettingsListItemButtonRegularBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.simplified_settings_list_item_button_regular, viewGroup, false);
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
