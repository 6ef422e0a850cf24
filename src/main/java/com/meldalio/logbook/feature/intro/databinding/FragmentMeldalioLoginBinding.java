/*
 * Binds the fragment_meldalio_login layout to typed fields. inflate loads the layout and hands its
 * root to bind, which looks up eleven child views by id and passes them, with the root, to the
 * private constructor. A caller can instead call bind directly on any view whose tree already
 * holds those ids. After construction the instance only holds final references: each view is
 * reached through its public field and the whole tree through getRoot.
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
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBinding;

public final class FragmentMeldalioLoginBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; it is the same object that was passed to bind,
     * cast to LinearLayout.
     */
    private final LinearLayout rootView;
    /**
     * Each public field is assigned once in the constructor and is never null, because bind throws
     * before construction if any lookup returns null.
     */
    public final ImageButton backImageButton;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView emailAddress;
    public final LoadingIndicator emailLoadingIndicator;
    public final SpringButton forgotPasswordButton;
    public final MeldaLioIntroLoadingButtonView loadingButtonView;
    /**
     * The edit text and its TextInputLayout are looked up separately by their own ids, and both
     * are required.
     */
    public final TextInputEditText passwordEditText;
    public final TextInputLayout passwordTextInputLayout;
    public final ScrollView scrollView;
    public final AppCompatTextView subtitleTextView;
    public final AppCompatTextView titleTextView;

    /**
     * Arguments are matched by position, and three of them are AppCompatTextView. Swapping
     * emailAddress, subtitleTextView or titleTextView still compiles but wires ViewBinding field to the
     * wrong view.
     */
    private FragmentMeldalioLoginBinding(LinearLayout linearLayout, ImageButton imageButton, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, LoadingIndicator loadingIndicator, SpringButton springButton, MeldaLioIntroLoadingButtonView meldaLioIntroLoadingButtonView, TextInputEditText textInputEditText, TextInputLayout textInputLayout, ScrollView scrollView2, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        this.rootView = linearLayout;
        this.backImageButton = imageButton;
        this.contentLayout = constraintLayout;
        this.emailAddress = appCompatTextView;
        this.emailLoadingIndicator = loadingIndicator;
        this.forgotPasswordButton = springButton;
        this.loadingButtonView = meldaLioIntroLoadingButtonView;
        this.passwordEditText = textInputEditText;
        this.passwordTextInputLayout = textInputLayout;
        this.scrollView = scrollView2;
        this.subtitleTextView = appCompatTextView2;
        this.titleTextView = appCompatTextView3;
    }

    @Override // ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMeldalioLoginBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the root gets no LayoutParams from a parent and is
        // left detached for the caller to add to a container.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is always inflated with attach set to false, so the parent's layout params still
     * apply. Adding to the parent is done here with ViewBinding single addView. When attachToParent is true,
     * viewGroup must be non-null.
     */
    public static FragmentMeldalioLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_meldalio_login, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so when a required view is missing the root has already been
        // added to viewGroup by the time the exception is thrown.
        return bind(inflate);
    }

    /**
     * Views are checked in ViewBinding fixed order, and id always holds the id being looked up. So the
     * exception names the first view that came back null, and later views are never looked up.
     * Casting view to LinearLayout, or any found view to its field type, throws ClassCastException
     * if the layout uses another type.
     */
    public static FragmentMeldalioLoginBinding bind(View view) {
        // findChildViewById searches only the views below view, so an id set on the root itself is
        // not matched by any of these lookups.
        int id = R.id.backImageButton;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (imageButton != null) {
            id = R.id.contentLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.emailAddress;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (appCompatTextView != null) {
                    id = R.id.emailLoadingIndicator;
                    LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(view, id);
                    if (loadingIndicator != null) {
                        id = R.id.forgotPasswordButton;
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
                                        ScrollView scrollView2 = (ScrollView) ViewBindings.findChildViewById(view, id);
                                        if (scrollView2 != null) {
                                            id = R.id.subtitleTextView;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                            if (appCompatTextView2 != null) {
                                                id = R.id.titleTextView;
                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (appCompatTextView3 != null) {
                                                    // The LinearLayout cast happens only here, after all
                                                    // eleven lookups succeed. For example, if every id
                                                    // is present but the root is a FrameLayout, no
                                                    // lookup fails and this line throws
                                                    // ClassCastException instead of the
                                                    // NullPointerException below.
                                                    return new FragmentMeldalioLoginBinding((LinearLayout) view, imageButton, constraintLayout, appCompatTextView, loadingIndicator, springButton, meldaLioIntroLoadingButtonView, textInputEditText, textInputLayout, scrollView2, appCompatTextView2, appCompatTextView3);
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
        // getResourceName turns the int id into its package:type/entry name. For example, if
        // backImageButton and contentLayout are found but emailAddress is not, id still holds
        // R.id.emailAddress here, so the message names emailAddress.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
