/*
 * Binds the cgm_value_and_trend_view layout, whose root is a LinearLayout, to typed references for
 * a header, trend arrow, unit and value. Both inflate overloads create the view tree and pass it
 * to bind. bind resolves the four children by id and either builds the binding or throws, naming
 * the first child it could not find.
 */
package com.meldalio.cgm.feature.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.cgm.feature.status.R;

public final class CgmValueAndTrendViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView trendArrow;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView value;

  private CgmValueAndTrendViewBinding(@NonNull LinearLayout rootView, @NonNull TextView header,
      @NonNull ImageView trendArrow, @NonNull TextView unit, @NonNull TextView value) {
    this.rootView = rootView;
    this.header = header;
    this.trendArrow = trendArrow;
    this.unit = unit;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmValueAndTrendViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from,
    // and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmValueAndTrendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching is done by addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cgm_value_and_trend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmValueAndTrendViewBinding bind(@NonNull View rootView) {
    // Any child that is not found breaks out so the id of the missing view can be reported.
    int id;
    // Children are checked in the order header, trendArrow, unit, value. The block exits at the
    // first null, so if both unit and value are missing, only unit is reported.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.trendArrow;
      ImageView trendArrow = ViewBindings.findChildViewById(rootView, id);
      if (trendArrow == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new CgmValueAndTrendViewBinding((LinearLayout) rootView, header, trendArrow, unit,
          value);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example one ending in id/unit, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
