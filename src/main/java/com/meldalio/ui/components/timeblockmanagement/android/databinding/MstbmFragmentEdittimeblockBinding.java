/*
 * Holds typed references to the views of the edit-time-block fragment layout. inflate builds the
 * view tree from mstbm_fragment_edittimeblock, adds it to a parent if asked, then hands it to
 * bind. bind looks up each child id in turn and, only when all seventeen are present, wraps them
 * together with the root. The fields are set once in the constructor and never reassigned, and
 * getRoot returns the view that bind received, cast to NestedScrollView.
 */
package com.meldalio.ui.components.timeblockmanagement.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.timeblockmanagement.android.R;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MstbmFragmentEdittimeblockBinding implements ViewBinding {
    public final ConstraintLayout buttonEditTime;
    public final ConstraintLayout buttonEditValue;
    public final SpringButton buttonSave;
    public final TextInputLayout editTextLayout;
    public final TextInputEditText editTextValue;
    public final AppCompatImageView imageViewEditTimeEnd;
    public final AppCompatImageView imageViewEditTimeStart;
    public final AppCompatImageView imageViewEditValueEnd;
    public final AppCompatImageView imageViewEditValueStart;
    public final ConstraintLayout layoutInfoBox;
    /**
     * The layout root is kept private and exposed only through getRoot, so callers attach or
     * return it as a whole.
     */
    private final NestedScrollView rootView;
    public final TextView textInfoBoxMessage;
    public final TextView textInfoBoxTitle;
    public final TextView textTimeTitle;
    public final TextView textTimeValue;
    public final TextView textValue;
    public final TextView textValueTitle;
    public final ToolbarView toolbarView;

    /**
     * Arguments are positional. Parameters of the same type, such as the six TextViews, the four
     * image views and the three ConstraintLayouts, must stay in the order bind passes them, or
     * views are wired to the wrong fields with no compile error.
     */
    private MstbmFragmentEdittimeblockBinding(NestedScrollView nestedScrollView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, SpringButton springButton, TextInputLayout textInputLayout, TextInputEditText textInputEditText, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, ConstraintLayout constraintLayout3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, ToolbarView toolbarView) {
        // rootView is the same object as the view passed to bind, not the result of a separate
        // lookup.
        this.rootView = nestedScrollView;
        this.buttonEditTime = constraintLayout;
        this.buttonEditValue = constraintLayout2;
        this.buttonSave = springButton;
        this.editTextLayout = textInputLayout;
        this.editTextValue = textInputEditText;
        this.imageViewEditTimeEnd = appCompatImageView;
        this.imageViewEditTimeStart = appCompatImageView2;
        this.imageViewEditValueEnd = appCompatImageView3;
        this.imageViewEditValueStart = appCompatImageView4;
        this.layoutInfoBox = constraintLayout3;
        this.textInfoBoxMessage = textView;
        this.textInfoBoxTitle = textView2;
        this.textTimeTitle = textView3;
        this.textTimeValue = textView4;
        this.textValue = textView5;
        this.textValueTitle = textView6;
        this.toolbarView = toolbarView;
    }

    /**
     * Resolves every required child of an already-inflated edit-time-block layout. The view must
     * be the layout root, since it is cast to NestedScrollView once all children are found.
     */
    public static MstbmFragmentEdittimeblockBinding bind(View view) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the missing
        // id for the error message.
        int id = R.id.buttonEditTime;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        // Each nested check continues only when the previous view was found; the first null skips
        // straight to the throw below.
        if (constraintLayout != null) {
            id = R.id.buttonEditValue;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout2 != null) {
                id = R.id.buttonSave;
                SpringButton springButton = (SpringButton) ViewBindings.findChildViewById(view, id);
                if (springButton != null) {
                    id = R.id.editTextLayout;
                    TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                    if (textInputLayout != null) {
                        id = R.id.editTextValue;
                        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                        if (textInputEditText != null) {
                            id = R.id.imageViewEditTimeEnd;
                            // The End image is looked up before the Start one, matching the
                            // constructor's parameter order.
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (appCompatImageView != null) {
                                id = R.id.imageViewEditTimeStart;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                if (appCompatImageView2 != null) {
                                    id = R.id.imageViewEditValueEnd;
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                    if (appCompatImageView3 != null) {
                                        id = R.id.imageViewEditValueStart;
                                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                        if (appCompatImageView4 != null) {
                                            id = R.id.layoutInfoBox;
                                            // layoutInfoBox is the third ConstraintLayout. Its
                                            // position in the constructor call, after the four
                                            // image views, decides which field it fills.
                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                            if (constraintLayout3 != null) {
                                                id = R.id.textInfoBoxMessage;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView != null) {
                                                    id = R.id.textInfoBoxTitle;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView2 != null) {
                                                        id = R.id.textTimeTitle;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textView3 != null) {
                                                            id = R.id.textTimeValue;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (textView4 != null) {
                                                                id = R.id.textValue;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textView5 != null) {
                                                                    id = R.id.textValueTitle;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (textView6 != null) {
                                                                        id = R.id.toolbarView;
                                                                        ToolbarView toolbarView = (ToolbarView) ViewBindings.findChildViewById(view, id);
                                                                        if (toolbarView != null) {
                                                                            // Reached only when all seventeen lookups succeed; a
                                                                            // root of another type throws ClassCastException
                                                                            // here.
                                                                            return new MstbmFragmentEdittimeblockBinding((NestedScrollView) view, constraintLayout, constraintLayout2, springButton, textInputLayout, textInputEditText, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, constraintLayout3, textView, textView2, textView3, textView4, textView5, textView6, toolbarView);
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
        // Example: if buttonEditTime and buttonEditValue are found but buttonSave is not, id
        // equals R.id.buttonSave and the message names that resource. A NullPointerException is
        // thrown rather than null being returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Convenience overload with no parent; the root is returned detached.
     */
    public static MstbmFragmentEdittimeblockBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MstbmFragmentEdittimeblockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation always passes false for attaching, so the parent only supplies layout params
        // and attaching happens explicitly below.
        View inflate = layoutInflater.inflate(R.layout.mstbm_fragment_edittimeblock, viewGroup, false);
        // attachToParent true requires a non-null viewGroup, since addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attaching, so a missing child still throws even though the view was
        // already added to the parent.
        return bind(inflate);
    }

    /**
     * Returns the NestedScrollView root that bind received.
     */
    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
