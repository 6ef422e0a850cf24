/*
 * Binds the views of the migration sign-in layout, whose root is a ScrollView, to typed fields.
 * inflate creates the tree from the layout resource and passes it to bind. bind finds five child
 * views by ID in a fixed order and builds the binding only when every one is present; otherwise it
 * throws NullPointerException naming the first missing ID.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.meldalio.logbook.feature.accuchekaccountmigration.R;
import com.meldalio.ui.components.roche.button.RochePrimaryButton;
import com.meldalio.ui.components.roche.button.RocheTextButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentAccuChekAccountMigrationSignInBinding implements ViewBinding {
    public final ImageView accuChekImageView;
    public final RocheTextButton accuChekLogoutButton;
    public final RochePrimaryButton accuChekSignInButton;
    public final TextView descriptionTextView;
    private final ScrollView rootView;
    public final TextView titleTextView;

    /**
     * Only the two TextViews share a type here. Swapping descriptionTextView and titleTextView
     * would compile but bind each field to the other's view.
     */
    private FragmentAccuChekAccountMigrationSignInBinding(ScrollView scrollView, ImageView imageView, RocheTextButton rocheTextButton, RochePrimaryButton rochePrimaryButton, TextView textView, TextView textView2) {
        this.rootView = scrollView;
        this.accuChekImageView = imageView;
        this.accuChekLogoutButton = rocheTextButton;
        this.accuChekSignInButton = rochePrimaryButton;
        this.descriptionTextView = textView;
        this.titleTextView = textView2;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentAccuChekAccountMigrationSignInBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * attachToRoot stays false in the inflate call even when z is true, because the view is added
     * by addView instead. Passing a null viewGroup with z true throws at addView.
     */
    public static FragmentAccuChekAccountMigrationSignInBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_accu_chek_account_migration_sign_in, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i tracks the last ID looked up. If accuChekLogoutButton is missing, the second lookup
     * returns null and the message names that ID. The ScrollView cast of view happens only after
     * all five views are found.
     */
    public static FragmentAccuChekAccountMigrationSignInBinding bind(View view) {
        int i = R.id.accuChekImageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.accuChekLogoutButton;
            RocheTextButton rocheTextButton = (RocheTextButton) ViewBindings.findChildViewById(view, i);
            if (rocheTextButton != null) {
                i = R.id.accuChekSignInButton;
                RochePrimaryButton rochePrimaryButton = (RochePrimaryButton) ViewBindings.findChildViewById(view, i);
                if (rochePrimaryButton != null) {
                    i = R.id.descriptionTextView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.titleTextView;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            return new FragmentAccuChekAccountMigrationSignInBinding((ScrollView) view, imageView, rocheTextButton, rochePrimaryButton, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
