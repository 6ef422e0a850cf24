/*
 * Binds the cgm_view_text_input layout by inflating it directly into a required parent, which then
 * serves as the binding's root. It exposes an edit icon plus title and value texts. There is only
 * one inflate overload and it always attaches. bind then searches the parent for the three
 * children and throws a NullPointerException naming the first missing id. Because the lookups
 * cover the whole parent, views already in it with the same ids could be found instead of the
 * newly inflated ones.
 */
package com.meldalio.cgm.feature.pattern.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.meldalio.cgm.feature.pattern.android.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CgmViewTextInputBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the caller supplied, not a view from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView icEdit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private CgmViewTextInputBinding(@NonNull View rootView, @NonNull AppCompatImageView icEdit,
      @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.icEdit = icEdit;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmViewTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory: the layout's views are added straight into it, so there is nothing
    // to inflate into without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent, adding the layout's views to it.
    inflater.inflate(R.layout.cgm_view_text_input, parent);
    // bind receives parent rather than the return value of inflate, so getRoot yields the caller's
    // parent.
    return bind(parent);
  }

  @NonNull
  public static CgmViewTextInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is icEdit, tvTitle, tvValue. Only the first missing view is reported.
    missingId: {
      id = R.id.icEdit;
      AppCompatImageView icEdit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icEdit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // No root cast is done, so any View subclass works as the root.
      return new CgmViewTextInputBinding(rootView, icEdit, tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
