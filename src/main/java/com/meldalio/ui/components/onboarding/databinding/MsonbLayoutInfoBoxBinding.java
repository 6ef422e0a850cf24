package com.meldalio.ui.components.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.meldalio.ui.components.onboarding.R;

import androidx.viewbinding.ViewBindings;

/** The type Msonb layout info box binding. */
public final class MsonbLayoutInfoBoxBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final FrameLayout infoBoxFrameLayout;

  @NonNull public final TextView infoBoxTextView;

  private MsonbLayoutInfoBoxBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout infoBoxFrameLayout, @NonNull TextView infoBoxTextView) {
    this.rootView = rootView;
    this.infoBoxFrameLayout = infoBoxFrameLayout;
    this.infoBoxTextView = infoBoxTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates MsonbLayoutInfoBoxBinding and binds its views.
   * 
   * @param inflater inflates layout and binds the views
   * @return MsonbLayoutInfoBoxBinding contains layout views.
   * @see MsonbLayoutInfoBoxBinding#inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static MsonbLayoutInfoBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates MsonbLayoutInfoBoxBinding and binds its views.
   * 
   * @param inflater inflates layout and binds the views
   * @param parent the parent
   * @param attachToParent whether to attach to parent
   * @return MsonbLayoutInfoBoxBinding contains layout views.
   */
  @NonNull
  public static MsonbLayoutInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException below.
    View root = inflater.inflate(R.layout.msonb_layout_info_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind msonb layout info box binding.
   *
   * @param rootView the view
   * @return the msonb layout info box binding
   */
  @NonNull
  public static MsonbLayoutInfoBoxBinding bind(@NonNull View rootView) {
    // The root itself is the info box frame, so this field and rootView are the same object. This
    // cast runs before any lookup, so a root that is not a FrameLayout throws ClassCastException
    // first.
    FrameLayout infoBoxFrameLayout = (FrameLayout) rootView;

    int id;
    // Only the text view is looked up; on a break, id names it in the message below.
    missingId: {
      id = R.id.infoBoxTextView;
      TextView infoBoxTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoBoxTextView == null) {
        break missingId;
      }

      return new MsonbLayoutInfoBoxBinding((FrameLayout) rootView, infoBoxFrameLayout,
          infoBoxTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing text view is reported as NullPointerException, never as a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
