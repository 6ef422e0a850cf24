/*
 * Binds the thirteen views of the fragment_meldalio_force_login layout. A ScrollView root holds an
 * email and password form with input layouts, login and logout buttons, a loading indicator, a
 * title, an info text, an or-separator row, and a text button with its own info text. inflate
 * builds the layout and passes the root to bind. bind checks twelve children by ID and constructs
 * the binding only when all are present, so no public field can be null.
 */
package com.meldalio.logbook.feature.forcelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalio.logbook.feature.forcelogin.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;
import com.meldalio.ui.components.roche.button.RocheTextButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentMeldalioForceLoginBinding implements ViewBinding {
    public final RocheTextButton accuChekAccountLoginButton;
    public final TextView accuChekAccountLoginInfoTextView;
    /**
     * Email and password each have an edit text field and a separate TextInputLayout field; bind
     * looks these up independently, so it does not check that one contains the other.
     */
    public final TextInputEditText emailEditText;
    public final TextInputLayout emailTextInputLayout;
    public final AppCompatTextView infoTextView;
    public final LoadingIndicator loadingIndicator;
    public final SpringButton loginButton;
    public final SpringButton logoutButton;
    public final LinearLayout orSeparatorLayout;
    public final TextInputEditText passwordEditText;
    public final TextInputLayout passwordTextInputLayout;
    private final ScrollView rootView;
    public final TextView titleTextView;

    /**
     * After the root, parameters follow the alphabetical order of the field names, which is also
     * the order bind resolves them. Swapping two same-typed arguments, such as the two
     * SpringButtons or the two TextInputEditTexts, would still compile but would cross the fields.
     */
    private FragmentMeldalioForceLoginBinding(ScrollView scrollView, RocheTextButton rocheTextButton, TextView textView, TextInputEditText textInputEditText, TextInputLayout textInputLayout, AppCompatTextView appCompatTextView, LoadingIndicator loadingIndicator, SpringButton springButton, SpringButton springButton2, LinearLayout linearLayout, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, TextView textView2) {
        this.rootView = scrollView;
        this.accuChekAccountLoginButton = rocheTextButton;
        this.accuChekAccountLoginInfoTextView = textView;
        this.emailEditText = textInputEditText;
        this.emailTextInputLayout = textInputLayout;
        this.infoTextView = appCompatTextView;
        this.loadingIndicator = loadingIndicator;
        this.loginButton = springButton;
        this.logoutButton = springButton2;
        this.orSeparatorLayout = linearLayout;
        this.passwordEditText = textInputEditText2;
        this.passwordTextInputLayout = textInputLayout2;
        this.titleTextView = textView2;
    }

    /**
     * There are twelve nested checks, one per child; i is set to each ID just before its lookup,
     * so when a check fails the final throw reports the first absent view in this order.
     */
    public static FragmentMeldalioForceLoginBinding bind(View view) {
        int i = R.id.accuChekAccountLoginButton;
        RocheTextButton rocheTextButton = (RocheTextButton) ViewBindings.findChildViewById(view, i);
        if (rocheTextButton != null) {
            i = R.id.accuChekAccountLoginInfoTextView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.emailEditText;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                if (textInputEditText != null) {
                    i = R.id.emailTextInputLayout;
                    TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                    if (textInputLayout != null) {
                        i = R.id.infoTextView;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (appCompatTextView != null) {
                            i = R.id.loadingIndicator;
                            // Worked case: if the first five lookups succeed and loadingIndicator
                            // is absent, i holds R.id.loadingIndicator and the remaining six views
                            // are never looked up.
                            LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(view, i);
                            if (loadingIndicator != null) {
                                i = R.id.loginButton;
                                SpringButton springButton = (SpringButton) ViewBindings.findChildViewById(view, i);
                                if (springButton != null) {
                                    i = R.id.logoutButton;
                                    SpringButton springButton2 = (SpringButton) ViewBindings.findChildViewById(view, i);
                                    if (springButton2 != null) {
                                        i = R.id.orSeparatorLayout;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout != null) {
                                            i = R.id.passwordEditText;
                                            TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                                            if (textInputEditText2 != null) {
                                                i = R.id.passwordTextInputLayout;
                                                TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                                                if (textInputLayout2 != null) {
                                                    i = R.id.titleTextView;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView2 != null) {
                                                        // The root cast requires the bound view to be a
                                                        // ScrollView; any other root type throws
                                                        // ClassCastException here even though every child
                                                        // was found.
                                                        return new FragmentMeldalioForceLoginBinding((ScrollView) view, rocheTextButton, textView, textInputEditText, textInputLayout, appCompatTextView, loadingIndicator, springButton, springButton2, linearLayout, textInputEditText2, textInputLayout2, textView2);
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
        // Reached only when a lookup returned null; the ID is turned into a resource name through
        // the view's Resources for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentMeldalioForceLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is always inflated unattached, and any attachment happens in the next step,
        // so bind receives the layout root rather than the parent.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_meldalio_force_login, viewGroup, false);
        // z true with a null viewGroup makes addView throw NullPointerException.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    public ScrollView getRoot() {
        // Returns the same ScrollView that bind received, so callers can hand it to a fragment or
        // add it to a parent themselves.
        return this.rootView;
    }

    public static FragmentMeldalioForceLoginBinding inflate(LayoutInflater layoutInflater) {
        // Convenience overload with no parent and no attachment, for callers that attach the root
        // themselves.
        return inflate(layoutInflater, null, false);
    }
}
