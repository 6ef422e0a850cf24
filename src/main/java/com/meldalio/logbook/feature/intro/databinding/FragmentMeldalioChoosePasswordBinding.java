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
import com.meldalio.logbook.common.consent.android.ConsentItemsLayout;
import com.meldalio.logbook.feature.intro.R_2;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroLoadingButtonView;
import com.meldalio.resources.styles.button.SpringButton;

import l1.a;

/**
 * Binding for fragment_meldalio_choose_password. The top view must be a LinearLayout, and every
 * child listed here must exist in the layout.
 */
public final class FragmentMeldalioChoosePasswordBinding implements a {
    public final ImageButton backImageButton;
    public final ConsentItemsLayout consentsLayout;
    public final ConstraintLayout contentLayout;
    public final LinearLayout dataStorageContainerLinearLayout;
    public final SpringButton defaultPasswordButton;
    public final MeldaLioIntroLoadingButtonView loadingButtonView;
    public final TextInputEditText passwordEditText;
    public final TextInputLayout passwordTextInputLayout;
    private final LinearLayout rootView;
    public final ScrollView scrollView;
    public final AppCompatTextView selectedDataStorageTextView;
    public final AppCompatTextView titleTextView;

    public static FragmentMeldalioChoosePasswordBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated unattached and then added by hand when attachToParent is true. In
     * that case viewGroup must be non-null, or addView throws NullPointerException. With a null
     * viewGroup, the root's layout params from the XML are not applied.
     */
    public static FragmentMeldalioChoosePasswordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R_2.layout.fragment_meldalio_choose_password, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Arguments are matched by position only. The two AppCompatTextView parameters share a type,
     * so swapping selectedDataStorageTextView and titleTextView compiles but binds the wrong
     * views.
     */
    private FragmentMeldalioChoosePasswordBinding(LinearLayout linearLayout, ImageButton imageButton, ConsentItemsLayout consentItemsLayout, ConstraintLayout constraintLayout, LinearLayout linearLayout2, SpringButton springButton, MeldaLioIntroLoadingButtonView meldaLioIntroLoadingButtonView, TextInputEditText textInputEditText, TextInputLayout textInputLayout, ScrollView scrollView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = linearLayout;
        this.backImageButton = imageButton;
        this.consentsLayout = consentItemsLayout;
        this.contentLayout = constraintLayout;
        this.dataStorageContainerLinearLayout = linearLayout2;
        this.defaultPasswordButton = springButton;
        this.loadingButtonView = meldaLioIntroLoadingButtonView;
        this.passwordEditText = textInputEditText;
        this.passwordTextInputLayout = textInputLayout;
        this.scrollView = scrollView;
        this.selectedDataStorageTextView = appCompatTextView;
        this.titleTextView = appCompatTextView2;
    }

    /**
     * The ids are checked in a fixed order, and the method stops at the first null result. id is
     * reassigned before each lookup, so the exception names the first missing view. Adding a view
     * to the layout means adding a step here, in the same style.
     */
    public static FragmentMeldalioChoosePasswordBinding bind(View view) {
        int id = R_2.id.backImageButton;
        ImageButton imageButton = (ImageButton) b_2.l(id, view);
        if (imageButton != null) {
            id = R_2.id.consentsLayout;
            ConsentItemsLayout consentItemsLayout = (ConsentItemsLayout) b_2.l(id, view);
            if (consentItemsLayout != null) {
                id = R_2.id.contentLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) b_2.l(id, view);
                if (constraintLayout != null) {
                    id = R_2.id.dataStorageContainerLinearLayout;
                    LinearLayout linearLayout = (LinearLayout) b_2.l(id, view);
                    if (linearLayout != null) {
                        id = R_2.id.defaultPasswordButton;
                        SpringButton springButton = (SpringButton) b_2.l(id, view);
                        if (springButton != null) {
                            id = R_2.id.loadingButtonView;
                            MeldaLioIntroLoadingButtonView meldaLioIntroLoadingButtonView = (MeldaLioIntroLoadingButtonView) b_2.l(id, view);
                            if (meldaLioIntroLoadingButtonView != null) {
                                id = R_2.id.passwordEditText;
                                TextInputEditText textInputEditText = (TextInputEditText) b_2.l(id, view);
                                if (textInputEditText != null) {
                                    id = R_2.id.passwordTextInputLayout;
                                    TextInputLayout textInputLayout = (TextInputLayout) b_2.l(id, view);
                                    if (textInputLayout != null) {
                                        id = R_2.id.scrollView;
                                        ScrollView scrollView = (ScrollView) b_2.l(id, view);
                                        if (scrollView != null) {
                                            id = R_2.id.selectedDataStorageTextView;
                                            AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.l(id, view);
                                            if (appCompatTextView != null) {
                                                id = R_2.id.titleTextView;
                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.l(id, view);
                                                if (appCompatTextView2 != null) {
                                                    // This cast throws ClassCastException if the
                                                    // layout's top view is not a LinearLayout.
                                                    return new FragmentMeldalioChoosePasswordBinding((LinearLayout) view, imageButton, consentItemsLayout, constraintLayout, linearLayout, springButton, meldaLioIntroLoadingButtonView, textInputEditText, textInputLayout, scrollView, appCompatTextView, appCompatTextView2);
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
        // This is reached only when a lookup returned null. The message carries the resource name
        // of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
