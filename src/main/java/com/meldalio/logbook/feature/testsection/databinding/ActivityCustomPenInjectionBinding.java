/*
 * Binds the custom pen injection layout to typed fields, so an activity can reach its views
 * without repeated lookups. inflate() turns the layout resource into a view tree, adds it to a
 * parent if asked, and hands the tree to bind(). bind() looks up 23 child views by id in a fixed
 * order. It builds the binding only when every lookup succeeds; otherwise it throws an exception
 * naming the first missing id. The constructor is private and only stores the root and the
 * children, so every instance comes from bind(), called directly or through inflate().
 */
package com.meldalio.logbook.feature.testsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalio.logbook.feature.testsection.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is assigned once, by the constructor, to a non-null view that bind() found
 * under the root.
 */
public final class ActivityCustomPenInjectionBinding implements ViewBinding {
    public final TextView airshotHint;
    public final TextView chooseBolusType;
    public final TextView chooseInjectionTime;
    public final TextView chooseInjectionType;
    public final TextView chooseInsulinAmount;
    public final TextView chooseInsulinType;
    public final ConstraintLayout contentLayout;
    public final ImageView imageInsulinType;
    public final ToggleButton injectionTimeType;
    public final SpringButton nowInjectionTime;
    public final ToggleButton pickBolusType;
    public final TextInputEditText pickInjectionTime;
    public final ToggleButton pickInjectionType;
    public final TextInputEditText pickInsulinAmount;
    public final TextInputLayout pickInsulinAmountLayout;
    public final Spinner pickInsulinType;
    public final SpringButton plusHalfInsulinAmount;
    public final SpringButton plusOneInsulinAmount;
    /**
     * The root of the inflated tree. It is exposed only through getRoot(), and bind() fills it by
     * casting the passed view to LinearLayout.
     */
    private final LinearLayout rootView;
    public final SpringButton resetInsulinAmount;
    public final SpringButton resetInsulinType;
    public final SpringButton rndInsulinType;
    public final SpringButton saveEntry;
    public final ToolbarView toolbarView;

    /**
     * With no parent, LayoutInflater has no parent to build layout params for the root, and
     * nothing is attached. The caller must place getRoot() itself.
     */
    public static ActivityCustomPenInjectionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must not be null, because addView is called on it. A
     * null viewGroup with attachToParent true throws a NullPointerException.
     */
    public static ActivityCustomPenInjectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attachToRoot false lets the inflater build the root's layout
        // params from the parent. The call still returns the layout root rather than the parent.
        // Attaching is left to the explicit addView below.
        View inflate = layoutInflater.inflate(R.layout.activity_custom_pen_injection, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind() receives the layout root in both cases, whether or not it was just added to a
        // parent.
        return bind(inflate);
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, the type bind() requires for the
     * root.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The parameters follow the root in bind()'s lookup order. The numbered names map to fields
     * only by position; for example, springButton4 becomes resetInsulinAmount. Reordering either
     * list would pair views of the same type with the wrong fields without any compile error.
     */
    private ActivityCustomPenInjectionBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, ConstraintLayout constraintLayout, ImageView imageView, ToggleButton toggleButton, SpringButton springButton, ToggleButton toggleButton2, TextInputEditText textInputEditText, ToggleButton toggleButton3, TextInputEditText textInputEditText2, TextInputLayout textInputLayout, Spinner spinner, SpringButton springButton2, SpringButton springButton3, SpringButton springButton4, SpringButton springButton5, SpringButton springButton6, SpringButton springButton7, ToolbarView toolbarView) {
        this.rootView = linearLayout;
        this.airshotHint = textView;
        this.chooseBolusType = textView2;
        this.chooseInjectionTime = textView3;
        this.chooseInjectionType = textView4;
        this.chooseInsulinAmount = textView5;
        this.chooseInsulinType = textView6;
        this.contentLayout = constraintLayout;
        this.imageInsulinType = imageView;
        this.injectionTimeType = toggleButton;
        this.nowInjectionTime = springButton;
        this.pickBolusType = toggleButton2;
        this.pickInjectionTime = textInputEditText;
        this.pickInjectionType = toggleButton3;
        this.pickInsulinAmount = textInputEditText2;
        this.pickInsulinAmountLayout = textInputLayout;
        this.pickInsulinType = spinner;
        this.plusHalfInsulinAmount = springButton2;
        this.plusOneInsulinAmount = springButton3;
        this.resetInsulinAmount = springButton4;
        this.resetInsulinType = springButton5;
        this.rndInsulinType = springButton6;
        this.saveEntry = springButton7;
        this.toolbarView = toolbarView;
    }

