/*
 * Holds typed references into the fragment_challenges layout: a FrameLayout root with a
 * sticky-header list from the stickylistheaders library, a TextView and a LoadingIndicator.
 * inflate builds the tree and forwards the root to bind. bind resolves the three children by id in
 * order and returns an immutable holder, or throws naming the first id it could not find.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class FragmentChallengesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as StickyListHeadersListView, so the view under challenge_expandable_list_view must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final StickyListHeadersListView challengeExpandableListView;

  @NonNull
  public final TextView infoNoChallengesAvailable;

  /**
   * A component from the ui.components package; the layout must declare this type under
   * loadingIndicator.
   */
  @NonNull
  public final LoadingIndicator loadingIndicator;

  private FragmentChallengesBinding(@NonNull FrameLayout rootView,
      @NonNull StickyListHeadersListView challengeExpandableListView,
      @NonNull TextView infoNoChallengesAvailable, @NonNull LoadingIndicator loadingIndicator) {
    this.rootView = rootView;
    this.challengeExpandableListView = challengeExpandableListView;
    this.infoNoChallengesAvailable = infoNoChallengesAvailable;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false, so the caller adds getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_challenges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The ids mix styles, snake_case here and camelCase for the next two, and each R.id constant
      // must match the layout entry exactly.
      StickyListHeadersListView challengeExpandableListView = ViewBindings.findChildViewById(rootView, R.id.challenge_expandable_list_view);
      if (challengeExpandableListView == null) {
        id = R.id.challenge_expandable_list_view;
        break missingId;
      }

      TextView infoNoChallengesAvailable = ViewBindings.findChildViewById(rootView, R.id.infoNoChallengesAvailable);
      if (infoNoChallengesAvailable == null) {
        id = R.id.infoNoChallengesAvailable;
        break missingId;
      }

      LoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, R.id.loadingIndicator);
      if (loadingIndicator == null) {
        id = R.id.loadingIndicator;
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a FrameLayout
      // throws ClassCastException.
      return new FragmentChallengesBinding((FrameLayout) rootView, challengeExpandableListView,
          infoNoChallengesAvailable, loadingIndicator);
    }
    // Reached only through a break, with id holding the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
