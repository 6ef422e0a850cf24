/*
 * Gives typed, non-null access to the views of the fragment_datapoint_detail_content layout, so
 * callers don't look views up by id themselves. Both inflate overloads inflate the layout and then
 * call bind. Callers that already hold an inflated root can call bind directly. bind looks up
 * every id in a fixed order and reaches the private constructor only when each lookup found a
 * view, so an instance exists only with all of its fields set. If any view is absent, the whole
 * call fails with a NullPointerException whose message names the first missing id.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.meldalio.logbook.feature.dawntestsection.R;
import com.meldalio.logbook.feature.dawntestsection.datapoints.DateTimeSelectionView;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Here the root is
 * typed as FrameLayout because bind casts the bound view to that class.
 */
public final class FragmentDatapointDetailContentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It holds the exact view object bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor. Readers can rely on it being
   * non-null, because bind refuses to build an instance when any of these views is absent.
   */
  @NonNull
  public final CardView conflictReasonCardView;

  @NonNull
  public final TextView conflictReasonTextView;

  @NonNull
  public final SpringButton conflictResolutionButton;

  /**
   * bind casts whatever view carries R.id.content to LinearLayout. If that id is given to a
   * different view class, bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CardView createdCardView;

  @NonNull
  public final TextView createdTextView;

  @NonNull
  public final CardView dataCardView;

  @NonNull
  public final LinearLayout dataCodeLayout;

  @NonNull
  public final TextView dataCodeTextView;

  @NonNull
  public final LinearLayout dataTextLayout;

  @NonNull
  public final TextView dataTextTextView;

  @NonNull
  public final LinearLayout dataVersionLayout;

  @NonNull
  public final TextView dataVersionTextView;

  @NonNull
  public final SpringButton deleteConflictButton;

  @NonNull
  public final TextView emptyTextView;

  /**
   * Filled from the view with R.id.endDateTimeSelectionView, cast to the project's
   * DateTimeSelectionView class. A view of another class under that id fails the cast inside bind.
   */
  @NonNull
  public final DateTimeSelectionView endDateTimeSelectionView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final CardView idCardView;

  @NonNull
  public final TextView idTextView;

  @NonNull
  public final CardView integrityCardView;

  @NonNull
  public final TextView integrityDataTextView;

  @NonNull
  public final TextView integrityModeTextView;

  @NonNull
  public final CardView metaCardView;

  @NonNull
  public final TextView metaTextView;

  @NonNull
  public final CardView modifiedCardView;

  @NonNull
  public final TextView modifiedTextView;

  @NonNull
  public final CardView sourceCardView;

  @NonNull
  public final TextView sourceTextView;

  /**
   * Looked up in bind after the source views and before the status views. It is cast to
   * DateTimeSelectionView, the same class as endDateTimeSelectionView.
   */
  @NonNull
  public final DateTimeSelectionView startDateTimeSelectionView;

  @NonNull
  public final CardView statusCardView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final CardView timeCardView;

  @NonNull
  public final CardView typeCardView;

  @NonNull
  public final TextView typeTextView;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type (CardView,
   * TextView, LinearLayout), so swapping two arguments in the call inside bind would still compile
   * but wire the wrong views. Keep this parameter order and that call in step.
   */
  private FragmentDatapointDetailContentBinding(@NonNull FrameLayout rootView,
      @NonNull CardView conflictReasonCardView, @NonNull TextView conflictReasonTextView,
      @NonNull SpringButton conflictResolutionButton, @NonNull LinearLayout content,
      @NonNull CardView createdCardView, @NonNull TextView createdTextView,
      @NonNull CardView dataCardView, @NonNull LinearLayout dataCodeLayout,
      @NonNull TextView dataCodeTextView, @NonNull LinearLayout dataTextLayout,
      @NonNull TextView dataTextTextView, @NonNull LinearLayout dataVersionLayout,
      @NonNull TextView dataVersionTextView, @NonNull SpringButton deleteConflictButton,
      @NonNull TextView emptyTextView, @NonNull DateTimeSelectionView endDateTimeSelectionView,
      @NonNull ImageView iconImageView, @NonNull CardView idCardView, @NonNull TextView idTextView,
      @NonNull CardView integrityCardView, @NonNull TextView integrityDataTextView,
      @NonNull TextView integrityModeTextView, @NonNull CardView metaCardView,
      @NonNull TextView metaTextView, @NonNull CardView modifiedCardView,
      @NonNull TextView modifiedTextView, @NonNull CardView sourceCardView,
      @NonNull TextView sourceTextView, @NonNull DateTimeSelectionView startDateTimeSelectionView,
      @NonNull CardView statusCardView, @NonNull TextView statusTextView,
      @NonNull CardView timeCardView, @NonNull CardView typeCardView,
      @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.conflictReasonCardView = conflictReasonCardView;
    this.conflictReasonTextView = conflictReasonTextView;
    this.conflictResolutionButton = conflictResolutionButton;
    this.content = content;
    this.createdCardView = createdCardView;
    this.createdTextView = createdTextView;
    this.dataCardView = dataCardView;
    this.dataCodeLayout = dataCodeLayout;
    this.dataCodeTextView = dataCodeTextView;
    this.dataTextLayout = dataTextLayout;
    this.dataTextTextView = dataTextTextView;
    this.dataVersionLayout = dataVersionLayout;
    this.dataVersionTextView = dataVersionTextView;
    this.deleteConflictButton = deleteConflictButton;
    this.emptyTextView = emptyTextView;
    this.endDateTimeSelectionView = endDateTimeSelectionView;
    this.iconImageView = iconImageView;
    this.idCardView = idCardView;
    this.idTextView = idTextView;
    this.integrityCardView = integrityCardView;
    this.integrityDataTextView = integrityDataTextView;
    this.integrityModeTextView = integrityModeTextView;
    this.metaCardView = metaCardView;
    this.metaTextView = metaTextView;
    this.modifiedCardView = modifiedCardView;
    this.modifiedTextView = modifiedTextView;
    this.sourceCardView = sourceCardView;
    this.sourceTextView = sourceTextView;
    this.startDateTimeSelectionView = startDateTimeSelectionView;
    this.statusCardView = statusCardView;
    this.statusTextView = statusTextView;
    this.timeCardView = timeCardView;
    this.typeCardView = typeCardView;
    this.typeTextView = typeTextView;
  }

  /**
   * Returns the view that was passed to bind. For bindings made by inflate, that is the freshly
   * inflated layout root, not the parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root gets no layout params from a
   * container, and the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentDatapointDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent chooses whether the inflated root is added to parent. parent may be null only
   * when attachToParent is false.
   */
  @NonNull
  public static FragmentDatapointDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot true, LayoutInflater.inflate
    // returns the parent instead of the new root, and bind would then search and cast the parent.
    // Passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.fragment_datapoint_detail_content, parent, false);
    // Attaching happens here, after inflation. When attachToParent is true, a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same id checks as any view handed to bind directly.
    return bind(root);
  }

  /**
   * Walks the required ids one by one. It builds the binding only if all are found, and otherwise
   * throws for the first id that was not found.
   */
  @NonNull
  public static FragmentDatapointDetailContentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the id of the failed lookup after a
    // break.
    int id;
    // The normal path returns from inside this block. Any break jumps past it to the error code
    // below.
    missingId: {
      // id is set before each lookup, so at a break it always names the view that was just found
      // missing.
      id = R.id.conflictReasonCardView;
      // ViewBindings.findChildViewById searches the views below rootView. The cast is unchecked,
      // so a view of a different class under this id throws ClassCastException rather than
      // reaching the null check.
      CardView conflictReasonCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (conflictReasonCardView == null) {
        // Stops at the first missing view. Later ids are not checked, so a layout lacking several
        // views reports only the earliest one in this order.
        break missingId;
      }

      id = R.id.conflictReasonTextView;
      TextView conflictReasonTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (conflictReasonTextView == null) {
        break missingId;
      }

      id = R.id.conflictResolutionButton;
      SpringButton conflictResolutionButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (conflictResolutionButton == null) {
        break missingId;
      }

      // Same pattern for the LinearLayout container. Only its presence and class are checked here,
      // not its children.
      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createdCardView;
      CardView createdCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (createdCardView == null) {
        break missingId;
      }

      id = R.id.createdTextView;
      TextView createdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createdTextView == null) {
        break missingId;
      }

      id = R.id.dataCardView;
      CardView dataCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (dataCardView == null) {
        break missingId;
      }

      id = R.id.dataCodeLayout;
      LinearLayout dataCodeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dataCodeLayout == null) {
        break missingId;
      }

      id = R.id.dataCodeTextView;
      TextView dataCodeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dataCodeTextView == null) {
        break missingId;
      }

      id = R.id.dataTextLayout;
      LinearLayout dataTextLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dataTextLayout == null) {
        break missingId;
      }

      id = R.id.dataTextTextView;
      TextView dataTextTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dataTextTextView == null) {
        break missingId;
      }

      id = R.id.dataVersionLayout;
      LinearLayout dataVersionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dataVersionLayout == null) {
        break missingId;
      }

      id = R.id.dataVersionTextView;
      TextView dataVersionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dataVersionTextView == null) {
        break missingId;
      }

      id = R.id.deleteConflictButton;
      SpringButton deleteConflictButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteConflictButton == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      // Custom view classes go through the same generic lookup. Only the cast ties the found view
      // to DateTimeSelectionView.
      id = R.id.endDateTimeSelectionView;
      DateTimeSelectionView endDateTimeSelectionView = (DateTimeSelectionView) ViewBindings.findChildViewById(rootView, id);
      if (endDateTimeSelectionView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.idCardView;
      CardView idCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (idCardView == null) {
        break missingId;
      }

      id = R.id.idTextView;
      TextView idTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idTextView == null) {
        break missingId;
      }

      id = R.id.integrityCardView;
      CardView integrityCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (integrityCardView == null) {
        break missingId;
      }

      id = R.id.integrityDataTextView;
      TextView integrityDataTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (integrityDataTextView == null) {
        break missingId;
      }

      id = R.id.integrityModeTextView;
      TextView integrityModeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (integrityModeTextView == null) {
        break missingId;
      }

      id = R.id.metaCardView;
      CardView metaCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (metaCardView == null) {
        break missingId;
      }

      id = R.id.metaTextView;
      TextView metaTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (metaTextView == null) {
        break missingId;
      }

      id = R.id.modifiedCardView;
      CardView modifiedCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (modifiedCardView == null) {
        break missingId;
      }

      id = R.id.modifiedTextView;
      TextView modifiedTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modifiedTextView == null) {
        break missingId;
      }

      id = R.id.sourceCardView;
      CardView sourceCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (sourceCardView == null) {
        break missingId;
      }

      id = R.id.sourceTextView;
      TextView sourceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sourceTextView == null) {
        break missingId;
      }

      // Looked up independently of endDateTimeSelectionView. bind does not check how the two views
      // relate in the layout tree.
      id = R.id.startDateTimeSelectionView;
      DateTimeSelectionView startDateTimeSelectionView = (DateTimeSelectionView) ViewBindings.findChildViewById(rootView, id);
      if (startDateTimeSelectionView == null) {
        break missingId;
      }

      id = R.id.statusCardView;
      CardView statusCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (statusCardView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.timeCardView;
      CardView timeCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (timeCardView == null) {
        break missingId;
      }

      id = R.id.typeCardView;
      CardView typeCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (typeCardView == null) {
        break missingId;
      }

      // Last lookup. When it succeeds, every field has a non-null view and control falls through
      // to the return.
      id = R.id.typeTextView;
      TextView typeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // Here the root itself is cast to FrameLayout, after all child lookups have passed. A layout
      // whose root is another class fails only at this point, with ClassCastException.
      return new FragmentDatapointDetailContentBinding((FrameLayout) rootView, conflictReasonCardView,
          conflictReasonTextView, conflictResolutionButton, content, createdCardView,
          createdTextView, dataCardView, dataCodeLayout, dataCodeTextView, dataTextLayout,
          dataTextTextView, dataVersionLayout, dataVersionTextView, deleteConflictButton,
          emptyTextView, endDateTimeSelectionView, iconImageView, idCardView, idTextView,
          integrityCardView, integrityDataTextView, integrityModeTextView, metaCardView,
          metaTextView, modifiedCardView, modifiedTextView, sourceCardView, sourceTextView,
          startDateTimeSelectionView, statusCardView, statusTextView, timeCardView, typeCardView,
          typeTextView);
    }
    // Reached only through a break. For example, if every view up to dataCodeLayout is found but
    // dataCodeTextView is not, id equals R.id.dataCodeTextView. getResourceName then gives its
    // full name ending in "id/dataCodeTextView".
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that resource name, so the exception names the exact
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
