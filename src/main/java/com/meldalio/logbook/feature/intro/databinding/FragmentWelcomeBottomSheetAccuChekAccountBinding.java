/*
 * Gives typed, non-null access to the views of the bottom-sheet account layout. The root is a
 * NestedScrollView holding a header image with a shadow view, a logo, a learn-more text view, and
 * login and signup buttons plus a second login button. inflate creates the view tree and hands it
 * to bind. bind resolves the seven children in a fixed order and either builds the binding or
 * throws, naming the first missing id. After a successful bind, every public field is final and
 * non-null.
 */
package com.meldalio.logbook.feature.intro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.meldalio.logbook.feature.intro.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.roche.button.RochePrimaryButton;
import com.meldalio.ui.components.roche.button.RocheTextButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentWelcomeBottomSheetAccuChekAccountBinding implements ViewBinding {

    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatImageView accuChekAccountHeaderImageView;

    @NonNull
    public final View accuChekAccountHeaderShadowView;

    @NonNull
    public final RochePrimaryButton accuChekAccountLoginButton;

    @NonNull
    public final AppCompatImageView accuChekAccountLogoImageView;

    @NonNull
    public final RocheTextButton accuChekAccountSignupButton;

    @NonNull
    public final AppCompatTextView accuChekLearnMoreTextView;

    @NonNull
    public final SpringButton meldaLioLoginButton;

    @NonNull
    public static FragmentWelcomeBottomSheetAccuChekAccountBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWelcomeBottomSheetAccuChekAccountBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached and added by hand only when attachToParent is
        // true, so bind sees the same root in both cases. In that case parent must not be null.
        View root = inflater.inflate(R.layout.fragment_welcome_bottom_sheet_accu_chek_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWelcomeBottomSheetAccuChekAccountBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // Any null lookup breaks out of this labeled block, skipping the return and falling to the
        // throw with id set to the failing id. The lookups stop at the first miss. For example, if
        // the header shadow view and the signup button are both absent, only the shadow view's id
        // is reported.
        missingId: {
            id = R.id.accuChekAccountHeaderImageView;
            AppCompatImageView accuChekAccountHeaderImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (accuChekAccountHeaderImageView == null) {
                break missingId;
            }

            id = R.id.accuChekAccountHeaderShadowView;
            // This lookup is not cast, so any view type with this id satisfies it. Only its
            // absence makes bind fail.
            View accuChekAccountHeaderShadowView = ViewBindings.findChildViewById(rootView, id);
            if (accuChekAccountHeaderShadowView == null) {
                break missingId;
            }

            id = R.id.accuChekAccountLoginButton;
            // The cast ties this id to the primary button type; a plain Button at this id throws
            // ClassCastException instead of the missing-view error.
            RochePrimaryButton accuChekAccountLoginButton = (RochePrimaryButton) ViewBindings.findChildViewById(rootView, id);
            if (accuChekAccountLoginButton == null) {
                break missingId;
            }

            id = R.id.accuChekAccountLogoImageView;
            AppCompatImageView accuChekAccountLogoImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (accuChekAccountLogoImageView == null) {
                break missingId;
            }

            id = R.id.accuChekAccountSignupButton;
            // The signup control must have the text button type, not the primary button type used
            // for login, or this cast fails.
            RocheTextButton accuChekAccountSignupButton = (RocheTextButton) ViewBindings.findChildViewById(rootView, id);
            if (accuChekAccountSignupButton == null) {
                break missingId;
            }

            id = R.id.accuChekLearnMoreTextView;
            AppCompatTextView accuChekLearnMoreTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (accuChekLearnMoreTextView == null) {
                break missingId;
            }

            id = R.id.meldaLioLoginButton;
            // The meldaLio login button is a SpringButton, unlike the Roche button types used for
            // the other two buttons, so the layout must declare that exact type.
            SpringButton meldaLioLoginButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
            if (meldaLioLoginButton == null) {
                break missingId;
            }

            // The root is cast to NestedScrollView only after all seven children are found. So a
            // wrong root type is reported only when every child is present.
            return new FragmentWelcomeBottomSheetAccuChekAccountBinding((NestedScrollView) rootView,
                    accuChekAccountHeaderImageView, accuChekAccountHeaderShadowView, accuChekAccountLoginButton,
                    accuChekAccountLogoImageView, accuChekAccountSignupButton, accuChekLearnMoreTextView,
                    meldaLioLoginButton);
        }
        // The failing integer id is turned into its resource name, of the form package:id/entry,
        // which makes up the end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The constructor is private and is only reached from bind after every lookup has succeeded.
     * This is what keeps each stored view non-null.
     */
    private FragmentWelcomeBottomSheetAccuChekAccountBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatImageView accuChekAccountHeaderImageView,
            @NonNull View accuChekAccountHeaderShadowView,
            @NonNull RochePrimaryButton accuChekAccountLoginButton,
            @NonNull AppCompatImageView accuChekAccountLogoImageView,
            @NonNull RocheTextButton accuChekAccountSignupButton,
            @NonNull AppCompatTextView accuChekLearnMoreTextView,
            @NonNull SpringButton meldaLioLoginButton) {
        this.rootView = rootView;
        this.accuChekAccountHeaderImageView = accuChekAccountHeaderImageView;
        this.accuChekAccountHeaderShadowView = accuChekAccountHeaderShadowView;
        this.accuChekAccountLoginButton = accuChekAccountLoginButton;
        this.accuChekAccountLogoImageView = accuChekAccountLogoImageView;
        this.accuChekAccountSignupButton = accuChekAccountSignupButton;
        this.accuChekLearnMoreTextView = accuChekLearnMoreTextView;
        this.meldaLioLoginButton = meldaLioLoginButton;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

}
