/*
 * Wraps the verification list item, a FrameLayout that includes a separate verification layout.
 * bind finds the included root by id and hands it to TextviewVerificationBinding.bind to build a
 * nested binding, which callers reach through includedVerification; inflate creates the
 * FrameLayout tree before binding it.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.common.logentryverification.databinding.TextviewVerificationBinding;
import com.meldalio.logbook.feature.home.ui.R;

import androidx.viewbinding.ViewBindings;

public final class DetailsListItemVerificationBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextviewVerificationBinding includedVerification;

  private DetailsListItemVerificationBinding(final FrameLayout rootView,
      final TextviewVerificationBinding includedVerification) {
    this.rootView = rootView;
    this.includedVerification = includedVerification;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DetailsListItemVerificationBinding bind(final View view) {
    int id;
    missingId: {
      id = R.id.includedVerification;
      // The include is fetched as a plain View because its type belongs to the nested layout; only
      // its presence is checked here.
      View includedVerification = ViewBindings.findChildViewById(view, id);
      if (includedVerification == null) {
        break missingId;
      }

      // Anything this nested bind throws propagates as is, bypassing the missing-id message below,
      // which covers only the include itself.
      TextviewVerificationBinding binding_includedVerification = TextviewVerificationBinding.bind(includedVerification);

      return new DetailsListItemVerificationBinding((FrameLayout) view, binding_includedVerification);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DetailsListItemVerificationBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent makes addView throw NullPointerException.
   */
  public static DetailsListItemVerificationBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(R.layout.details_list_item_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
