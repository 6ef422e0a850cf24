/*
 * Binds the fragment_challenge_list layout: its ConstraintLayout root plus a loading indicator, a
 * text view, an offline view and a RecyclerView. inflate builds the view tree and hands it to
 * bind. bind resolves the four children by id in a fixed order and either returns a complete
 * instance or throws with the name of the first missing id.
 */
package com.meldalio.logbook.feature.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.logbook.feature.challenges.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;
import com.meldalio.ui.components.web.offlineview.OfflineView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentChallengeListBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout; bind casts whatever root it receives, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingIndicator loadingIndicator;

  @NonNull
  public final TextView noChallengesAvailableTextView;

  @NonNull
  public final OfflineView offlineView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentChallengeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingIndicator loadingIndicator, @NonNull TextView noChallengesAvailableTextView,
      @NonNull OfflineView offlineView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.noChallengesAvailableTextView = noChallengesAvailableTextView;
    this.offlineView = offlineView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the inflated root rather than parent, and bind
    // always receives the layout root; any attaching happens by hand below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_challenge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each break jumps past the return to the error code with id still holding the id just looked
    // up; for example, if offlineView is absent, id is R.id.offlineView and recyclerView is never
    // searched.
    missingId: {
      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.noChallengesAvailableTextView;
      TextView noChallengesAvailableTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noChallengesAvailableTextView == null) {
        break missingId;
      }

      id = R.id.offlineView;
      OfflineView offlineView = (OfflineView) ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentChallengeListBinding((ConstraintLayout) rootView, loadingIndicator,
          noChallengesAvailableTextView, offlineView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
