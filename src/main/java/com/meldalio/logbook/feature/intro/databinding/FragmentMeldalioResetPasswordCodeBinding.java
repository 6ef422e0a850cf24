/*
 * Binds the fragment_meldalio_reset_password_code layout to typed fields. inflate loads the layout
 * and hands its root to bind, which finds seven required child views by id and builds the instance
 * through the private constructor. The instance exposes those views as final public fields and the
 * LinearLayout root through getRoot. A missing view stops binding with a NullPointerException that
 * names its id.
 */
package com.meldalio.logbook.feature.intro.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalio.logbook.feature.intro.R;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroLoadingButtonView;

import androidx.viewbinding.ViewBinding;

public final class FragmentMeldalioResetPasswordCodeBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; it is the view passed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;
    public final ImageButton backImageButton;
    /**
     * emailLabelTextView and emailTextView have separate ids and separate lookups, and bind
     * requires both.
     */
    public final AppCompatTextView emailLabelTextView;
    public final AppCompatTextView emailTextView;
    public final MeldaLioIntroLoadingButtonView loadingButtonView;
    public final AppCompatTextView titleTextView;
    public final TextInputEditText verificationCodeTextInputEditText;
    public final TextInputLayout verificationCodeTextInputLayout;

    /**
     * Arguments are matched by position. emailLabelTextView, emailTextView and titleTextView share
     * ViewBinding type, so ViewBinding swap among them compiles but wires the wrong view.
     */
    private FragmentMeldalioResetPasswordCodeBinding(LinearLayout linearLayout, ImageButton imageButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, MeldaLioIntroLoadingButtonView meldaLioIntroLoadingButtonView, AppCompatTextView appCompatTextView3, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        this.rootView = linearLayout;
        this.backImageButton = imageButton;
        this.emailLabelTextView = appCompatTextView;
        this.emailTextView = appCompatTextView2;
        this.loadingButtonView = meldaLioIntroLoadingButtonView;
        this.titleTextView = appCompatTextView3;
        this.verificationCodeTextInputEditText = textInputEditText;
        this.verificationCodeTextInputLayout = textInputLayout;
    }

    @Override // ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMeldalioResetPasswordCodeBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attach false leaves the root detached and without parent-generated
        // LayoutParams.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentMeldalioResetPasswordCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attach false lets the parent supply LayoutParams without adding
        // the view. When attachToParent is true, addView does the adding, and a null viewGroup
        // then throws NullPointerException there.
        View inflate = layoutInflater.inflate(R.layout.fragment_meldalio_reset_password_code, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so a failed lookup leaves the view already attached to
        // viewGroup.
        return bind(inflate);
    }

    /**
     * id is updated before each lookup, so the error names the first view that came back null. The
     * root is cast to LinearLayout, and ViewBinding different root type throws ClassCastException.
     */
    public static FragmentMeldalioResetPasswordCodeBinding bind(View view) {
        // findChildViewById looks only below view, so the root's own id is never matched.
        int id = R.id.backImageButton;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (imageButton != null) {
            id = R.id.emailLabelTextView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appCompatTextView != null) {
                id = R.id.emailTextView;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (appCompatTextView2 != null) {
                    id = R.id.loadingButtonView;
                    MeldaLioIntroLoadingButtonView meldaLioIntroLoadingButtonView = (MeldaLioIntroLoadingButtonView) ViewBindings.findChildViewById(view, id);
                    if (meldaLioIntroLoadingButtonView != null) {
                        id = R.id.titleTextView;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (appCompatTextView3 != null) {
                            id = R.id.verificationCodeTextInputEditText;
                            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                            if (textInputEditText != null) {
                                id = R.id.verificationCodeTextInputLayout;
                                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                if (textInputLayout != null) {
                                    // Arguments follow the lookup order. appCompatTextView3 is the
                                    // titleTextView found fifth, not the third text view in the
                                    // layout.
                                    return new FragmentMeldalioResetPasswordCodeBinding((LinearLayout) view, imageButton, appCompatTextView, appCompatTextView2, meldaLioIntroLoadingButtonView, appCompatTextView3, textInputEditText, textInputLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the first four lookups succeed and titleTextView is absent, id holds
        // R.id.titleTextView and the message names it. The two verificationCode views are never
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
