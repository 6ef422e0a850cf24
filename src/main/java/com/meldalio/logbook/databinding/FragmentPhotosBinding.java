/*
 * Wraps the fragment_photos layout so callers reach its loading indicator and recycler view as
 * typed fields instead of looking them up by ID. Either inflate overload builds the view tree and
 * hands it to bind, which resolves both children once and throws if one is absent. bind can also
 * wrap a tree inflated elsewhere, and getRoot returns the same FrameLayout each time.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

public final class FragmentPhotosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingIndicator loadingIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPhotosBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingIndicator loadingIndicator, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that parent, while false makes
    // inflate return the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_photos, parent, false);
    if (attachToParent) {
      // Parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotosBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so a break out of this block leaves it naming the first
    // missing view.
    missingId: {
      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentPhotosBinding((FrameLayout) rootView, loadingIndicator, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
