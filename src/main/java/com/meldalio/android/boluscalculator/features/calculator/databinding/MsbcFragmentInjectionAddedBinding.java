/*
 * Holds typed references to the views of the msbc_fragment_injection_added layout, whose root is a
 * NestedScrollView. Callers get an instance from inflate, which builds the tree, or from bind,
 * given a root they already have. bind checks seven children by id in field order and throws on
 * the first absent one, so a returned instance has every field set. The fields are final and
 * public, and the root is private behind getRoot.
 */
package com.meldalio.android.boluscalculator.features.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.android.boluscalculator.features.calculator.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

public final class MsbcFragmentInjectionAddedBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SpringButton addInjectionButton;

  @NonNull
  public final SpringButton calculateButton;

  /**
   * Typed as ImageView and not as a button, so any click handling is attached to the ImageView.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView doneImg;

  @NonNull
  public final ImageView injectionAddedImg;

  @NonNull
  public final TextView injectionAddedText;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private constructor. Every argument arrives from a successful bind lookup.
   */
  private MsbcFragmentInjectionAddedBinding(@NonNull NestedScrollView rootView,
      @NonNull SpringButton addInjectionButton, @NonNull SpringButton calculateButton,
      @NonNull ImageView closeButton, @NonNull ImageView doneImg,
      @NonNull ImageView injectionAddedImg, @NonNull TextView injectionAddedText,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addInjectionButton = addInjectionButton;
    this.calculateButton = calculateButton;
    this.closeButton = closeButton;
    this.doneImg = doneImg;
    this.injectionAddedImg = injectionAddedImg;
    this.injectionAddedText = injectionAddedText;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MsbcFragmentInjectionAddedBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent layout parameters and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsbcFragmentInjectionAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make the inflater return parent, so the root is added separately below.
    // Passing parent still lets it provide layout parameters.
    View root = inflater.inflate(R.layout.msbc_fragment_injection_added, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seven views in field order, starting at addInjectionButton and ending at
   * titleTextView. Each lookup sets id first, so the failure path knows which one was missing.
   */
  @NonNull
  public static MsbcFragmentInjectionAddedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.addInjectionButton;
      // A null result here means no view with this id exists below the root.
      SpringButton addInjectionButton = ViewBindings.findChildViewById(rootView, id);
      if (addInjectionButton == null) {
        break missingId;
      }

      id = R.id.calculateButton;
      SpringButton calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.doneImg;
      ImageView doneImg = ViewBindings.findChildViewById(rootView, id);
      if (doneImg == null) {
        break missingId;
      }

      id = R.id.injectionAddedImg;
      ImageView injectionAddedImg = ViewBindings.findChildViewById(rootView, id);
      if (injectionAddedImg == null) {
        break missingId;
      }

      id = R.id.injectionAddedText;
      TextView injectionAddedText = ViewBindings.findChildViewById(rootView, id);
      if (injectionAddedText == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root element must be a NestedScrollView for this cast to succeed. Otherwise it throws
      // ClassCastException after all lookups have passed.
      return new MsbcFragmentInjectionAddedBinding((NestedScrollView) rootView, addInjectionButton,
          calculateButton, closeButton, doneImg, injectionAddedImg, injectionAddedText,
          titleTextView);
    }
    // For example, if the first five views are found but injectionAddedText is not, id equals
    // R.id.injectionAddedText, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
