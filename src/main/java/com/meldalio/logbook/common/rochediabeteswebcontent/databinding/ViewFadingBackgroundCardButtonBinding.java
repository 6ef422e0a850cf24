/*
 * Binds the icon and card views of the view_fading_background_card_button layout. inflate attaches
 * the layout to a required parent and binds against that parent, so the parent becomes the
 * binding's root. bind checks each id in turn and throws, naming the first id that cannot be
 * found.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.meldalio.logbook.common.rochediabeteswebcontent.R;

import java.util.Objects;

public final class ViewFadingBackgroundCardButtonBinding implements ViewBinding {
  private final View rootView;

  public final ImageView iconImageView;

  public final MaterialCardView materialCardView;

  private ViewFadingBackgroundCardButtonBinding(View rootView,
      ImageView iconImageView, MaterialCardView materialCardView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.materialCardView = materialCardView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link com.meldalio.logbook.common.rochediabeteswebcontent.R.layout.view_fading_background_card_button} into {@code parent}
   * and binds the views found under {@code parent}.
   */
  public static ViewFadingBackgroundCardButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the layout is attached to it and the parent itself serves as
    // the binding root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_fading_background_card_button, parent);
    // Binding the parent works because inflate with a non-null parent attaches the views and
    // returns the parent, so the lookups search every view under it.
    return bind(parent);
  }

  public static ViewFadingBackgroundCardButtonBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      return new ViewFadingBackgroundCardButtonBinding(rootView, iconImageView, materialCardView);
    }
    // This line is reached only through a break, when id still holds the lookup that returned
    // null. For example, if the icon is found but the card is not, the error names
    // materialCardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
