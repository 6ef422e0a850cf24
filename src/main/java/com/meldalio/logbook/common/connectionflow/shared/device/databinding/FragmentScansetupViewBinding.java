/*
 * Binds the scan setup screen layout: a NestedScrollView root and ten views found under it,
 * including two SpringButtons, an image, a barrier, a container and four text views. inflate
 * builds the layout from resources, optionally adds it to a parent, then passes the new root to
 * bind. bind looks up each view by id in a fixed order and builds the binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first missing id. Callers
 * reach the root through getRoot and the child views through the public final fields.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.common.connectionflow.shared.device.R;
import com.meldalio.resources.styles.button.SpringButton;


public final class FragmentScansetupViewBinding implements ViewBinding {
  /**
   * The scroll view at the top of the layout, returned by getRoot; every public field below refers
   * to a view found under it.
   */
  private final NestedScrollView rootView;

  public final Barrier buttonBarrier;

  public final ConstraintLayout content;

  public final LinearLayout scanSetupDescriptionContainer;

  public final SpringButton scanSetupEnableServiceButton;

  public final SpringButton scanSetupGrantPermissionButton;

  public final ImageView scanSetupImage;

  public final TextView scanSetupLearnMoreText;

  public final TextView scanSetupMainText;

  public final TextView scanSetupRequestText;

  public final TextView scanSetupTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only non-null views.
   */
  private FragmentScansetupViewBinding(NestedScrollView rootView,
      Barrier buttonBarrier, ConstraintLayout content,
      LinearLayout scanSetupDescriptionContainer,
      SpringButton scanSetupEnableServiceButton,
      SpringButton scanSetupGrantPermissionButton, ImageView scanSetupImage,
      TextView scanSetupLearnMoreText, TextView scanSetupMainText,
      TextView scanSetupRequestText, TextView scanSetupTitle) {
    this.rootView = rootView;
    this.buttonBarrier = buttonBarrier;
    this.content = content;
    this.scanSetupDescriptionContainer = scanSetupDescriptionContainer;
    this.scanSetupEnableServiceButton = scanSetupEnableServiceButton;
    this.scanSetupGrantPermissionButton = scanSetupGrantPermissionButton;
    this.scanSetupImage = scanSetupImage;
    this.scanSetupLearnMoreText = scanSetupLearnMoreText;
    this.scanSetupMainText = scanSetupMainText;
    this.scanSetupRequestText = scanSetupRequestText;
    this.scanSetupTitle = scanSetupTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Each view must exist under rootView with the expected type. A wrong type fails at its cast
   * with ClassCastException. A missing id breaks out to the throw below with that id still held in
   * id.
   */
  public static FragmentScansetupViewBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The return at the end of this labeled block is reached only if no lookup breaks out. So the
    // code after the block runs only on failure and needs no flag.
    missingId: {
      id = R.id.buttonBarrier;
      Barrier buttonBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.scanSetupDescriptionContainer;
      LinearLayout scanSetupDescriptionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scanSetupDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.scanSetupEnableServiceButton;
      SpringButton scanSetupEnableServiceButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (scanSetupEnableServiceButton == null) {
        break missingId;
      }

      id = R.id.scanSetupGrantPermissionButton;
      SpringButton scanSetupGrantPermissionButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (scanSetupGrantPermissionButton == null) {
        break missingId;
      }

      id = R.id.scanSetupImage;
      ImageView scanSetupImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanSetupImage == null) {
        break missingId;
      }

      id = R.id.scanSetupLearnMoreText;
      TextView scanSetupLearnMoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scanSetupLearnMoreText == null) {
        break missingId;
      }

      id = R.id.scanSetupMainText;
      TextView scanSetupMainText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scanSetupMainText == null) {
        break missingId;
      }

      id = R.id.scanSetupRequestText;
      TextView scanSetupRequestText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scanSetupRequestText == null) {
        break missingId;
      }

      id = R.id.scanSetupTitle;
      TextView scanSetupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scanSetupTitle == null) {
        break missingId;
      }

      // rootView itself must be a NestedScrollView, or this cast throws ClassCastException after
      // all ten child lookups have already succeeded.
      return new FragmentScansetupViewBinding((NestedScrollView) rootView, buttonBarrier, content,
          scanSetupDescriptionContainer, scanSetupEnableServiceButton,
          scanSetupGrantPermissionButton, scanSetupImage, scanSetupLearnMoreText, scanSetupMainText,
          scanSetupRequestText, scanSetupTitle);
    }
    // The lookups run in order, so the first missing view is the one reported. For example, if
    // scanSetupImage is absent, id still holds R.id.scanSetupImage. getResourceName turns it into
    // a full name such as package:id/scanSetupImage for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentScansetupViewBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  public static FragmentScansetupViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without adding the view. The explicit addView below then attaches it, and bind
    // receives the inflated root either way.
    View root = inflater.inflate(R.layout.fragment_scansetup_view, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
