/*
 * Gives the consents fragment typed access to its title, explanation text, image, agree button,
 * loading progress bar and recycler list, all held under a ScrollView root. Inflating creates the
 * layout and passes its root to bind. bind resolves the six child ids in a fixed order and builds
 * the binding only when every view is present. The first absent id stops the process with a
 * NullPointerException that names it. After construction the fields never change, so one instance
 * serves for the life of the inflated view.
 */
package com.meldalio.logbook.consents.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.consents.ui.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class FragmentConsentsViewBinding implements ViewBinding {

  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView flowConsentTitleTextView;

  @NonNull
  public final SpringButton flowConsentsAgreeButton;

  @NonNull
  public final TextView flowConsentsExplanationTextView;

  @NonNull
  public final ImageView flowConsentsImageView;

  @NonNull
  public final ContentLoadingProgressBar flowConsentsProgressLoading;

  @NonNull
  public final RecyclerView flowConsentsRecyclerView;

  /**
   * Private, so only bind can construct an instance, and it does so only after confirming that all
   * six views exist.
   */
  private FragmentConsentsViewBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView flowConsentTitleTextView,
      @NonNull SpringButton flowConsentsAgreeButton,
      @NonNull TextView flowConsentsExplanationTextView, @NonNull ImageView flowConsentsImageView,
      @NonNull ContentLoadingProgressBar flowConsentsProgressLoading,
      @NonNull RecyclerView flowConsentsRecyclerView) {
    this.rootView = rootView;
    this.flowConsentTitleTextView = flowConsentTitleTextView;
    this.flowConsentsAgreeButton = flowConsentsAgreeButton;
    this.flowConsentsExplanationTextView = flowConsentsExplanationTextView;
    this.flowConsentsImageView = flowConsentsImageView;
    this.flowConsentsProgressLoading = flowConsentsProgressLoading;
    this.flowConsentsRecyclerView = flowConsentsRecyclerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Has neither a parent nor attachment, so the returned root is not yet placed in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, and the root is added manually below. Passing
    // a non-null parent still lets the inflater apply the parent's layout params to the root.
    // Passing true together with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_consents_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsentsViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // The checks run in field order. If two views are missing, only the first one in this sequence
    // is reported.
    missingId: {
      id = R.id.flowConsentTitleTextView;
      AppCompatTextView flowConsentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (flowConsentTitleTextView == null) {
        break missingId;
      }

      id = R.id.flowConsentsAgreeButton;
      SpringButton flowConsentsAgreeButton = ViewBindings.findChildViewById(rootView, id);
      if (flowConsentsAgreeButton == null) {
        break missingId;
      }

      id = R.id.flowConsentsExplanationTextView;
      TextView flowConsentsExplanationTextView = ViewBindings.findChildViewById(rootView, id);
      if (flowConsentsExplanationTextView == null) {
        break missingId;
      }

      id = R.id.flowConsentsImageView;
      ImageView flowConsentsImageView = ViewBindings.findChildViewById(rootView, id);
      if (flowConsentsImageView == null) {
        break missingId;
      }

      id = R.id.flowConsentsProgressLoading;
      // Requires the progress bar's id to belong to a ContentLoadingProgressBar in the layout; a
      // view of another type under this id fails on assignment with a ClassCastException.
      ContentLoadingProgressBar flowConsentsProgressLoading =
          ViewBindings.findChildViewById(rootView, id);
      if (flowConsentsProgressLoading == null) {
        break missingId;
      }

      id = R.id.flowConsentsRecyclerView;
      RecyclerView flowConsentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (flowConsentsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; a different root type throws
      // ClassCastException.
      return new FragmentConsentsViewBinding((ScrollView) rootView, flowConsentTitleTextView,
          flowConsentsAgreeButton, flowConsentsExplanationTextView, flowConsentsImageView,
          flowConsentsProgressLoading, flowConsentsRecyclerView);
    }
    // Converts the id kept from the failed lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
