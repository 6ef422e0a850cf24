/*
 * Binds the views of the fragment_accu_chek_account_password_expired layout: a ScrollView root
 * with a title, a first description text, a primary sign-in button and a text-style sign-out
 * button. bind resolves the four children by ID in the order sign-in, sign-out, description, title
 * and throws on the first one missing. inflate builds the layout and routes it through bind.
 */
package com.meldalio.logbook.feature.forcelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.meldalio.logbook.feature.forcelogin.R;
import com.meldalio.ui.components.roche.button.RochePrimaryButton;
import com.meldalio.ui.components.roche.button.RocheTextButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentAccuChekAccountPasswordExpiredBinding implements ViewBinding {
    /**
     * The two buttons have different component types, so code using the sign-out button must treat
     * it as a RocheTextButton, not a RochePrimaryButton.
     */
    public final RochePrimaryButton accuChekSignInButton;
    public final RocheTextButton accuChekSignOutButton;
    public final TextView descriptionPartOneTextView;
    private final ScrollView rootView;
    public final TextView titleTextView;

    private FragmentAccuChekAccountPasswordExpiredBinding(ScrollView scrollView, RochePrimaryButton rochePrimaryButton, RocheTextButton rocheTextButton, TextView textView, TextView textView2) {
        this.rootView = scrollView;
        this.accuChekSignInButton = rochePrimaryButton;
        this.accuChekSignOutButton = rocheTextButton;
        this.descriptionPartOneTextView = textView;
        this.titleTextView = textView2;
    }

    /**
     * i is reassigned before each lookup, so after a miss it still names the absent view; if only
     * titleTextView were missing, the message would carry its resource name, resolved through the
     * view's Resources.
     */
    public static FragmentAccuChekAccountPasswordExpiredBinding bind(View view) {
        int i = R.id.accuChekSignInButton;
        RochePrimaryButton rochePrimaryButton = (RochePrimaryButton) ViewBindings.findChildViewById(view, i);
        if (rochePrimaryButton != null) {
            i = R.id.accuChekSignOutButton;
            RocheTextButton rocheTextButton = (RocheTextButton) ViewBindings.findChildViewById(view, i);
            if (rocheTextButton != null) {
                i = R.id.descriptionPartOneTextView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.titleTextView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        return new FragmentAccuChekAccountPasswordExpiredBinding((ScrollView) view, rochePrimaryButton, rocheTextButton, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentAccuChekAccountPasswordExpiredBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.fragment_accu_chek_account_password_expired, viewGroup, false);
        // When z is true, viewGroup must be non-null or addView throws.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentAccuChekAccountPasswordExpiredBinding inflate(LayoutInflater layoutInflater) {
        // Here the parent is null and z is false, so the returned root stays detached until the
        // caller places it.
        return inflate(layoutInflater, null, false);
    }
}
