/*
 * Wraps a tile layout whose views are attached straight into a parent the caller supplies, and
 * exposes its one ImageView, found by id under the root. inflate adds the layout to the parent and
 * then binds against that parent, so the parent itself becomes the binding's root.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;

import java.util.Objects;

public final class TileMonsterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  private TileMonsterBinding(@NonNull View rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TileMonsterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views directly to parent, which is why bind is given parent and not a
    // separately inflated view.
    inflater.inflate(R.layout.tile_monster, parent);
    return bind(parent);
  }

  @NonNull
  public static TileMonsterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path below instead of
    // constructing the binding.
    missingId: {
      // The id comes from a resource class outside this module's own R.
      id = com.appboy.ui.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new TileMonsterBinding(rootView, image);
    }
    // Turns the numeric id into its resource name, so the exception names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
