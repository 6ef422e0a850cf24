/*
 * Maps the fragment_insight_confirm_code_on_pump layout to typed fields: two hint texts, a title
 * text and an image, all held under a ConstraintLayout root. inflate builds the tree, and bind
 * checks each of the four child ids in turn and passes the views to the private constructor. bind
 * throws a NullPointerException naming the first missing id, so any binding it returns has all
 * four fields non-null.
 */
package com.meldalio.logbook.features.accuchek.insight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.features.accuchek.insight.R;

public final class FragmentInsightConfirmCodeOnPumpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView insightCodeOnPumpHint1TextView;

  @NonNull
  public final TextView insightCodeOnPumpHint2TextView;

  @NonNull
  public final ImageView insightConfirmCodeImageView;

  @NonNull
  public final TextView insightConfirmCodeOnPumpTitleTextView;

  private FragmentInsightConfirmCodeOnPumpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView insightCodeOnPumpHint1TextView,
      @NonNull TextView insightCodeOnPumpHint2TextView,
      @NonNull ImageView insightConfirmCodeImageView,
      @NonNull TextView insightConfirmCodeOnPumpTitleTextView) {
    this.rootView = rootView;
    this.insightCodeOnPumpHint1TextView = insightCodeOnPumpHint1TextView;
    this.insightCodeOnPumpHint2TextView = insightCodeOnPumpHint2TextView;
    this.insightConfirmCodeImageView = insightConfirmCodeImageView;
    this.insightConfirmCodeOnPumpTitleTextView = insightConfirmCodeOnPumpTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightConfirmCodeOnPumpBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightConfirmCodeOnPumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching happens in the next step, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_insight_confirm_code_on_pump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightConfirmCodeOnPumpBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it points at the view that was not found.
    // For example, if both hint views exist but insightConfirmCodeImageView does not, the message
    // names that image view's id.
    int id;
    missingId: {
      id = R.id.insightCodeOnPumpHint1TextView;
      TextView insightCodeOnPumpHint1TextView = ViewBindings.findChildViewById(rootView, id);
      if (insightCodeOnPumpHint1TextView == null) {
        break missingId;
      }

      id = R.id.insightCodeOnPumpHint2TextView;
      TextView insightCodeOnPumpHint2TextView = ViewBindings.findChildViewById(rootView, id);
      if (insightCodeOnPumpHint2TextView == null) {
        break missingId;
      }

      id = R.id.insightConfirmCodeImageView;
      ImageView insightConfirmCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (insightConfirmCodeImageView == null) {
        break missingId;
      }

      id = R.id.insightConfirmCodeOnPumpTitleTextView;
      TextView insightConfirmCodeOnPumpTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (insightConfirmCodeOnPumpTitleTextView == null) {
        break missingId;
      }

      // The root must actually be a ConstraintLayout, or this cast throws even though all four
      // children were found.
      return new FragmentInsightConfirmCodeOnPumpBinding((ConstraintLayout) rootView,
          insightCodeOnPumpHint1TextView, insightCodeOnPumpHint2TextView,
          insightConfirmCodeImageView, insightConfirmCodeOnPumpTitleTextView);
    }
    // Turns the id into its resource name and raises a NullPointerException with that name, so a
    // layout missing any of the four views fails on the first bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
