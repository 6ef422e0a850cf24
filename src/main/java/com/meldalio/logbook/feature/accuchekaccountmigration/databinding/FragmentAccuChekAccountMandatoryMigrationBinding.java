/*
 * Binds the views of the mandatory migration fragment layout to typed fields. inflate builds the
 * view tree from the layout resource and hands it to bind. bind looks up the fifteen child views
 * by ID and calls the private constructor only when all are found; a missing view ends in a
 * NullPointerException naming its ID. getRoot exposes the CoordinatorLayout root.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.meldalio.logbook.feature.accuchekaccountmigration.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentAccuChekAccountMandatoryMigrationBinding implements ViewBinding {
    /**
     * Each public field is non-null once bind returns, because bind throws before constructing if
     * any lookup returns null.
     */
    public final TextView accuChekAccountTextView;
    public final ImageView accuChekImageView;
    public final SpringButton accuChekSignInButton;
    public final ConstraintLayout constraintLayout;
    public final ScrollView contentScrollView;
    public final SpringButton deleteAccountButton;
    public final TextView descriptionTextView;
    public final TextView learnMoreTextView;
    public final ConstraintLayout loadingConstraintLayout;
    public final LoadingIndicator loadingIndicator;
    public final TextView loadingTextView;
    public final ImageView migrationImageView;
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;
    public final Space spacer;
    public final SpringButton startMigrationButton;
    public final TextView titleTextView;

    /**
     * Several parameters share a type: three SpringButtons, five TextViews, two ImageViews and two
     * ConstraintLayouts. Swapping two of the same type still compiles but binds a field to the
     * wrong view, so bind's argument order must follow this parameter list.
     */
    private FragmentAccuChekAccountMandatoryMigrationBinding(CoordinatorLayout coordinatorLayout, TextView textView, ImageView imageView, SpringButton springButton, ConstraintLayout constraintLayout2, ScrollView scrollView, SpringButton springButton2, TextView textView2, TextView textView3, ConstraintLayout constraintLayout3, LoadingIndicator loadingIndicator2, TextView textView4, ImageView imageView2, Space space, SpringButton springButton3, TextView textView5) {
        this.rootView = coordinatorLayout;
        this.accuChekAccountTextView = textView;
        this.accuChekImageView = imageView;
        this.accuChekSignInButton = springButton;
        this.constraintLayout = constraintLayout2;
        this.contentScrollView = scrollView;
        this.deleteAccountButton = springButton2;
        this.descriptionTextView = textView2;
        this.learnMoreTextView = textView3;
        this.loadingConstraintLayout = constraintLayout3;
        this.loadingIndicator = loadingIndicator2;
        this.loadingTextView = textView4;
        this.migrationImageView = imageView2;
        this.spacer = space;
        this.startMigrationButton = springButton3;
        this.titleTextView = textView5;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, LayoutInflater builds no layout params for the root, so layout attributes on
     * the root element are not applied.
     */
    public static FragmentAccuChekAccountMandatoryMigrationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static FragmentAccuChekAccountMandatoryMigrationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here. A non-null parent is used only to build layout params
        // for the root, and attaching is done separately below.
        View inflate = layoutInflater.inflate(R.layout.fragment_accu_chek_account_mandatory_migration, viewGroup, false);
        // When z is true the caller must pass a non-null viewGroup, since addView is called on it.
        // The one-argument inflate passes null with false, so it never reaches addView.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so when z is true a missing child throws only after the
        // inflated tree has already been added to the parent.
        return bind(inflate);
    }

    /**
     * Checks run in a fixed order, the same as the constructor's, and stop at the first missing
     * view. i always holds the ID of the lookup just made, so it names the view that failed.
     */
    public static FragmentAccuChekAccountMandatoryMigrationBinding bind(View view) {
        // For example, if the layout lacks deleteAccountButton, the first five lookups succeed and
        // the sixth returns null. i still holds R.id.deleteAccountButton, and control falls
        // through every closing brace to the throw.
        int i = R.id.accuChekAccountTextView;
        // findChildViewById searches only below view, so an ID set on the root itself is not
        // matched. A view found under the right ID but of another class makes the cast throw
        // ClassCastException instead.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.accuChekImageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.accuChekSignInButton;
                SpringButton springButton = (SpringButton) ViewBindings.findChildViewById(view, i);
                if (springButton != null) {
                    i = R.id.constraintLayout;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (constraintLayout2 != null) {
                        i = R.id.contentScrollView;
                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i);
                        if (scrollView != null) {
                            i = R.id.deleteAccountButton;
                            SpringButton springButton2 = (SpringButton) ViewBindings.findChildViewById(view, i);
                            if (springButton2 != null) {
                                i = R.id.descriptionTextView;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = R.id.learnMoreTextView;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        i = R.id.loadingConstraintLayout;
                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                        if (constraintLayout3 != null) {
                                            i = R.id.loadingIndicator;
                                            LoadingIndicator loadingIndicator2 = (LoadingIndicator) ViewBindings.findChildViewById(view, i);
                                            if (loadingIndicator2 != null) {
                                                i = R.id.loadingTextView;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView4 != null) {
                                                    i = R.id.migrationImageView;
                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                    if (imageView2 != null) {
                                                        i = R.id.spacer;
                                                        Space space = (Space) ViewBindings.findChildViewById(view, i);
                                                        if (space != null) {
                                                            i = R.id.startMigrationButton;
                                                            SpringButton springButton3 = (SpringButton) ViewBindings.findChildViewById(view, i);
                                                            if (springButton3 != null) {
                                                                i = R.id.titleTextView;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView5 != null) {
                                                                    // The root cast is reached only after all fifteen
                                                                    // lookups succeed. A layout whose root is not a
                                                                    // CoordinatorLayout therefore fails here with
                                                                    // ClassCastException rather than
                                                                    // NullPointerException.
                                                                    return new FragmentAccuChekAccountMandatoryMigrationBinding((CoordinatorLayout) view, textView, imageView, springButton, constraintLayout2, scrollView, springButton2, textView2, textView3, constraintLayout3, loadingIndicator2, textView4, imageView2, space, springButton3, textView5);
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
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric ID in i
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
