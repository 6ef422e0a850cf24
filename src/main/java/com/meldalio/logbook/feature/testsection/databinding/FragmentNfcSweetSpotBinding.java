/*
 * Holds typed references to the log text and the five NFC spot images of the
 * fragment_nfc_sweet_spot layout. inflate builds the view tree and bind looks up each child by id,
 * failing fast with the name of the first view that is absent, so a binding that is returned has
 * every field non-null.
 */
package com.meldalio.logbook.feature.testsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.testsection.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentNfcSweetSpotBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView logTextView;

  public final ImageView nfcSpot0;

  public final ImageView nfcSpot1;

  public final ImageView nfcSpot2;

  public final ImageView nfcSpot3;

  public final ImageView nfcSpot4;

  private FragmentNfcSweetSpotBinding(ConstraintLayout rootView,
      TextView logTextView, ImageView nfcSpot0, ImageView nfcSpot1,
      ImageView nfcSpot2, ImageView nfcSpot3, ImageView nfcSpot4) {
    this.rootView = rootView;
    this.logTextView = logTextView;
    this.nfcSpot0 = nfcSpot0;
    this.nfcSpot1 = nfcSpot1;
    this.nfcSpot2 = nfcSpot2;
    this.nfcSpot3 = nfcSpot3;
    this.nfcSpot4 = nfcSpot4;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentNfcSweetSpotBinding inflate(LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static FragmentNfcSweetSpotBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without adding the view;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_nfc_sweet_spot, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNfcSweetSpotBinding bind(View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each id is assigned before its lookup, so a break leaves id pointing at the missing view;
    // the checks run in this order, so if nfc_spot_1 and nfc_spot_3 are both absent the error
    // names nfc_spot_1.
    missingId: {
      id = R.id.logTextView;
      TextView logTextView = ViewBindings.findChildViewById(rootView, id);
      if (logTextView == null) {
        break missingId;
      }

      id = R.id.nfc_spot_0;
      ImageView nfcSpot0 = ViewBindings.findChildViewById(rootView, id);
      if (nfcSpot0 == null) {
        break missingId;
      }

      id = R.id.nfc_spot_1;
      ImageView nfcSpot1 = ViewBindings.findChildViewById(rootView, id);
      if (nfcSpot1 == null) {
        break missingId;
      }

      id = R.id.nfc_spot_2;
      ImageView nfcSpot2 = ViewBindings.findChildViewById(rootView, id);
      if (nfcSpot2 == null) {
        break missingId;
      }

      id = R.id.nfc_spot_3;
      ImageView nfcSpot3 = ViewBindings.findChildViewById(rootView, id);
      if (nfcSpot3 == null) {
        break missingId;
      }

      id = R.id.nfc_spot_4;
      ImageView nfcSpot4 = ViewBindings.findChildViewById(rootView, id);
      if (nfcSpot4 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentNfcSweetSpotBinding((ConstraintLayout) rootView, logTextView, nfcSpot0,
          nfcSpot1, nfcSpot2, nfcSpot3, nfcSpot4);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
