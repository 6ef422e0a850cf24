/*
 * Binds the fragment_full_screen_loading layout, whose root is a FrameLayout, to a holder that
 * exposes its one LoadingIndicator. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks the indicator up by id and either builds the holder or throws with the name of
 * the id it did not find.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.common.rochediabeteswebcontent.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

@SuppressWarnings("checkstyle:all")
public final class FragmentFullScreenLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingIndicator loadingIndicator;

  /**
   * Private, so a holder only comes from bind, which has already checked that the indicator
   * exists.
   */
  private FragmentFullScreenLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingIndicator loadingIndicator) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScreenLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind always gets the layout's own root and not the parent; the
    // parent still supplies layout params. If attachToParent is true, parent must be non-null, or
    // the addView call throws.
    View root = inflater.inflate(R.layout.fragment_full_screen_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenLoadingBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id holds its resource id.
    int id;
    missingId: {
      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      return new FragmentFullScreenLoadingBinding((FrameLayout) rootView, loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
