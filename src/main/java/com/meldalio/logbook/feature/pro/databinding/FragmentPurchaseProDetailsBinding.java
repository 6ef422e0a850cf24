/*
 * Maps the fragment_purchase_pro_details layout onto typed fields. The fields are the
 * ConstraintLayout root, the same root again as contentLayout, six PurchaseProDetailsFeatureView
 * items and a SpringButton. The inflate overloads create the view tree and call bind, which casts
 * the root first and then looks up the seven remaining children in order. Any missing child stops
 * bind with a NullPointerException naming its id, so no binding exists with a null field.
 */
package com.meldalio.logbook.feature.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.pro.R;
import com.meldalio.logbook.feature.pro.purchasing.details.PurchaseProDetailsFeatureView;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentPurchaseProDetailsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Same instance as rootView; it is taken from the root, not looked up by id.
     */
    public final ConstraintLayout contentLayout;
    public final PurchaseProDetailsFeatureView featureBolusCalculator;
    public final PurchaseProDetailsFeatureView featureChallenges;
    public final PurchaseProDetailsFeatureView featureMealPhotos;
    public final PurchaseProDetailsFeatureView featureReminder;
    public final PurchaseProDetailsFeatureView featureReports;
    public final PurchaseProDetailsFeatureView featureSearch;
    public final SpringButton gotItButton;

    private FragmentPurchaseProDetailsBinding(ConstraintLayout rootView,
            ConstraintLayout contentLayout,
            PurchaseProDetailsFeatureView featureBolusCalculator,
            PurchaseProDetailsFeatureView featureChallenges,
            PurchaseProDetailsFeatureView featureMealPhotos,
            PurchaseProDetailsFeatureView featureReminder,
            PurchaseProDetailsFeatureView featureReports,
            PurchaseProDetailsFeatureView featureSearch,
            SpringButton gotItButton) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.featureBolusCalculator = featureBolusCalculator;
        this.featureChallenges = featureChallenges;
        this.featureMealPhotos = featureMealPhotos;
        this.featureReminder = featureReminder;
        this.featureReports = featureReports;
        this.featureSearch = featureSearch;
        this.gotItButton = gotItButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentPurchaseProDetailsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, leaving the view detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentPurchaseProDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the layout root for bind. Attaching to parent
        // afterwards requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_purchase_pro_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPurchaseProDetailsBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // Taken first and by cast, before any lookup, so id has not been assigned yet at this
            // point. If the root is not a ConstraintLayout, the cast throws ClassCastException
            // instead of the missing view error.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // Six feature views of one class follow, distinguished only by id. If featureReminder
            // were missing, id would be R.id.featureReminder at the break, and featureReports,
            // featureSearch and gotItButton would not be looked up.
            id = R.id.featureBolusCalculator;
            PurchaseProDetailsFeatureView featureBolusCalculator = (PurchaseProDetailsFeatureView) ViewBindings.findChildViewById(rootView, id);
            if (featureBolusCalculator == null) {
                break missingId;
            }

            id = R.id.featureChallenges;
            PurchaseProDetailsFeatureView featureChallenges = (PurchaseProDetailsFeatureView) ViewBindings.findChildViewById(rootView, id);
            if (featureChallenges == null) {
                break missingId;
            }

            id = R.id.featureMealPhotos;
            PurchaseProDetailsFeatureView featureMealPhotos = (PurchaseProDetailsFeatureView) ViewBindings.findChildViewById(rootView, id);
            if (featureMealPhotos == null) {
                break missingId;
            }

            id = R.id.featureReminder;
            PurchaseProDetailsFeatureView featureReminder = (PurchaseProDetailsFeatureView) ViewBindings.findChildViewById(rootView, id);
            if (featureReminder == null) {
                break missingId;
            }

            id = R.id.featureReports;
            PurchaseProDetailsFeatureView featureReports = (PurchaseProDetailsFeatureView) ViewBindings.findChildViewById(rootView, id);
            if (featureReports == null) {
                break missingId;
            }

            id = R.id.featureSearch;
            PurchaseProDetailsFeatureView featureSearch = (PurchaseProDetailsFeatureView) ViewBindings.findChildViewById(rootView, id);
            if (featureSearch == null) {
                break missingId;
            }

            id = R.id.gotItButton;
            SpringButton gotItButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
            if (gotItButton == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the root is cast again and passed as
            // both rootView and contentLayout.
            return new FragmentPurchaseProDetailsBinding((ConstraintLayout) rootView, contentLayout,
                featureBolusCalculator, featureChallenges, featureMealPhotos, featureReminder,
                featureReports, featureSearch, gotItButton);
        }
        // The id recorded just before the failing lookup becomes a resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
