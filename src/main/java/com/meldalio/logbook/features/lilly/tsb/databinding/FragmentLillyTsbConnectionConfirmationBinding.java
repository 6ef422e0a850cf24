/*
 * Binds the views of the connection confirmation layout to typed fields: a ScrollView root, a
 * confirm button, an image and three text views. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up each child by id and either returns a
 * binding holding all five or throws naming the first id it could not find. Callers then read the
 * public fields instead of looking views up themselves.
 */
package com.meldalio.logbook.features.lilly.tsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.features.lilly.tsb.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class FragmentLillyTsbConnectionConfirmationBinding implements ViewBinding {
  private final ScrollView rootView;

  public final SpringButton tsbConnectionConfirmationConfirmButton;

  public final TextView tsbConnectionConfirmationDescription;

  public final ImageView tsbConnectionConfirmationImage;

  public final TextView tsbConnectionConfirmationSn;

  public final TextView tsbConnectionConfirmationTitle;

  private FragmentLillyTsbConnectionConfirmationBinding(ScrollView rootView,
      SpringButton tsbConnectionConfirmationConfirmButton,
      TextView tsbConnectionConfirmationDescription, ImageView tsbConnectionConfirmationImage,
      TextView tsbConnectionConfirmationSn, TextView tsbConnectionConfirmationTitle) {
    this.rootView = rootView;
    this.tsbConnectionConfirmationConfirmButton = tsbConnectionConfirmationConfirmButton;
    this.tsbConnectionConfirmationDescription = tsbConnectionConfirmationDescription;
    this.tsbConnectionConfirmationImage = tsbConnectionConfirmationImage;
    this.tsbConnectionConfirmationSn = tsbConnectionConfirmationSn;
    this.tsbConnectionConfirmationTitle = tsbConnectionConfirmationTitle;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentLillyTsbConnectionConfirmationBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  public static FragmentLillyTsbConnectionConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater and attaching is done by addView below. That way root
    // is the layout's own root and not the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_lilly_tsb_connection_confirmation, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLillyTsbConnectionConfirmationBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and the first one that returns null leaves the labelled block
      // while id still holds that view's id. For example, if the button is found but the
      // description is not, the exception names the description's id.
      id = R.id.tsbConnectionConfirmationConfirmButton;
      SpringButton tsbConnectionConfirmationConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (tsbConnectionConfirmationConfirmButton == null) {
        break missingId;
      }

      id = R.id.tsbConnectionConfirmationDescription;
      TextView tsbConnectionConfirmationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tsbConnectionConfirmationDescription == null) {
        break missingId;
      }

      id = R.id.tsbConnectionConfirmationImage;
      ImageView tsbConnectionConfirmationImage = ViewBindings.findChildViewById(rootView, id);
      if (tsbConnectionConfirmationImage == null) {
        break missingId;
      }

      id = R.id.tsbConnectionConfirmationSn;
      TextView tsbConnectionConfirmationSn = ViewBindings.findChildViewById(rootView, id);
      if (tsbConnectionConfirmationSn == null) {
        break missingId;
      }

      id = R.id.tsbConnectionConfirmationTitle;
      TextView tsbConnectionConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tsbConnectionConfirmationTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type raises
      // ClassCastException here.
      return new FragmentLillyTsbConnectionConfirmationBinding((ScrollView) rootView,
          tsbConnectionConfirmationConfirmButton, tsbConnectionConfirmationDescription,
          tsbConnectionConfirmationImage, tsbConnectionConfirmationSn,
          tsbConnectionConfirmationTitle);
    }
    // Reached only by a break, so id is the failed lookup; getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
