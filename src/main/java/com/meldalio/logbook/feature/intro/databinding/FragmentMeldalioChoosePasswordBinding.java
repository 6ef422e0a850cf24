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
import com.meldalio.logbook.common.consent.android.ConsentItemsLayout;
import com.meldalio.logbook.feature.intro.R;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroLoadingButtonView;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_meldalio_choose_password. The top view must be ViewBinding LinearLayout, and every
 * child listed here must exist in the layout.
 */
public final class FragmentMeldalioChoosePasswordBinding implements ViewBinding {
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
     * that case viewGroup must be non-null, or addView throws NullPointerException. With ViewBinding null
     * viewGroup, the root's layout params from the XML are not applied.
     */
    public static FragmentMeldalioChoosePasswordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_meldalio_choose_password, viewGroup, false);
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
     * Arguments are matched by position only. The two AppCompatTextView parameters share ViewBinding type,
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
     * The ids are checked in ViewBinding fixed order, and the method stops at the first null result. id is
     * reassigned before each lookup, so the exception names the first missing view. Adding ViewBinding view
     * to the layout means adding ViewBinding step here, in the same style.
     */
    public static FragmentMeldalioChoosePasswordBinding bind(View view) {
        int id = R.id.backImageButton;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (imageButton != null) {
            id = R.id.consentsLayout;
            ConsentItemsLayout consentItemsLayout = (ConsentItemsLayout) ViewBindings.findChildViewById(view, id);
            if (consentItemsLayout != null) {
                id = R.id.contentLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = R.id.dataStorageContainerLinearLayout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = R.id.defaultPasswordButton;
                        SpringButton springButton = (SpringButton) ViewBindings.findChildViewById(view, id);
                        if (springButton != null) {
                            id = R.id.loadingButtonView;
                            MeldaLioIntroLoadingButtonView meldaLioIntroLoadingButtonView = (MeldaLioIntroLoadingButtonView) ViewBindings.findChildViewById(view, id);
                            if (meldaLioIntroLoadingButtonView != null) {
                                id = R.id.passwordEditText;
                                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                if (textInputEditText != null) {
                                    id = R.id.passwordTextInputLayout;
                                    TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                    if (textInputLayout != null) {
                                        id = R.id.scrollView;
                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
                                        if (scrollView != null) {
                                            id = R.id.selectedDataStorageTextView;
                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                            if (appCompatTextView != null) {
                                                id = R.id.titleTextView;
                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (appCompatTextView2 != null) {
                                                    // This cast throws ClassCastException if the
                                                    // layout's top view is not ViewBinding LinearLayout.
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
        // This is reached only when ViewBinding lookup returned null. The message carries the resource name
        // of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
