/*
 * Binds the one-page data point detail layout to typed fields. inflate always inflates without
 * attaching, adds the root to the parent itself when asked, and then hands it to bind. bind
 * resolves each required view by its ID and passes them all to the private constructor. Because
 * bind throws before construction when any view is missing, every field of a built binding refers
 * to a found view and none is null. The layout's root must be a ScrollView, which getRoot returns.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.dawntestsection.DateTimeSelectionView;
import com.meldalio.logbook.feature.dawntestsection.R;

/**
 * Binding of fragment_datapoint_detail_single, the one-page data point detail that the detail
 * package's DataPointDetailFragment shows. The paged detail of the datapoints package is
 * fragment_datapoint_detail (FragmentDatapointDetailBinding).
 */
public final class FragmentDatapointDetailSingleBinding implements ViewBinding {
    /**
     * The layout's root, cast in bind; exposed only through getRoot.
     */
    private final ScrollView rootView;
    /**
     * Each public field is the view under the ID of the same name, found by bind below the root.
     */
    public final TextView createdTextView;
    public final LinearLayout dataLayout;
    public final TextView dataTextView;
    /**
     * The end and start pickers are both the feature's DateTimeSelectionView, told apart only by
     * their IDs.
     */
    public final DateTimeSelectionView endDateTimeSelectionView;
    public final LinearLayout headerLayout;
    public final ImageView iconImageView;
    public final TextView idTextView;
    public final LinearLayout metaLayout;
    public final TextView metaTextView;
    public final LinearLayout sourceLayout;
    public final TextView sourceTextView;
    public final DateTimeSelectionView startDateTimeSelectionView;
    public final CardView statusCardView;
    public final TextView statusTextView;
    public final TextView typeTextView;
    /**
     * Typed as plain View, so any kind of view under this ID binds.
     */
    public final View unsyncedView;

    /**
     * Private: bind is the only way a binding is built, so the argument order here must match the
     * order bind passes them in.
     */
    private FragmentDatapointDetailSingleBinding(ScrollView rootView, TextView createdTextView, LinearLayout dataLayout, TextView dataTextView, DateTimeSelectionView endDateTimeSelectionView, LinearLayout headerLayout, ImageView iconImageView, TextView idTextView, LinearLayout metaLayout, TextView metaTextView, LinearLayout sourceLayout, TextView sourceTextView, DateTimeSelectionView startDateTimeSelectionView, CardView statusCardView, TextView statusTextView, TextView typeTextView, View unsyncedView) {
        this.rootView = rootView;
        this.createdTextView = createdTextView;
        this.dataLayout = dataLayout;
        this.dataTextView = dataTextView;
        this.endDateTimeSelectionView = endDateTimeSelectionView;
        this.headerLayout = headerLayout;
        this.iconImageView = iconImageView;
        this.idTextView = idTextView;
        this.metaLayout = metaLayout;
        this.metaTextView = metaTextView;
        this.sourceLayout = sourceLayout;
        this.sourceTextView = sourceTextView;
        this.startDateTimeSelectionView = startDateTimeSelectionView;
        this.statusCardView = statusCardView;
        this.statusTextView = statusTextView;
        this.typeTextView = typeTextView;
        this.unsyncedView = unsyncedView;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentDatapointDetailSingleBinding inflate(LayoutInflater inflater) {
        // No parent: the root is inflated without layout parameters from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentDatapointDetailSingleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater for layout parameters only; attaching happens on the
        // next line. With attachToParent true the parent must not be null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_datapoint_detail_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so an added root with missing views is still left in the
        // parent when bind throws.
        return bind(root);
    }

    /**
     * Looks the views up in declaration order and fails on the first one missing, naming its ID.
     */
    public static FragmentDatapointDetailSingleBinding bind(View rootView) {
        // Holds the ID looked up last, so after a break it names the view that was missing.
        int id;
        // Breaking out of this labelled block skips the return and lands on the throw below; only
        // a lookup that finds all sixteen views reaches the constructor.
        missingId: {
            id = R.id.createdTextView;
            // findChildViewById searches among the root's children, not the root itself; a view of
            // the wrong type under an ID fails with a ClassCastException rather than null.
            TextView createdTextView = ViewBindings.findChildViewById(rootView, id);
            if (createdTextView == null) {
                break missingId;
            }
            id = R.id.dataLayout;
            LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
            if (dataLayout == null) {
                break missingId;
            }
            id = R.id.dataTextView;
            TextView dataTextView = ViewBindings.findChildViewById(rootView, id);
            if (dataTextView == null) {
                break missingId;
            }
            id = R.id.endDateTimeSelectionView;
            DateTimeSelectionView endDateTimeSelectionView = ViewBindings.findChildViewById(rootView, id);
            if (endDateTimeSelectionView == null) {
                break missingId;
            }
            id = R.id.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.iconImageView;
            ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }
            id = R.id.idTextView;
            TextView idTextView = ViewBindings.findChildViewById(rootView, id);
            if (idTextView == null) {
                break missingId;
            }
            id = R.id.metaLayout;
            LinearLayout metaLayout = ViewBindings.findChildViewById(rootView, id);
            if (metaLayout == null) {
                break missingId;
            }
            id = R.id.metaTextView;
            TextView metaTextView = ViewBindings.findChildViewById(rootView, id);
            if (metaTextView == null) {
                break missingId;
            }
            id = R.id.sourceLayout;
            LinearLayout sourceLayout = ViewBindings.findChildViewById(rootView, id);
            if (sourceLayout == null) {
                break missingId;
            }
            id = R.id.sourceTextView;
            TextView sourceTextView = ViewBindings.findChildViewById(rootView, id);
            if (sourceTextView == null) {
                break missingId;
            }
            id = R.id.startDateTimeSelectionView;
            DateTimeSelectionView startDateTimeSelectionView = ViewBindings.findChildViewById(rootView, id);
            if (startDateTimeSelectionView == null) {
                break missingId;
            }
            id = R.id.statusCardView;
            CardView statusCardView = ViewBindings.findChildViewById(rootView, id);
            if (statusCardView == null) {
                break missingId;
            }
            id = R.id.statusTextView;
            TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
            if (statusTextView == null) {
                break missingId;
            }
            id = R.id.typeTextView;
            TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
            if (typeTextView == null) {
                break missingId;
            }
            id = R.id.unsyncedView;
            View unsyncedView = ViewBindings.findChildViewById(rootView, id);
            if (unsyncedView == null) {
                break missingId;
            }
            // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException
            // if the layout's root is not a ScrollView.
            return new FragmentDatapointDetailSingleBinding((ScrollView) rootView, createdTextView, dataLayout, dataTextView, endDateTimeSelectionView, headerLayout, iconImageView, idTextView, metaLayout, metaTextView, sourceLayout, sourceTextView, startDateTimeSelectionView, statusCardView, statusTextView, typeTextView, unsyncedView);
        }
        // getResourceName gives the full name, such as package:id/statusCardView, so the message
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
