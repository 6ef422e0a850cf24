package com.meldalio.logbook.feature.intro.databinding;

import R3.b_2;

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
import com.meldalio.logbook.feature.intro.R_2;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroLoadingButtonView;

import l1.a;

/**
 * Holds the views of the new-password screen. Every public field is non-null, since bind checks
 * each view before calling the private constructor.
 */
public final class FragmentMeldalioResetPasswordNewBinding implements a {
    private final LinearLayout rootView;
    public final ImageButton backImageButton;
    public final ConstraintLayout contentLayout;
    public final MeldaLioIntroLoadingButtonView loadingButtonView;
    public final TextInputEditText passwordConfirmTextInputEditText;
    public final TextInputLayout passwordConfirmTextInputLayout;
    public final TextInputEditText passwordTextInputEditText;
    public final TextInputLayout passwordTextInputLayout;
    public final ScrollView scrollView;
    public final AppCompatTextView titleTextView;

    /**
     * The two TextInputEditText and the two TextInputLayout arguments are matched only by
     * position. The confirm pair comes before the password pair, so swapping them compiles but
     * makes the password fields point at the confirm views and the reverse.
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

    @Override // l1.a
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMeldalioResetPasswordNewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attach set to false so the parent's layout params still apply, then adds the
     * view with one explicit addView. viewGroup must be non-null when attachToParent is true.
     */
    public static FragmentMeldalioResetPasswordNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R_2.layout.fragment_meldalio_reset_password_new, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run in a fixed order, and id always holds the current one. The first null stops the
     * chain, and that view's resource name goes into the exception. A root that is not a
     * LinearLayout throws ClassCastException.
     */
    public static FragmentMeldalioResetPasswordNewBinding bind(View view) {
        int id = R_2.id.backImageButton;
        ImageButton imageButton = (ImageButton) b_2.l(id, view);
        if (imageButton != null) {
            id = R_2.id.contentLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) b_2.l(id, view);
            if (constraintLayout != null) {
                id = R_2.id.loadingButtonView;
                MeldaLioIntroLoadingButtonView meldaLioIntroLoadingButtonView = (MeldaLioIntroLoadingButtonView) b_2.l(id, view);
                if (meldaLioIntroLoadingButtonView != null) {
                    id = R_2.id.passwordConfirmTextInputEditText;
                    TextInputEditText textInputEditText = (TextInputEditText) b_2.l(id, view);
                    if (textInputEditText != null) {
                        id = R_2.id.passwordConfirmTextInputLayout;
                        TextInputLayout textInputLayout = (TextInputLayout) b_2.l(id, view);
                        if (textInputLayout != null) {
                            id = R_2.id.passwordTextInputEditText;
                            TextInputEditText textInputEditText2 = (TextInputEditText) b_2.l(id, view);
                            if (textInputEditText2 != null) {
                                id = R_2.id.passwordTextInputLayout;
                                TextInputLayout textInputLayout2 = (TextInputLayout) b_2.l(id, view);
                                if (textInputLayout2 != null) {
                                    id = R_2.id.scrollView;
                                    ScrollView scrollView2 = (ScrollView) b_2.l(id, view);
                                    if (scrollView2 != null) {
                                        id = R_2.id.titleTextView;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.l(id, view);
                                        if (appCompatTextView != null) {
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