    /**
     * Each lookup sits inside the previous non-null check, so lookups stop at the first missing
     * view. The id variable always holds the most recently requested id, and the exception at the
     * end reports that id.
     */
    public static ActivityCustomPenInjectionBinding bind(View view) {
        int id = R.id.airshotHint;
        // findChildViewById searches below view and returns null when nothing matches. If a match
        // has a different class, this cast throws a ClassCastException instead of reaching the
        // NullPointerException below.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.chooseBolusType;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.chooseInjectionTime;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView3 != null) {
                    id = R.id.chooseInjectionType;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView4 != null) {
                        id = R.id.chooseInsulinAmount;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView5 != null) {
                            id = R.id.chooseInsulinType;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView6 != null) {
                                id = R.id.contentLayout;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (constraintLayout != null) {
                                    id = R.id.imageInsulinType;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView != null) {
                                        id = R.id.injectionTimeType;
                                        ToggleButton toggleButton = (ToggleButton) ViewBindings.findChildViewById(view, id);
                                        if (toggleButton != null) {
                                            id = R.id.nowInjectionTime;
                                            SpringButton springButton = (SpringButton) ViewBindings.findChildViewById(view, id);
                                            if (springButton != null) {
                                                id = R.id.pickBolusType;
                                                ToggleButton toggleButton2 = (ToggleButton) ViewBindings.findChildViewById(view, id);
                                                if (toggleButton2 != null) {
                                                    id = R.id.pickInjectionTime;
                                                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                    if (textInputEditText != null) {
                                                        id = R.id.pickInjectionType;
                                                        ToggleButton toggleButton3 = (ToggleButton) ViewBindings.findChildViewById(view, id);
                                                        if (toggleButton3 != null) {
                                                            // These two resource ids are snake_case while the
                                                            // fields are camelCase. The match to
                                                            // pickInsulinAmount and pickInsulinAmountLayout
                                                            // comes from position, not from the name.
                                                            id = R.id.pick_insulin_amount;
                                                            TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                            if (textInputEditText2 != null) {
                                                                id = R.id.pick_insulin_amount_layout;
                                                                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                                if (textInputLayout != null) {
                                                                    id = R.id.pickInsulinType;
                                                                    Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, id);
                                                                    if (spinner != null) {
                                                                        id = R.id.plusHalfInsulinAmount;
                                                                        SpringButton springButton2 = (SpringButton) ViewBindings.findChildViewById(view, id);
                                                                        if (springButton2 != null) {
                                                                            id = R.id.plusOneInsulinAmount;
                                                                            SpringButton springButton3 = (SpringButton) ViewBindings.findChildViewById(view, id);
                                                                            if (springButton3 != null) {
                                                                                id = R.id.resetInsulinAmount;
                                                                                SpringButton springButton4 = (SpringButton) ViewBindings.findChildViewById(view, id);
                                                                                if (springButton4 != null) {
                                                                                    id = R.id.resetInsulinType;
                                                                                    SpringButton springButton5 = (SpringButton) ViewBindings.findChildViewById(view, id);
                                                                                    if (springButton5 != null) {
                                                                                        id = R.id.rndInsulinType;
                                                                                        SpringButton springButton6 = (SpringButton) ViewBindings.findChildViewById(view, id);
                                                                                        if (springButton6 != null) {
                                                                                            id = R.id.saveEntry;
                                                                                            SpringButton springButton7 = (SpringButton) ViewBindings.findChildViewById(view, id);
                                                                                            if (springButton7 != null) {
                                                                                                id = R.id.toolbarView;
                                                                                                ToolbarView toolbarView = (ToolbarView) ViewBindings.findChildViewById(view, id);
                                                                                                if (toolbarView != null) {
                                                                                                    // This is reached only when all 23 lookups return a
                                                                                                    // view. The passed view must itself be a
                                                                                                    // LinearLayout, otherwise this cast throws a
                                                                                                    // ClassCastException.
                                                                                                    return new ActivityCustomPenInjectionBinding((LinearLayout) view, textView, textView2, textView3, textView4, textView5, textView6, constraintLayout, imageView, toggleButton, springButton, toggleButton2, textInputEditText, toggleButton3, textInputEditText2, textInputLayout, spinner, springButton2, springButton3, springButton4, springButton5, springButton6, springButton7, toolbarView);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached on the first null lookup. For example, if every view exists except
        // saveEntry, id still equals R.id.saveEntry, and getResourceName turns it into the
        // package:type/name string used in the message. Views after the missing one are never
        // checked, so each failure reports only one missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
