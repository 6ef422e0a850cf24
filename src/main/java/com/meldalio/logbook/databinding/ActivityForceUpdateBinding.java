/*
 * Binds the activity_force_update layout, whose root is a ScrollView holding a title, a
 * description, an image and an update button. inflate builds the tree and hands it to bind. bind
 * finds each view by ID and wraps them in a holder with the root. If a view is missing, binding
 * fails with a NullPointerException naming the first absent view's resource.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class ActivityForceUpdateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final SpringButton updateButton;

  /**
   * Private, so instances come only from bind once all four views are found.
   */
  private ActivityForceUpdateBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull ImageView imageView,
      @NonNull AppCompatTextView titleTextView, @NonNull SpringButton updateButton) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller attaches the root, for example as an activity's
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind receives the layout's own root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_force_update, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForceUpdateBinding bind(@NonNull View rootView) {
    // Filled only on a failed lookup; every view ID here comes from this module's R class.
    int id;
    missingId: {
      // The checks run description, image, title, then button, which decides the reported ID when
      // more than one view is missing.
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, R.id.descriptionTextView);
      if (descriptionTextView == null) {
        id = R.id.descriptionTextView;
        break missingId;
      }

      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        id = R.id.titleTextView;
        break missingId;
      }

      // The resource ID uses an underscore name while the field uses the camel-case form.
      SpringButton updateButton = ViewBindings.findChildViewById(rootView, R.id.update_button);
      if (updateButton == null) {
        id = R.id.update_button;
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ScrollView.
      return new ActivityForceUpdateBinding((ScrollView) rootView, descriptionTextView, imageView,
          titleTextView, updateButton);
    }
    // The message carries the full resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
