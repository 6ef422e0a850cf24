/*
 * Holds typed references to the nine views of the fragment_bonding_view layout, whose root is a
 * NestedScrollView. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by id and stops at the first one that is absent; otherwise it builds the
 * binding through the private constructor. Callers read the public final fields, and getRoot
 * returns the view to use as the fragment content.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.meldalio.logbook.common.connectionflow.shared.device.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;


import androidx.viewbinding.ViewBinding;

public final class FragmentBondingViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to
   * NestedScrollView, so binding a view of any other root type fails with ClassCastException.
   */
  private final NestedScrollView rootView;

  public final LinearLayout content;

  public final LinearLayout leBondingButtonContainer;

  public final SpringButton leBondingConfirmButton;

  public final TextView leBondingHint;

  public final ImageView leBondingImage;

  public final TextView leBondingInstruction;

  public final TextView leBondingSpinnerText;

  public final TextView leBondingTitle;

  public final LoadingIndicator loadingIndicator;

  /**
   * Only bind calls this constructor, and it does so after every lookup has succeeded, so no field
   * of a constructed binding is null.
   */
  private FragmentBondingViewBinding(NestedScrollView rootView, LinearLayout content,
      LinearLayout leBondingButtonContainer, SpringButton leBondingConfirmButton,
      TextView leBondingHint, ImageView leBondingImage, TextView leBondingInstruction,
      TextView leBondingSpinnerText, TextView leBondingTitle, LoadingIndicator loadingIndicator) {
    this.rootView = rootView;
    this.content = content;
    this.leBondingButtonContainer = leBondingButtonContainer;
    this.leBondingConfirmButton = leBondingConfirmButton;
    this.leBondingHint = leBondingHint;
    this.leBondingImage = leBondingImage;
    this.leBondingInstruction = leBondingInstruction;
    this.leBondingSpinnerText = leBondingSpinnerText;
    this.leBondingTitle = leBondingTitle;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentBondingViewBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is never attached to
    // one.
    return inflate(inflater, null, false);
  }

  public static FragmentBondingViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the root
    // itself. This keeps root as the inflated view, not the parent that LayoutInflater returns
    // when it attaches. A true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_bonding_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBondingViewBinding bind(View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. For
    // example, if content is found but leBondingButtonContainer is not, the block exits with id
    // equal to R.id.leBondingButtonContainer.
    missingId: {
      id = R.id.content;
      // The cast throws ClassCastException if a view with this id exists but is not a
      // LinearLayout. A null result takes the break instead.
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.leBondingButtonContainer;
      LinearLayout leBondingButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leBondingButtonContainer == null) {
        break missingId;
      }

      id = R.id.leBondingConfirmButton;
      SpringButton leBondingConfirmButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (leBondingConfirmButton == null) {
        break missingId;
      }

      id = R.id.leBondingHint;
      TextView leBondingHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leBondingHint == null) {
        break missingId;
      }

      id = R.id.leBondingImage;
      ImageView leBondingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leBondingImage == null) {
        break missingId;
      }

      id = R.id.leBondingInstruction;
      TextView leBondingInstruction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leBondingInstruction == null) {
        break missingId;
      }

      id = R.id.leBondingSpinnerText;
      TextView leBondingSpinnerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leBondingSpinnerText == null) {
        break missingId;
      }

      id = R.id.leBondingTitle;
      TextView leBondingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leBondingTitle == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new FragmentBondingViewBinding((NestedScrollView) rootView, content,
          leBondingButtonContainer, leBondingConfirmButton, leBondingHint, leBondingImage,
          leBondingInstruction, leBondingSpinnerText, leBondingTitle, loadingIndicator);
    }
    // Turns the numeric id into its resource name so the message says which view the layout lacks.
    // Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
