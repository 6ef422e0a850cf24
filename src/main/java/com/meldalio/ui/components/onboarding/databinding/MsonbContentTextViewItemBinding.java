package com.meldalio.ui.components.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.meldalio.ui.components.onboarding.R;

/** The type Msonb content text view item binding. */
public final class MsonbContentTextViewItemBinding implements ViewBinding {
  @NonNull private final TextView rootView;

  @NonNull public final TextView txtContent;

  private MsonbContentTextViewItemBinding(@NonNull TextView rootView,
      @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates MsonbContentTextViewItemBinding and binds its views.
   * 
   * @param inflater inflates layout and binds the views
   * @return MsonbContentTextViewItemBinding contains layout views.
   * @see MsonbContentTextViewItemBinding#inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static MsonbContentTextViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates MsonbContentTextViewItemBinding and binds its views.
   * 
   * @param inflater inflates layout and binds the views
   * @param parent the parent
   * @param attachToParent whether to attach to parent
   * @return MsonbContentTextViewItemBinding contains layout views.
   */
  @NonNull
  public static MsonbContentTextViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout params, while attaching is left
    // to the flag below.
    View root = inflater.inflate(R.layout.msonb_content_text_view_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind msonb content text view item binding.
   *
   * @param rootView the view
   * @return the msonb content text view item binding
   */
  @NonNull
  public static MsonbContentTextViewItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the content text view, so both fields hold the same object. A root
    // that is not a TextView fails here with ClassCastException.
    TextView txtContent = (TextView) rootView;

    return new MsonbContentTextViewItemBinding((TextView) rootView, txtContent);
  }
}
