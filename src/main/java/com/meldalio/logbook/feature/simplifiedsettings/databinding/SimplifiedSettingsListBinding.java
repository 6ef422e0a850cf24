/*
 * Wraps the settings list layout, whose root is itself a RecyclerView, so bind does no child
 * lookups. It only checks the root for null and casts it. Both inflate overloads inflate the
 * layout and pass its root to bind.
 */
package com.meldalio.logbook.feature.simplifiedsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.simplifiedsettings.R;

public final class SimplifiedSettingsListBinding implements ViewBinding {
    private final RecyclerView rootView;

    private SimplifiedSettingsListBinding(RecyclerView recyclerView) {
        this.rootView = recyclerView;
    }

    /**
     * A null view throws a NullPointerException with the message rootView. A non-null view that is
     * not a RecyclerView throws ClassCastException at the cast.
     */
    public static SimplifiedSettingsListBinding bind(View view) {
        if (view != null) {
            return new SimplifiedSettingsListBinding((RecyclerView) view);
        }
        throw new NullPointerException("rootView");
    }

    public static SimplifiedSettingsListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * If attachToParent is true, viewGroup must be non-null, because addView is called on it after
     * inflating.
     */
    public static SimplifiedSettingsListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.simplified_settings_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    public RecyclerView getRoot() {
        return this.rootView;
    }
}
