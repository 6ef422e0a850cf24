/*
 * Binds the views of the units settings card: it inflates that layout or takes an already inflated
 * root, looks up seven child views by id and keeps them as final fields beside the LinearLayout
 * root. Both inflate overloads end in bind, so every instance comes from bind and holds only
 * non-null views. bind checks the children in a fixed order and stops at the first absent one,
 * throwing a NullPointerException that names it. A view of the wrong type fails at its cast with a
 * ClassCastException instead.
 */
package com.meldalio.logbook.feature.simplifiedsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.simplifiedsettings.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class SimplifiedSettingsCardUnitsBinding implements ViewBinding {
    /**
     * Root of the card, returned by getRoot and never reassigned.
     */
    private final LinearLayout rootView;
    public final SpringButton unitsCardsCarbsUnit1;
    public final SpringButton unitsCardsCarbsUnit2;
    public final SpringButton unitsCardsCarbsUnit3;
    public final AppCompatTextView unitsCardsDescription;
    public final AppCompatTextView unitsCardsGlucoseTitle;
    public final SpringButton unitsCardsMgdl;
    public final SpringButton unitsCardsMmol;

    /**
     * Private, so the only caller is bind, which has already checked that every argument is
     * non-null.
     */
    private SimplifiedSettingsCardUnitsBinding(LinearLayout linearLayout, SpringButton springButton, SpringButton springButton2, SpringButton springButton3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, SpringButton springButton4, SpringButton springButton5) {
        this.rootView = linearLayout;
        this.unitsCardsCarbsUnit1 = springButton;
        this.unitsCardsCarbsUnit2 = springButton2;
        this.unitsCardsCarbsUnit3 = springButton3;
        this.unitsCardsDescription = appCompatTextView;
        this.unitsCardsGlucoseTitle = appCompatTextView2;
        this.unitsCardsMgdl = springButton4;
        this.unitsCardsMmol = springButton5;
    }

    /**
     * Each lookup is nested in the previous one, so it runs only if all earlier views were found.
     * Example: if the three carbs buttons and both texts are present but units_cards_mgdl is
     * missing, id was last set to units_cards_mgdl, so the exception names that resource and
     * units_cards_mmol is never looked up. When several views are missing, only the first in this
     * order is reported.
     */
    public static SimplifiedSettingsCardUnitsBinding bind(View view) {
        // id holds the view currently looked up, so a missing one can be named in the exception
        int id = R.id.units_cards_carbs_unit1;
        SpringButton springButton = (SpringButton) ViewBindings.findChildViewById(view, id);
        if (springButton != null) {
            id = R.id.units_cards_carbs_unit2;
            SpringButton springButton2 = (SpringButton) ViewBindings.findChildViewById(view, id);
            if (springButton2 != null) {
                id = R.id.units_cards_carbs_unit3;
                SpringButton springButton3 = (SpringButton) ViewBindings.findChildViewById(view, id);
                if (springButton3 != null) {
                    id = R.id.units_cards_description;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (appCompatTextView != null) {
                        id = R.id.units_cards_glucose_title;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (appCompatTextView2 != null) {
                            id = R.id.units_cards_mgdl;
                            SpringButton springButton4 = (SpringButton) ViewBindings.findChildViewById(view, id);
                            if (springButton4 != null) {
                                id = R.id.units_cards_mmol;
                                SpringButton springButton5 = (SpringButton) ViewBindings.findChildViewById(view, id);
                                if (springButton5 != null) {
                                    // The root is cast to LinearLayout, so a root of another type
                                    // throws ClassCastException here rather than the missing-view
                                    // error.
                                    return new SimplifiedSettingsCardUnitsBinding((LinearLayout) view, springButton, springButton2, springButton3, appCompatTextView, appCompatTextView2, springButton4, springButton5);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and id still holds that lookup's resource
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SimplifiedSettingsCardUnitsBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * If attachToParent is true, viewGroup must be non-null, because addView is called on it.
     */
    public static SimplifiedSettingsCardUnitsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attaching off lets the inflater build layout params that fit the
        // parent, while adding the view is left to the step below.
        View inflate = layoutInflater.inflate(R.layout.simplified_settings_card_units, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
