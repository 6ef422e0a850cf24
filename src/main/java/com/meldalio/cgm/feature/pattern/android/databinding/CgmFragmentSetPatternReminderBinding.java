/*
 * Binds the cgm_fragment_set_pattern_reminder layout: a CoordinatorLayout root with an app bar, a
 * toolbar, three TextInputView fields for date, time and repeat days, and a switch with its title,
 * description and Layer container. inflate produces the tree, and bind resolves all nine children
 * by ID before constructing the binding, so a built instance never holds a null view. getRoot
 * returns the CoordinatorLayout.
 */
package com.meldalio.cgm.feature.pattern.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.meldalio.cgm.feature.pattern.android.R;
import com.meldalio.cgm.feature.pattern.android.reminder.TextInputView;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CgmFragmentSetPatternReminderBinding implements ViewBinding {
    public final AppBarLayout appbar;
    public final TextInputView editDateInputView;
    public final TextInputView editTimeInputView;
    public final Layer enableReminderContainer;
    public final ToolbarView patternToolbar;
    private final CoordinatorLayout rootView;
    public final TextInputView setRepeatDaysInputView;
    public final SwitchCompat switchEnableReminder;
    public final TextView tvEnableReminderDesc;
    public final TextView tvEnableReminderTitle;

    /**
     * Parameters are positional, and several share a type: three TextInputView and two TextView.
     * Swapping two of them still compiles but binds the wrong view, so this order must match the
     * argument order used in bind.
     */
    private CgmFragmentSetPatternReminderBinding(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, TextInputView textInputView, TextInputView textInputView2, Layer layer, ToolbarView toolbarView, TextInputView textInputView3, SwitchCompat switchCompat, TextView textView, TextView textView2) {
        this.rootView = coordinatorLayout;
        this.appbar = appBarLayout;
        this.editDateInputView = textInputView;
        this.editTimeInputView = textInputView2;
        this.enableReminderContainer = layer;
        this.patternToolbar = toolbarView;
        this.setRepeatDaysInputView = textInputView3;
        this.switchEnableReminder = switchCompat;
        this.tvEnableReminderDesc = textView;
        this.tvEnableReminderTitle = textView2;
    }

    /**
     * Checks IDs in this order: appbar, editDateInputView, editTimeInputView,
     * enableReminderContainer, pattern_toolbar, setRepeatDaysInputView, switchEnableReminder,
     * tvEnableReminderDesc, tvEnableReminderTitle. It stops at the first null, so if both the
     * switch and the description are missing, the message names switchEnableReminder.
     */
    public static CgmFragmentSetPatternReminderBinding bind(View view) {
        int i2 = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i2);
        if (appBarLayout != null) {
            i2 = R.id.editDateInputView;
            TextInputView textInputView = (TextInputView) ViewBindings.findChildViewById(view, i2);
            if (textInputView != null) {
                i2 = R.id.editTimeInputView;
                TextInputView textInputView2 = (TextInputView) ViewBindings.findChildViewById(view, i2);
                if (textInputView2 != null) {
                    i2 = R.id.enableReminderContainer;
                    Layer layer = (Layer) ViewBindings.findChildViewById(view, i2);
                    if (layer != null) {
                        i2 = R.id.pattern_toolbar;
                        ToolbarView toolbarView = (ToolbarView) ViewBindings.findChildViewById(view, i2);
                        if (toolbarView != null) {
                            i2 = R.id.setRepeatDaysInputView;
                            TextInputView textInputView3 = (TextInputView) ViewBindings.findChildViewById(view, i2);
                            if (textInputView3 != null) {
                                i2 = R.id.switchEnableReminder;
                                SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, i2);
                                if (switchCompat != null) {
                                    i2 = R.id.tvEnableReminderDesc;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
                                    if (textView != null) {
                                        i2 = R.id.tvEnableReminderTitle;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
                                        if (textView2 != null) {
                                            // The root cast to CoordinatorLayout runs only after
                                            // all nine lookups succeed; any other root type raises
                                            // ClassCastException here.
                                            return new CgmFragmentSetPatternReminderBinding((CoordinatorLayout) view, appBarLayout, textInputView, textInputView2, layer, toolbarView, textInputView3, switchCompat, textView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i2 still holds the ID of the lookup that returned null, and getResourceName turns it
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    /**
     * Uses a null parent and does not attach the view.
     */
    public static CgmFragmentSetPatternReminderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the view to viewGroup only if z is true. In that case
     * viewGroup must be non-null.
     */
    public static CgmFragmentSetPatternReminderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.cgm_fragment_set_pattern_reminder, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
