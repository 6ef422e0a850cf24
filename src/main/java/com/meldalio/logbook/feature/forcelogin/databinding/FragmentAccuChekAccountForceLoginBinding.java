/*
 * Binds the views of the fragment_accu_chek_account_force_login layout: a ScrollView root holding
 * an info text view plus login and logout buttons. inflate creates the view hierarchy and hands
 * its root to bind. bind looks up each child by ID and fails if any is absent, so every public
 * field is non-null once a binding exists.
 */
package com.meldalio.logbook.feature.forcelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.meldalio.logbook.feature.forcelogin.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentAccuChekAccountForceLoginBinding implements ViewBinding {
    public final AppCompatTextView infoTextView;
    public final SpringButton loginButton;
    public final SpringButton logoutButton;
    private final ScrollView rootView;

    private FragmentAccuChekAccountForceLoginBinding(ScrollView scrollView, AppCompatTextView appCompatTextView, SpringButton springButton, SpringButton springButton2) {
        this.rootView = scrollView;
        this.infoTextView = appCompatTextView;
        this.loginButton = springButton;
        this.logoutButton = springButton2;
    }

    /**
     * Lookups run in a fixed order and stop at the first miss; i holds the ID being checked, so
     * the exception names that view. For example, with infoTextView present but loginButton
     * absent, i equals R.id.loginButton when the throw is reached.
     */
    public static FragmentAccuChekAccountForceLoginBinding bind(View view) {
        int i = R.id.infoTextView;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            i = R.id.loginButton;
            SpringButton springButton = (SpringButton) ViewBindings.findChildViewById(view, i);
            if (springButton != null) {
                i = R.id.logoutButton;
                SpringButton springButton2 = (SpringButton) ViewBindings.findChildViewById(view, i);
                if (springButton2 != null) {
                    // The passed view itself must be a ScrollView, or this cast throws
                    // ClassCastException.
                    return new FragmentAccuChekAccountForceLoginBinding((ScrollView) view, appCompatTextView, springButton, springButton2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentAccuChekAccountForceLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.fragment_accu_chek_account_force_login, viewGroup, false);
        // Inflation never attaches directly; when z is true the view is added here, which needs a
        // non-null viewGroup.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentAccuChekAccountForceLoginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
