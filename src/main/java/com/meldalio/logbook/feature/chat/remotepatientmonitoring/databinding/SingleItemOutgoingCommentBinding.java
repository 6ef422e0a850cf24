/*
 * Connects the outgoing comment list item layout to typed fields, so that callers can use its
 * views without looking each one up by id. A caller either inflates the layout through one of the
 * inflate methods or hands an already inflated root to bind. Both paths end in bind, which looks
 * up every required child and builds the immutable holder. If any child is absent, bind throws and
 * names the missing id. Because the root is itself exposed as pnlOutgoingComment, the layout's
 * root must be a ConstraintLayout.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class SingleItemOutgoingCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same object as pnlOutgoingComment, since bind passes the cast
   * root in both positions.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout imageHolder;

  public final ImageView imageSyncState;

  public final ImageView imageView;

  public final ConstraintLayout pnlOutgoingComment;

  public final TextView textSyncState;

  public final AppCompatTextView textViewNoteOwner;

  public final AppCompatTextView textViewOutgoingComment;

  public final AppCompatTextView textViewOutgoingCommentDate;

  public final View verticalTimelineHead;

  public final View verticalTimelineHeadSmallDown;

  public final View verticalTimelineHeadSmallUp;

  public final View verticalTimelineTail;

  /**
   * Private, so instances come only from bind. bind calls this only after every lookup has
   * returned non-null, so every public field is set and none is null.
   */
  private SingleItemOutgoingCommentBinding(ConstraintLayout rootView,
      ConstraintLayout imageHolder, ImageView imageSyncState,
      ImageView imageView, ConstraintLayout pnlOutgoingComment,
      TextView textSyncState, AppCompatTextView textViewNoteOwner,
      AppCompatTextView textViewOutgoingComment,
      AppCompatTextView textViewOutgoingCommentDate,
      View verticalTimelineHead, View verticalTimelineHeadSmallDown,
      View verticalTimelineHeadSmallUp, View verticalTimelineTail) {
    this.rootView = rootView;
    this.imageHolder = imageHolder;
    this.imageSyncState = imageSyncState;
    this.imageView = imageView;
    this.pnlOutgoingComment = pnlOutgoingComment;
    this.textSyncState = textSyncState;
    this.textViewNoteOwner = textViewNoteOwner;
    this.textViewOutgoingComment = textViewOutgoingComment;
    this.textViewOutgoingCommentDate = textViewOutgoingCommentDate;
    this.verticalTimelineHead = verticalTimelineHead;
    this.verticalTimelineHeadSmallDown = verticalTimelineHeadSmallDown;
    this.verticalTimelineHeadSmallUp = verticalTimelineHeadSmallUp;
    this.verticalTimelineTail = verticalTimelineTail;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout params from a
   * parent, which suits cases where the caller adds the view itself later.
   */
  public static SingleItemOutgoingCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SingleItemOutgoingCommentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so that the inflated layout root is returned
    // rather than the parent. The parent is still passed so its layout params apply. Attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.single_item_outgoing_comment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  public static SingleItemOutgoingCommentBinding bind(View rootView) {
    int id;
    // A labeled block acts as a single failure exit. Any null lookup breaks out to the throw
    // below, and only a full pass reaches the return inside the block.
    missingId: {
      // id is set before each lookup, so when a break happens it still holds the id of the first
      // missing view, in the order the checks run here.
      id = R.id.imageHolder;
      ConstraintLayout imageHolder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.imageSyncState;
      ImageView imageSyncState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSyncState == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is used directly with no lookup and no id update. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException instead of the missing-view error.
      ConstraintLayout pnlOutgoingComment = (ConstraintLayout) rootView;

      id = R.id.textSyncState;
      TextView textSyncState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSyncState == null) {
        break missingId;
      }

      id = R.id.textViewNoteOwner;
      AppCompatTextView textViewNoteOwner = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewNoteOwner == null) {
        break missingId;
      }

      id = R.id.textViewOutgoingComment;
      AppCompatTextView textViewOutgoingComment = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewOutgoingComment == null) {
        break missingId;
      }

      id = R.id.textViewOutgoingCommentDate;
      AppCompatTextView textViewOutgoingCommentDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewOutgoingCommentDate == null) {
        break missingId;
      }

      id = R.id.verticalTimelineHead;
      View verticalTimelineHead = ViewBindings.findChildViewById(rootView, id);
      if (verticalTimelineHead == null) {
        break missingId;
      }

      id = R.id.verticalTimelineHeadSmallDown;
      View verticalTimelineHeadSmallDown = ViewBindings.findChildViewById(rootView, id);
      if (verticalTimelineHeadSmallDown == null) {
        break missingId;
      }

      id = R.id.verticalTimelineHeadSmallUp;
      View verticalTimelineHeadSmallUp = ViewBindings.findChildViewById(rootView, id);
      if (verticalTimelineHeadSmallUp == null) {
        break missingId;
      }

      id = R.id.verticalTimelineTail;
      View verticalTimelineTail = ViewBindings.findChildViewById(rootView, id);
      if (verticalTimelineTail == null) {
        break missingId;
      }

      return new SingleItemOutgoingCommentBinding((ConstraintLayout) rootView, imageHolder,
          imageSyncState, imageView, pnlOutgoingComment, textSyncState, textViewNoteOwner,
          textViewOutgoingComment, textViewOutgoingCommentDate, verticalTimelineHead,
          verticalTimelineHeadSmallDown, verticalTimelineHeadSmallUp, verticalTimelineTail);
    }
    // For example, if textSyncState is absent, id still holds R.id.textSyncState. getResourceName
    // turns it into a package-qualified name ending in "id/textSyncState", and that name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
