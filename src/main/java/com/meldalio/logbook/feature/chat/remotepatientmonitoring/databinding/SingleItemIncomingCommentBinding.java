/*
 * Binds one incoming-comment list item: an avatar holder and image, the comment text, its date,
 * the note owner, and four timeline segment views. bind looks up nine children in a fixed order
 * and throws a NullPointerException naming the first one missing. The item root also serves as
 * pnlIngoingComment, so that field is never looked up. inflate builds the row from
 * single_item_incoming_comment and can attach it to a parent.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class SingleItemIncomingCommentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout imageHolder;
    public final ImageView imageView;
    /**
     * Not a separate child: bind passes the root layout for this field, so it is the same object
     * that getRoot returns.
     */
    public final ConstraintLayout pnlIngoingComment;
    public final AppCompatTextView textViewIncomingComment;
    public final AppCompatTextView textViewIncomingCommentDate;
    public final AppCompatTextView textViewNoteOwner;
    /**
     * The four timeline fields are plain Views that only need to exist; bind enforces no widget
     * type for them.
     */
    public final View verticalTimelineHead;
    public final View verticalTimelineHeadSmallDown;
    public final View verticalTimelineHeadSmallUp;
    public final View verticalTimelineTail;

    private SingleItemIncomingCommentBinding(ConstraintLayout rootView, ConstraintLayout imageHolder,
            ImageView imageView, ConstraintLayout pnlIngoingComment, AppCompatTextView textViewIncomingComment,
            AppCompatTextView textViewIncomingCommentDate, AppCompatTextView textViewNoteOwner,
            View verticalTimelineHead, View verticalTimelineHeadSmallDown, View verticalTimelineHeadSmallUp,
            View verticalTimelineTail) {
        this.rootView = rootView;
        this.imageHolder = imageHolder;
        this.imageView = imageView;
        this.pnlIngoingComment = pnlIngoingComment;
        this.textViewIncomingComment = textViewIncomingComment;
        this.textViewIncomingCommentDate = textViewIncomingCommentDate;
        this.textViewNoteOwner = textViewNoteOwner;
        this.verticalTimelineHead = verticalTimelineHead;
        this.verticalTimelineHeadSmallDown = verticalTimelineHeadSmallDown;
        this.verticalTimelineHeadSmallUp = verticalTimelineHeadSmallUp;
        this.verticalTimelineTail = verticalTimelineTail;
    }

    public static SingleItemIncomingCommentBinding bind(View view) {
        // imageHolder is reused as the id under test and updated before each lookup, so after a
        // failure it names the absent view. Example: if the holder, image and comment text are
        // found but the date is missing, the chain stops at the fourth lookup and the message
        // names textViewIncomingCommentDate.
        int imageHolder = R.id.imageHolder;
        ConstraintLayout imageHolderView = (ConstraintLayout) ViewBindings.findChildViewById(view, imageHolder);
        if (imageHolderView != null) {
            imageHolder = R.id.imageView;
            ImageView imageIconView = (ImageView) ViewBindings.findChildViewById(view, imageHolder);
            if (imageIconView != null) {
                // The root is cast only after the first two lookups succeed. A missing imageHolder
                // or imageView is therefore reported even when the root is not a ConstraintLayout;
                // past this point, such a root throws ClassCastException.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                imageHolder = R.id.textViewIncomingComment;
                AppCompatTextView textViewIncomingCommentView = (AppCompatTextView) ViewBindings.findChildViewById(view, imageHolder);
                if (textViewIncomingCommentView != null) {
                    imageHolder = R.id.textViewIncomingCommentDate;
                    AppCompatTextView textViewIncomingCommentDateView = (AppCompatTextView) ViewBindings.findChildViewById(view, imageHolder);
                    if (textViewIncomingCommentDateView != null) {
                        imageHolder = R.id.textViewNoteOwner;
                        AppCompatTextView textViewNoteOwnerView = (AppCompatTextView) ViewBindings.findChildViewById(view, imageHolder);
                        if (textViewNoteOwnerView != null) {
                            imageHolder = R.id.verticalTimelineHead;
                            View verticalTimelineHeadView = ViewBindings.findChildViewById(view, imageHolder);
                            if (verticalTimelineHeadView != null) {
                                imageHolder = R.id.verticalTimelineHeadSmallDown;
                                View verticalTimelineHeadSmallDownView = ViewBindings.findChildViewById(view, imageHolder);
                                if (verticalTimelineHeadSmallDownView != null) {
                                    imageHolder = R.id.verticalTimelineHeadSmallUp;
                                    View verticalTimelineHeadSmallUpView = ViewBindings.findChildViewById(view, imageHolder);
                                    if (verticalTimelineHeadSmallUpView != null) {
                                        imageHolder = R.id.verticalTimelineTail;
                                        View verticalTimelineTailView = ViewBindings.findChildViewById(view, imageHolder);
                                        if (verticalTimelineTailView != null) {
                                            // All nine lookups succeeded. The arguments follow the
                                            // constructor's parameter order, with rootLayout
                                            // filling both the root and the panel slot.
                                            return new SingleItemIncomingCommentBinding(rootLayout, imageHolderView, imageIconView,
                                                    rootLayout, textViewIncomingCommentView, textViewIncomingCommentDateView,
                                                    textViewNoteOwnerView, verticalTimelineHeadView, verticalTimelineHeadSmallDownView,
                                                    verticalTimelineHeadSmallUpView, verticalTimelineTailView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any of the nine failed checks; getResourceName turns the stored id into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(imageHolder);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static SingleItemIncomingCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SingleItemIncomingCommentBinding inflate(LayoutInflater inflater, ViewGroup group,
            boolean attachToParent) {
        // Passing group with attachToRoot false lets the parent's layout params apply while the
        // inflated row itself is returned. attachToParent true then adds the row to group, which
        // must be non-null.
        View view = inflater.inflate(R.layout.single_item_incoming_comment, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same object as pnlIngoingComment.
        return rootView;
    }
}
