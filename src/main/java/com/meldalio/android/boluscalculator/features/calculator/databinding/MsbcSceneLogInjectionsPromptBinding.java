/*
 * Holds typed references to the views of the msbc_scene_log_injections_prompt layout, whose root
 * is a NestedScrollView. Both inflate overloads build the tree, then delegate to bind. bind
 * resolves five children by id in field order. It returns an instance only when all of them exist,
 * and otherwise throws with the name of the first missing id. The instance's fields are final and
 * set once in the private constructor.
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

public final class MsbcSceneLogInjectionsPromptBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SpringButton addInjectionButton;

  @NonNull
  public final SpringButton cancelInjectionButton;

  /**
   * An ImageView, not a SpringButton like the other two controls.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView injectionTextBody;

  @NonNull
  public final TextView titleTextView;

  /**
   * Reached only from bind, once every lookup has produced a non-null view.
   */
  private MsbcSceneLogInjectionsPromptBinding(@NonNull NestedScrollView rootView,
      @NonNull SpringButton addInjectionButton, @NonNull SpringButton cancelInjectionButton,
      @NonNull ImageView closeButton, @NonNull TextView injectionTextBody,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addInjectionButton = addInjectionButton;
    this.cancelInjectionButton = cancelInjectionButton;
    this.closeButton = closeButton;
    this.injectionTextBody = injectionTextBody;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MsbcSceneLogInjectionsPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached, so the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsbcSceneLogInjectionsPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here. Attaching is done below, so this returns the
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.msbc_scene_log_injections_prompt, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is addInjectionButton, cancelInjectionButton, closeButton, injectionTextBody,
   * titleTextView. Only the first absent view is reported.
   */
  @NonNull
  public static MsbcSceneLogInjectionsPromptBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Setting id before the lookup keeps it pointing at the view under test when the block is
      // left.
      id = R.id.addInjectionButton;
      SpringButton addInjectionButton = ViewBindings.findChildViewById(rootView, id);
      if (addInjectionButton == null) {
        break missingId;
      }

      id = R.id.cancelInjectionButton;
      SpringButton cancelInjectionButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelInjectionButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.injectionTextBody;
      TextView injectionTextBody = ViewBindings.findChildViewById(rootView, id);
      if (injectionTextBody == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The layout root must be a NestedScrollView, or this cast throws ClassCastException after
      // the lookups.
      return new MsbcSceneLogInjectionsPromptBinding((NestedScrollView) rootView, addInjectionButton,
          cancelInjectionButton, closeButton, injectionTextBody, titleTextView);
    }
    // For example, if cancelInjectionButton is absent, id equals R.id.cancelInjectionButton, and
    // its resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
