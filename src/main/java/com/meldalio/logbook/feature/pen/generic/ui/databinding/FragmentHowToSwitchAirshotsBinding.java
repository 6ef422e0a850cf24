/*
 * Maps the views of the airshot-switching instructions layout to typed fields, so a fragment can
 * reach the content containers, the animation view, the title, the basal and bolus texts and the
 * next button without repeated lookups. The inflate methods build the view tree from the layout
 * resource and pass its root to bind. bind looks up nine required children by ID in a fixed order
 * and builds the binding only when every one is found. At the first absent view, bind stops and
 * throws a NullPointerException naming that ID's resource. The object keeps only these references.
 */
package com.meldalio.logbook.feature.pen.generic.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.meldalio.logbook.feature.pen.generic.ui.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class FragmentHowToSwitchAirshotsBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, returned by getRoot. bind casts its argument to
   * NestedScrollView, so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout flowInfoButtonContainer;

  @NonNull
  public final LottieAnimationView howToSwitchAnimation;

  @NonNull
  public final AppCompatTextView howToSwitchBasal;

  @NonNull
  public final AppCompatTextView howToSwitchBasalAirshot;

  @NonNull
  public final AppCompatTextView howToSwitchBolus;

  @NonNull
  public final AppCompatTextView howToSwitchBolusAirshot;

  @NonNull
  public final SpringButton howToSwitchNext;

  @NonNull
  public final AppCompatTextView howToSwitchTitle;

  /**
   * The constructor is private, so every instance comes from bind after all nine lookups have
   * succeeded.
   */
  private FragmentHowToSwitchAirshotsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout content, @NonNull LinearLayout flowInfoButtonContainer,
      @NonNull LottieAnimationView howToSwitchAnimation,
      @NonNull AppCompatTextView howToSwitchBasal,
      @NonNull AppCompatTextView howToSwitchBasalAirshot,
      @NonNull AppCompatTextView howToSwitchBolus,
      @NonNull AppCompatTextView howToSwitchBolusAirshot, @NonNull SpringButton howToSwitchNext,
      @NonNull AppCompatTextView howToSwitchTitle) {
    this.rootView = rootView;
    this.content = content;
    this.flowInfoButtonContainer = flowInfoButtonContainer;
    this.howToSwitchAnimation = howToSwitchAnimation;
    this.howToSwitchBasal = howToSwitchBasal;
    this.howToSwitchBasalAirshot = howToSwitchBasalAirshot;
    this.howToSwitchBolus = howToSwitchBolus;
    this.howToSwitchBolusAirshot = howToSwitchBolusAirshot;
    this.howToSwitchNext = howToSwitchNext;
    this.howToSwitchTitle = howToSwitchTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent. The root's XML layout parameters are therefore not
   * resolved, and the view is not attached anywhere.
   */
  @NonNull
  public static FragmentHowToSwitchAirshotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToSwitchAirshotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, and the view is added afterwards, so bind always
    // receives the inflated root itself. parent is still used to generate the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_how_to_switch_airshots, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToSwitchAirshotsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block. id then still holds the ID that failed,
    // which is what the error path reports.
    missingId: {
      id = R.id.content;
      // A null result means no descendant has this ID. A view of another class under the ID fails
      // with ClassCastException at this typed assignment instead.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.flowInfoButtonContainer;
      LinearLayout flowInfoButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (flowInfoButtonContainer == null) {
        break missingId;
      }

      id = R.id.howToSwitchAnimation;
      LottieAnimationView howToSwitchAnimation = ViewBindings.findChildViewById(rootView, id);
      if (howToSwitchAnimation == null) {
        break missingId;
      }

      id = R.id.howToSwitchBasal;
      AppCompatTextView howToSwitchBasal = ViewBindings.findChildViewById(rootView, id);
      if (howToSwitchBasal == null) {
        break missingId;
      }

      id = R.id.howToSwitchBasalAirshot;
      AppCompatTextView howToSwitchBasalAirshot = ViewBindings.findChildViewById(rootView, id);
      if (howToSwitchBasalAirshot == null) {
        break missingId;
      }

      id = R.id.howToSwitchBolus;
      AppCompatTextView howToSwitchBolus = ViewBindings.findChildViewById(rootView, id);
      if (howToSwitchBolus == null) {
        break missingId;
      }

      id = R.id.howToSwitchBolusAirshot;
      AppCompatTextView howToSwitchBolusAirshot = ViewBindings.findChildViewById(rootView, id);
      if (howToSwitchBolusAirshot == null) {
        break missingId;
      }

      id = R.id.howToSwitchNext;
      SpringButton howToSwitchNext = ViewBindings.findChildViewById(rootView, id);
      if (howToSwitchNext == null) {
        break missingId;
      }

      id = R.id.howToSwitchTitle;
      AppCompatTextView howToSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (howToSwitchTitle == null) {
        break missingId;
      }

      // This runs only after all nine views are found. If, say, howToSwitchAnimation were missing,
      // content and flowInfoButtonContainer would already be found and then dropped when the block
      // exits.
      return new FragmentHowToSwitchAirshotsBinding((NestedScrollView) rootView, content,
          flowInfoButtonContainer, howToSwitchAnimation, howToSwitchBasal, howToSwitchBasalAirshot,
          howToSwitchBolus, howToSwitchBolusAirshot, howToSwitchNext, howToSwitchTitle);
    }
    // getResourceName turns the numeric ID into package:type/name. For example, a missing next
    // button leaves id at R.id.howToSwitchNext, and the message ends in id/howToSwitchNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
