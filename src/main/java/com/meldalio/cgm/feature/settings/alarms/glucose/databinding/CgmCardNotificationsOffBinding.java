/*
 * Binds the views of the cgm_card_notifications_off layout to typed final fields: a CardView
 * holding a settings SpringButton, an image, and title and description text. Both inflate
 * overloads end in bind, which finds the four children by id. bind either returns the complete
 * binding or throws with the name of the first id not found.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.meldalio.cgm.feature.settings.alarms.glucose.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class CgmCardNotificationsOffBinding implements ViewBinding {
  private final CardView rootView;

  public final SpringButton btnSettings;

  public final ImageView ivNotificationsOffImage;

  public final TextView tvNotificationsOffDescription;

  public final TextView tvNotificationsOffTitle;

  private CgmCardNotificationsOffBinding(CardView rootView, SpringButton btnSettings,
      ImageView ivNotificationsOffImage, TextView tvNotificationsOffDescription,
      TextView tvNotificationsOffTitle) {
    this.rootView = rootView;
    this.btnSettings = btnSettings;
    this.ivNotificationsOffImage = ivNotificationsOffImage;
    this.tvNotificationsOffDescription = tvNotificationsOffDescription;
    this.tvNotificationsOffTitle = tvNotificationsOffTitle;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static CgmCardNotificationsOffBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static CgmCardNotificationsOffBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by hand after inflation, so attachToParent true with a null parent throws
    // a NullPointerException from addView.
    View root = inflater.inflate(R.layout.cgm_card_notifications_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CgmCardNotificationsOffBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnSettings;
      SpringButton btnSettings = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.ivNotificationsOffImage;
      ImageView ivNotificationsOffImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationsOffImage == null) {
        break missingId;
      }

      id = R.id.tvNotificationsOffDescription;
      TextView tvNotificationsOffDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsOffDescription == null) {
        break missingId;
      }

      id = R.id.tvNotificationsOffTitle;
      TextView tvNotificationsOffTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsOffTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level element to be a CardView; a different root
      // type throws ClassCastException.
      return new CgmCardNotificationsOffBinding((CardView) rootView, btnSettings,
          ivNotificationsOffImage, tvNotificationsOffDescription, tvNotificationsOffTitle);
    }
    // id holds the last value assigned before the break. For example, if btnSettings and
    // ivNotificationsOffImage resolve but tvNotificationsOffDescription does not, that resource's
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
