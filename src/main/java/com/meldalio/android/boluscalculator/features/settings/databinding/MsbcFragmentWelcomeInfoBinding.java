/*
 * Gives typed access to the welcome-info layout's views under a NestedScrollView root: a close
 * image, a separate click view for it, an info text and a title. Both inflate overloads end in
 * bind, which resolves the children by id and throws naming the first one missing. The root itself
 * is exposed twice, through getRoot and through rootContainer.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.android.boluscalculator.features.settings.R;

import androidx.viewbinding.ViewBindings;

public final class MsbcFragmentWelcomeInfoBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final ImageView closeImage;

  /**
   * Typed as a plain View, so bind accepts any view class with this id and performs no cast.
   */
  public final View closeImageClickView;

  public final TextView infoTextView;

  public final NestedScrollView rootContainer;

  public final TextView titleTextView;

  private MsbcFragmentWelcomeInfoBinding(NestedScrollView rootView,
      ImageView closeImage, View closeImageClickView,
      TextView infoTextView, NestedScrollView rootContainer,
      TextView titleTextView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.closeImageClickView = closeImageClickView;
    this.infoTextView = infoTextView;
    this.rootContainer = rootContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static MsbcFragmentWelcomeInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MsbcFragmentWelcomeInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root. Attaching, when
    // asked, happens through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.msbc_fragment_welcome_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MsbcFragmentWelcomeInfoBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The lookup order is closeImage, closeImageClickView, infoTextView, titleTextView. The first
    // null breaks out with id still set to that view's id, which the throw turns into its resource
    // name.
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.closeImageClickView;
      View closeImageClickView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageClickView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so it cannot be reported missing; id keeps its
      // previous value here.
      NestedScrollView rootContainer = (NestedScrollView) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new MsbcFragmentWelcomeInfoBinding((NestedScrollView) rootView, closeImage,
          closeImageClickView, infoTextView, rootContainer, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
