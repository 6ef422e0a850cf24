/*
 * Copies the views of an inflated card layout into the package-visible fields of a LogbookCard and
 * clears them again. bind looks up each view by its id in source, checks its type and stores it on
 * target. unbind sets all twelve of those fields back to null. So bind must run before any field
 * is read, and after unbind the fields read null.
 */
package com.meldalio.logbook.gridview.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meldalio.logbook.R;

public class LogbookCard$$ViewBinder<T extends com.meldalio.logbook.gridview.cards.LogbookCard> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required: a missing id makes the finder fail, and the quoted text names the
    // field in that failure's message.
    View view;
    view = (View) finder.findRequiredView(source, R.id.logbook_card_imageView, "field 'imageView'");
    // castView checks that the found view has the field's type, so a layout that changes a view's
    // class fails here rather than at first use.
    target.imageView = (ImageView) finder.castView(view, R.id.logbook_card_imageView, "field 'imageView'");
    view = (View) finder.findRequiredView(source, R.id.logbook_card_image_text_overlay, "field 'textOverlay'");
    target.textOverlay = (TextView) finder.castView(view, R.id.logbook_card_image_text_overlay, "field 'textOverlay'");
    view = (View) finder.findRequiredView(source, R.id.logbook_card_wrapper, "field 'wrapper'");
    target.wrapper = (LinearLayout) finder.castView(view, R.id.logbook_card_wrapper, "field 'wrapper'");
    view = (View) finder.findRequiredView(source, R.id.logbook_card_imageView_background, "field 'imageViewBackground'");
    target.imageViewBackground = (ImageView) finder.castView(view, R.id.logbook_card_imageView_background, "field 'imageViewBackground'");
    view = (View) finder.findRequiredView(source, R.id.logbook_card_calltoactionButton, "field 'actionButton'");
    target.actionButton = (TextView) finder.castView(view, R.id.logbook_card_calltoactionButton, "field 'actionButton'");
    // shareButton, contentView, richContentView and closeButton are plain View fields, so no cast
    // check is needed for them.
    view = finder.findRequiredView(source, R.id.logbook_card_shareButton, "field 'shareButton'");
    target.shareButton = view;
    view = (View) finder.findRequiredView(source, R.id.logbook_card_titleView, "field 'titleView'");
    target.titleView = (TextView) finder.castView(view, R.id.logbook_card_titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.logbook_card_content_view, "field 'contentView'");
    target.contentView = view;
    view = finder.findRequiredView(source, R.id.logbook_card_rich_content_view, "field 'richContentView'");
    target.richContentView = view;
    view = (View) finder.findRequiredView(source, R.id.logbook_card_content_textView, "field 'contentTextView'");
    target.contentTextView = (TextView) finder.castView(view, R.id.logbook_card_content_textView, "field 'contentTextView'");
    view = (View) finder.findRequiredView(source, R.id.logbook_card_linkButton, "field 'linkButton'");
    target.linkButton = (TextView) finder.castView(view, R.id.logbook_card_linkButton, "field 'linkButton'");
    view = finder.findRequiredView(source, R.id.logbook_card_close, "field 'closeButton'");
    target.closeButton = view;
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the card's views be released while the target object itself
    // lives on; code that reads these fields after this must expect null.
    target.imageView = null;
    target.textOverlay = null;
    target.wrapper = null;
    target.imageViewBackground = null;
    target.actionButton = null;
    target.shareButton = null;
    target.titleView = null;
    target.contentView = null;
    target.richContentView = null;
    target.contentTextView = null;
    target.linkButton = null;
    target.closeButton = null;
  }
}
