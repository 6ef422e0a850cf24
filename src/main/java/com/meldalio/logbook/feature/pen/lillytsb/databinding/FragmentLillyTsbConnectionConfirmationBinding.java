/*
 * Binds the views of the fragment_lilly_tsb_connection_confirmation layout to typed fields. Both
 * inflate overloads end in bind, which looks up five required children by ID and returns a binding
 * only when all five are found. getRoot then exposes the layout root as a ScrollView. All fields
 * are final, so a binding keeps the views it found at bind time.
 */
package com.meldalio.logbook.feature.pen.lillytsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.pen.lillytsb.R;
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
      TextView tsbConnectionConfirmationDescription,
      ImageView tsbConnectionConfirmationImage, TextView tsbConnectionConfirmationSn,
      TextView tsbConnectionConfirmationTitle) {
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

  public static FragmentLillyTsbConnectionConfirmationBinding inflate(
      LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without layout params from any parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static FragmentLillyTsbConnectionConfirmationBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. addView below does the attaching, and bind still receives the layout root
    // rather than the parent. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_lilly_tsb_connection_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLillyTsbConnectionConfirmationBinding bind(View rootView) {
    int id;
    // Each lookup sets id before its null check, so the first missing view breaks out with id
    // holding that view's ID. For example, if only the title is absent, the four views already
    // found are discarded and the message names tsbConnectionConfirmationTitle.
    missingId: {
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

      // The cast assumes the layout root is a ScrollView, and any other root type fails here with
      // ClassCastException.
      return new FragmentLillyTsbConnectionConfirmationBinding((ScrollView) rootView,
          tsbConnectionConfirmationConfirmButton, tsbConnectionConfirmationDescription,
          tsbConnectionConfirmationImage, tsbConnectionConfirmationSn,
          tsbConnectionConfirmationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
