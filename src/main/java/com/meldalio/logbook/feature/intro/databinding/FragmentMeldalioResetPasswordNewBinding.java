/*
 * Binds the fragment_meldalio_reset_password_new layout to typed fields. inflate loads the layout
 * and passes the root to bind, which looks up nine required child views by id and hands them, with
 * the root, to the private constructor. The result exposes each view as a final public field and
 * the LinearLayout root through getRoot. If any lookup returns null, binding stops with a
 * NullPointerException naming that id, and no instance is built.
 */
package com.meldalio.logbook.feature.intro.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalio.logbook.feature.intro.R;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroLoadingButtonView;

import androidx.viewbinding.ViewBinding;

public final class FragmentMeldalioResetPasswordNewBinding implements ViewBinding {
    /**
     * Private and reached through getRoot; it is the view given to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;
    public final ImageButton backImageButton;
    public final ConstraintLayout contentLayout;
    public final MeldaLioIntroLoadingButtonView loadingButtonView;
    /**
     * The passwordConfirm pair and the password pair have the same types, so the two pairs are
     * told apart only by their ids in bind.
     */
    public final TextInputEditText passwordConfirmTextInputEditText;
    public final TextInputLayout passwordConfirmTextInputLayout;
    public final TextInputEditText passwordTextInputEditText;
    public final TextInputLayout passwordTextInputLayout;
    public final ScrollView scrollView;
    public final AppCompatTextView titleTextView;

    /**
     * Arguments are matched by position. textInputEditText and textInputLayout receive the confirm
     * views and the ones ending in 2 receive the password views, mirroring the lookup order in
     * bind. Swapping a pair still compiles but binds each field to the other pair's view.
     */
    private FragmentMeldalioResetPasswordNewBinding(LinearLayout linearLayout, ImageButton imageButton, ConstraintLayout constraintLayout, MeldaLioIntroLoadingButtonView meldaLioIntroLoadingButtonView, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, ScrollView scrollView2, AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.backImageButton = imageButton;
        this.contentLayout = constraintLayout;
        this.loadingButtonView = meldaLioIntroLoadingButtonView;
        this.passwordConfirmTextInputEditText = textInputEditText;
        this.passwordConfirmTextInputLayout = textInputLayout;
        this.passwordTextInputEditText = textInputEditText2;
        this.passwordTextInputLayout = textInputLayout2;
        this.scrollView = scrollView2;
        this.titleTextView = appCompatTextView;
    }

    @Override // ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMeldalioResetPasswordNewBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no parent-generated LayoutParams and stays
        // detached.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentMeldalioResetPasswordNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attach false, viewGroup only supplies LayoutParams. addView then attaches the view
        // when attachToParent is true, and a null viewGroup throws NullPointerException at that
        // call.
        View inflate = layoutInflater.inflate(R.layout.fragment_meldalio_reset_password_new, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so when a required view is missing the root is already inside
        // viewGroup when the exception is thrown.
        return bind(inflate);
    }

    /**
     * Lookups run in ViewBinding fixed order, and id always holds the current one. The first null stops the
     * chain, and that view's resource name goes into the exception. A root that is not ViewBinding
     * LinearLayout throws ClassCastException.
     */
    public static FragmentMeldalioResetPasswordNewBinding bind(View view) {
        // findChildViewById searches only below view, so an id on the root itself is not matched.
        int id = R.id.backImageButton;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (imageButton != null) {
            id = R.id.contentLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.loadingButtonView;
                MeldaLioIntroLoadingButtonView meldaLioIntroLoadingButtonView = (MeldaLioIntroLoadingButtonView) ViewBindings.findChildViewById(view, id);
                if (meldaLioIntroLoadingButtonView != null) {
                    id = R.id.passwordConfirmTextInputEditText;
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                    if (textInputEditText != null) {
                        id = R.id.passwordConfirmTextInputLayout;
                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                        if (textInputLayout != null) {
                            id = R.id.passwordTextInputEditText;
                            TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                            if (textInputEditText2 != null) {
                                id = R.id.passwordTextInputLayout;
                                TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                if (textInputLayout2 != null) {
                                    id = R.id.scrollView;
                                    ScrollView scrollView2 = (ScrollView) ViewBindings.findChildViewById(view, id);
                                    if (scrollView2 != null) {
                                        id = R.id.titleTextView;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (appCompatTextView != null) {
                                            // The root cast runs only after all nine lookups pass,
                                            // so a wrong root type surfaces as ClassCastException
                                            // only when every child id is present.
                                            return new FragmentMeldalioResetPasswordNewBinding((LinearLayout) view, imageButton, constraintLayout, meldaLioIntroLoadingButtonView, textInputEditText, textInputLayout, textInputEditText2, textInputLayout2, scrollView2, appCompatTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the first five lookups succeed and passwordTextInputEditText is missing,
        // id holds R.id.passwordTextInputEditText and the message names it.
        // passwordTextInputLayout, scrollView and titleTextView are then not looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
