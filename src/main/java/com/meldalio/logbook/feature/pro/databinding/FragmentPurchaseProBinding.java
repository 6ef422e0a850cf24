/*
 * Provides typed references into the fragment_purchase_pro layout. These cover four feature bullet
 * views, a description text, a subscriptions container, a scroll view, three SpringButton actions,
 * and the ConstraintLayout root, which is exposed a second time as contentLayout. inflate builds
 * the tree and bind fills the fields, checking ten children in a fixed order and throwing with the
 * name of the first one it cannot find. contentLayout is the only public field not looked up by
 * id, since it is the root itself.
 */
package com.meldalio.logbook.feature.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.pro.R;
import com.meldalio.logbook.feature.pro.purchasing.PurchaseProFeatureBulletPointView;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentPurchaseProBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final PurchaseProFeatureBulletPointView benefit1Bullet;
    public final PurchaseProFeatureBulletPointView benefit2Bullet;
    public final PurchaseProFeatureBulletPointView benefit3Bullet;
    public final PurchaseProFeatureBulletPointView benefit4Bullet;
    /**
     * Refers to the same object as rootView, so changes made through either field affect one view.
     */
    public final ConstraintLayout contentLayout;
    public final SpringButton continueButton;
    public final AppCompatTextView descriptionJapan;
    public final LinearLayout proSubscriptions;
    /**
     * A descendant of the root found by id, distinct from the ConstraintLayout root itself.
     */
    public final ScrollView scrollView;
    public final SpringButton showMoreButton;
    public final SpringButton supportButton;

    private FragmentPurchaseProBinding(ConstraintLayout rootView,
            PurchaseProFeatureBulletPointView benefit1Bullet,
            PurchaseProFeatureBulletPointView benefit2Bullet,
            PurchaseProFeatureBulletPointView benefit3Bullet,
            PurchaseProFeatureBulletPointView benefit4Bullet,
            ConstraintLayout contentLayout, SpringButton continueButton,
            AppCompatTextView descriptionJapan, LinearLayout proSubscriptions,
            ScrollView scrollView, SpringButton showMoreButton,
            SpringButton supportButton) {
        this.rootView = rootView;
        this.benefit1Bullet = benefit1Bullet;
        this.benefit2Bullet = benefit2Bullet;
        this.benefit3Bullet = benefit3Bullet;
        this.benefit4Bullet = benefit4Bullet;
        this.contentLayout = contentLayout;
        this.continueButton = continueButton;
        this.descriptionJapan = descriptionJapan;
        this.proSubscriptions = proSubscriptions;
        this.scrollView = scrollView;
        this.showMoreButton = showMoreButton;
        this.supportButton = supportButton;
    }

    /**
     * Returns the root; the same instance is also available as contentLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentPurchaseProBinding inflate(LayoutInflater inflater) {
        // Inflates detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentPurchaseProBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the ConstraintLayout root instead of parent. The
        // manual addView that follows needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_purchase_pro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPurchaseProBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // Ten ids are checked in order. If showMoreButton were missing, the block exits with id
        // equal to R.id.showMoreButton, supportButton is skipped, and the error names
        // showMoreButton.
        missingId: {
            id = R.id.benefit1Bullet;
            PurchaseProFeatureBulletPointView benefit1Bullet = (PurchaseProFeatureBulletPointView) ViewBindings.findChildViewById(rootView, id);
            if (benefit1Bullet == null) {
                break missingId;
            }

            id = R.id.benefit2Bullet;
            PurchaseProFeatureBulletPointView benefit2Bullet = (PurchaseProFeatureBulletPointView) ViewBindings.findChildViewById(rootView, id);
            if (benefit2Bullet == null) {
                break missingId;
            }

            id = R.id.benefit3Bullet;
            PurchaseProFeatureBulletPointView benefit3Bullet = (PurchaseProFeatureBulletPointView) ViewBindings.findChildViewById(rootView, id);
            if (benefit3Bullet == null) {
                break missingId;
            }

            id = R.id.benefit4Bullet;
            PurchaseProFeatureBulletPointView benefit4Bullet = (PurchaseProFeatureBulletPointView) ViewBindings.findChildViewById(rootView, id);
            if (benefit4Bullet == null) {
                break missingId;
            }

            // The content layout is the root view, so it is cast rather than searched for and can
            // never trigger the missing view error. The cast throws ClassCastException if the root
            // is another type.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.continueButton;
            SpringButton continueButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.descriptionJapan;
            AppCompatTextView descriptionJapan = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionJapan == null) {
                break missingId;
            }

            id = R.id.proSubscriptions;
            LinearLayout proSubscriptions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (proSubscriptions == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.showMoreButton;
            SpringButton showMoreButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
            if (showMoreButton == null) {
                break missingId;
            }

            id = R.id.supportButton;
            SpringButton supportButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
            if (supportButton == null) {
                break missingId;
            }

            // rootView is cast a second time here, so the constructor receives the same object for
            // both rootView and contentLayout.
            return new FragmentPurchaseProBinding((ConstraintLayout) rootView, benefit1Bullet,
                benefit2Bullet, benefit3Bullet, benefit4Bullet, contentLayout, continueButton,
                descriptionJapan, proSubscriptions, scrollView, showMoreButton, supportButton);
        }
        // Resolves the id left by the break into a resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
