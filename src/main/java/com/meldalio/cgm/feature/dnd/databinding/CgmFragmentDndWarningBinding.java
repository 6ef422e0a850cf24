/*
 * Binds the inflated DnD warning layout to typed view references. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by ID and either builds the binding or
 * throws, naming the first child it could not find. The root is itself a NestedScrollView and
 * doubles as the container field, and callers reach the widgets through the public final fields.
 */
package com.meldalio.cgm.feature.dnd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.meldalio.cgm.feature.dnd.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CgmFragmentDndWarningBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final SpringButton btnCancel;

  public final SpringButton btnSettings;

  /**
   * Holds the same object as rootView, because bind casts the root rather than searching for a
   * child.
   */
  public final NestedScrollView container;

  public final ImageView imageView;

  public final TextView tvDescription;

  public final TextView tvTitle;

  private CgmFragmentDndWarningBinding(NestedScrollView rootView,
      SpringButton btnCancel, SpringButton btnSettings,
      NestedScrollView container, ImageView imageView,
      TextView tvDescription, TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSettings = btnSettings;
    this.container = container;
    this.imageView = imageView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static CgmFragmentDndWarningBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so that inflate returns the new root rather
   * than the parent, which is what bind must search. Attaching is then done by hand, so
   * attachToParent true needs a non-null parent.
   */
  public static CgmFragmentDndWarningBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cgm_fragment_dnd_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CgmFragmentDndWarningBinding bind(View rootView) {
    // Any missing required child view ends in an exception naming its ID.
    int id;
    // Each lookup first writes its ID into id, so a break leaves id on the view that was missing.
    // For example, if btnCancel is found but btnSettings is not, the exception names the
    // btnSettings resource and the later lookups never run.
    missingId: {
      id = R.id.btnCancel;
      SpringButton btnCancel = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      SpringButton btnSettings = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      // The root must itself be a NestedScrollView; if it is not, this cast throws
      // ClassCastException instead of the missing-ID exception.
      NestedScrollView container = (NestedScrollView) rootView;

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CgmFragmentDndWarningBinding((NestedScrollView) rootView, btnCancel, btnSettings,
          container, imageView, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
