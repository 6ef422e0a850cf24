/*
 * Binds the activity_pro layout, whose root is a CardView, to typed fields. These are a Lottie
 * animation view, a close image, a done button, a container, a sponsor view and a top spacer view.
 * inflate builds the tree and passes it to bind. bind finds the six children by ID in field order
 * and returns a binding, or throws naming the first ID not found.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.meldalio.logbook.R;
import com.meldalio.logbook.ui.component.sponsorview.SponsorView;
import com.meldalio.resources.styles.button.SpringButton;

public final class ActivityProBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animatedImageView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final SpringButton buttonDone;

  @NonNull
  public final LinearLayout proContainer;

  @NonNull
  public final SponsorView sponsorView;

  /**
   * Typed as plain View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View topSpace;

  private ActivityProBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animatedImageView, @NonNull ImageView btnClose,
      @NonNull SpringButton buttonDone, @NonNull LinearLayout proContainer,
      @NonNull SponsorView sponsorView, @NonNull View topSpace) {
    this.rootView = rootView;
    this.animatedImageView = animatedImageView;
    this.btnClose = btnClose;
    this.buttonDone = buttonDone;
    this.proContainer = proContainer;
    this.sponsorView = sponsorView;
    this.topSpace = topSpace;
  }

  /**
   * Returns the CardView root rather than the plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, so it returns the layout's own root and
    // uses parent only for layout parameters.
    View root = inflater.inflate(R.layout.activity_pro, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Each lookup stores its ID before searching, so a break leaves id naming the missing view for
    // the message after the block.
    missingId: {
      id = R.id.animatedImageView;
      LottieAnimationView animatedImageView = ViewBindings.findChildViewById(rootView, id);
      if (animatedImageView == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.buttonDone;
      SpringButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.proContainer;
      LinearLayout proContainer = ViewBindings.findChildViewById(rootView, id);
      if (proContainer == null) {
        break missingId;
      }

      id = R.id.sponsorView;
      SponsorView sponsorView = ViewBindings.findChildViewById(rootView, id);
      if (sponsorView == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other class throws ClassCastException
      // here.
      return new ActivityProBinding((CardView) rootView, animatedImageView, btnClose, buttonDone,
          proContainer, sponsorView, topSpace);
    }
    // Only reached on a failed lookup; the resource name makes the error identify the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
