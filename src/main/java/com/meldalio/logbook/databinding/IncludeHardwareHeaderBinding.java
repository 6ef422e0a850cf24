/*
 * Binds the include_hardware_header layout, a LinearLayout with a single image view. inflate
 * builds the tree and passes it to bind, which succeeds only if the view with ID deviceImage is
 * found beneath the root.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;

public final class IncludeHardwareHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deviceImage;

  private IncludeHardwareHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deviceImage) {
    this.rootView = rootView;
    this.deviceImage = deviceImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHardwareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHardwareHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here returns the layout's own root, which bind needs; the parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.include_hardware_header, parent, false);
    if (attachToParent) {
      // Parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHardwareHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deviceImage;
      ImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      return new IncludeHardwareHeaderBinding((LinearLayout) rootView, deviceImage);
    }
    // A missing deviceImage is reported as a NullPointerException naming its resource ID, rather
    // than returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
