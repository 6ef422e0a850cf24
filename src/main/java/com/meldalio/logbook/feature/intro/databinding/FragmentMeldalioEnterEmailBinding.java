/*
 * Connects the views of fragment_meldalio_enter_email to typed fields. The inflate overloads
 * create the layout without attaching it, add it to the parent only on request, and pass the
 * result to bind. bind looks up the nine required children in sequence and, once all are found,
 * calls the private constructor with them and the root. After that the binding only hands out the
 * root through getRoot and the children through its public final fields.
 */
package com.meldalio.logbook.feature.intro.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalio.logbook.feature.intro.R;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroLoadingButtonView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_meldalio_enter_email. The top view must be ViewBinding LinearLayout, and all nine
 * children listed here are required.
 */
public final class FragmentMeldalioEnterEmailBinding implements ViewBinding {
    /**
     * Every field except rootView is public and final, set once by the constructor from the views
     * bind found.
     */
    public final ImageButton backImageButton;
    public final ConstraintLayout contentLayout;
    public final TextInputEditText emailEditText;
    public final TextInputLayout emailTextInputLayout;
    public final AppCompatTextView introEmailTitleTextView;
    public final MeldaLioIntroLoadingButtonView loadingButtonView;
    public final ImageView logoImageView;
    public final TextView privacyNoticeTextView;
    /**
     * Holds the very view passed to bind, cast to LinearLayout. The scrollView field is a child
     * inside it, not the root.
     */
    private final LinearLayout rootView;
    public final ScrollView scrollView;

    /**
     * Works like the three-argument overload with no parent, so the root stays detached and gets
     * no parent-based layout params.
     */
    public static FragmentMeldalioEnterEmailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A null viewGroup is only usable when attachToParent is false. Otherwise addView throws
     * NullPointerException before bind is reached.
     */
    public static FragmentMeldalioEnterEmailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_meldalio_enter_email, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The view is already added to viewGroup when bind runs, so a missing child leaves it
        // attached even though the exception propagates.
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Arguments are matched by position. privacyNoticeTextView is typed as ViewBinding plain TextView, so
     * any TextView subclass in the layout binds there.
     */
    private FragmentMeldalioEnterEmailBinding(LinearLayout linearLayout, ImageButton imageButton, ConstraintLayout constraintLayout, TextInputEditText textInputEditText, TextInputLayout textInputLayout, AppCompatTextView appCompatTextView, MeldaLioIntroLoadingButtonView meldaLioIntroLoadingButtonView, ImageView imageView, TextView textView, ScrollView scrollView) {
        // Fields are filled in the constructor's parameter order, which mirrors the order of the
        // lookups in bind.
        this.rootView = linearLayout;
        this.backImageButton = imageButton;
        this.contentLayout = constraintLayout;
        this.emailEditText = textInputEditText;
        this.emailTextInputLayout = textInputLayout;
        this.introEmailTitleTextView = appCompatTextView;
        this.loadingButtonView = meldaLioIntroLoadingButtonView;
        this.logoImageView = imageView;
        this.privacyNoticeTextView = textView;
        this.scrollView = scrollView;
    }

    /**
     * The ids are checked in ViewBinding fixed order, and the method returns at the first null result. id is
     * reassigned before each lookup, so the exception names the first missing view.
     */
    public static FragmentMeldalioEnterEmailBinding bind(View view) {
        // Each lookup searches the views under view, not view itself, and casts the hit to the
        // field type. A view found under the right id but of another class throws
        // ClassCastException rather than reaching the missing-view exception.
        int id = R.id.backImageButton;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (imageButton != null) {
            id = R.id.contentLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.emailEditText;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                // If emailEditText is absent, this check fails with id still set to
                // R.id.emailEditText, so the remaining six lookups are skipped and the message
                // names emailEditText.
                if (textInputEditText != null) {
                    id = R.id.emailTextInputLayout;
                    TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                    if (textInputLayout != null) {
                        id = R.id.introEmailTitleTextView;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (appCompatTextView != null) {
                            id = R.id.loadingButtonView;
                            MeldaLioIntroLoadingButtonView meldaLioIntroLoadingButtonView = (MeldaLioIntroLoadingButtonView) ViewBindings.findChildViewById(view, id);
                            if (meldaLioIntroLoadingButtonView != null) {
                                id = R.id.logoImageView;
                                // The logo image is required like the other children, so a layout
                                // without logoImageView makes bind throw with that id.
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView != null) {
                                    id = R.id.privacyNoticeTextView;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView != null) {
                                        id = R.id.scrollView;
                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
                                        // Reaching this branch means all nine children exist under
                                        // view.
                                        if (scrollView != null) {
                                            // This cast throws ClassCastException if the layout's
                                            // top view is not ViewBinding LinearLayout.
                                            return new FragmentMeldalioEnterEmailBinding((LinearLayout) view, imageButton, constraintLayout, textInputEditText, textInputLayout, appCompatTextView, meldaLioIntroLoadingButtonView, imageView, textView, scrollView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after ViewBinding lookup returned null. id still holds that view's id, so its
        // resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
