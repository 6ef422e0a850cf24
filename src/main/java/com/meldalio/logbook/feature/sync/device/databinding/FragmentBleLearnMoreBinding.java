/*
 * Binds the views of the fragment_ble_learn_more layout to typed fields: a LinearLayout root
 * holding a description text, a settings button, an image and a Compose view for the top app bar.
 * Both inflate overloads end in bind. bind looks up each child by ID and either returns a binding
 * with all four views or throws, naming the first ID it could not find.
 */
package com.meldalio.logbook.feature.sync.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.meldalio.logbook.feature.sync.device.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentBleLearnMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView foregroundServicesDescription;

  @NonNull
  public final SpringButton goToSettingsButton;

  @NonNull
  public final ImageView learnMoreImage;

  @NonNull
  public final ComposeView topAppBarComposeView;

  private FragmentBleLearnMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView foregroundServicesDescription, @NonNull SpringButton goToSettingsButton,
      @NonNull ImageView learnMoreImage, @NonNull ComposeView topAppBarComposeView) {
    this.rootView = rootView;
    this.foregroundServicesDescription = foregroundServicesDescription;
    this.goToSettingsButton = goToSettingsButton;
    this.learnMoreImage = learnMoreImage;
    this.topAppBarComposeView = topAppBarComposeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBleLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBleLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is requested, so the parent serves only for
    // layout parameters and the view is added afterwards by addView; parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ble_learn_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBleLearnMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves the block, id names
    // the first missing view in the order description, button, image, app bar; for example, if the
    // button and the image are both absent, the message reports goToSettingsButton.
    missingId: {
      id = R.id.foregroundServicesDescription;
      TextView foregroundServicesDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (foregroundServicesDescription == null) {
        break missingId;
      }

      id = R.id.goToSettingsButton;
      SpringButton goToSettingsButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (goToSettingsButton == null) {
        break missingId;
      }

      id = R.id.learnMoreImage;
      ImageView learnMoreImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (learnMoreImage == null) {
        break missingId;
      }

      id = R.id.topAppBarComposeView;
      ComposeView topAppBarComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (topAppBarComposeView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding any other view whose
      // children carry these IDs throws ClassCastException here.
      return new FragmentBleLearnMoreBinding((LinearLayout) rootView, foregroundServicesDescription,
          goToSettingsButton, learnMoreImage, topAppBarComposeView);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
