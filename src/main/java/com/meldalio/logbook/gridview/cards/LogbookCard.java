/*
 * Abstract base for rounded, elevated cards in the logbook grid that build their content from one
 * shared layout. Every constructor leads to the three-argument one. It sets corner radius and
 * elevation, inflates the layout into the card itself and binds the named subviews to the fields
 * below. Subclasses then call initWithStyle to hide the parts a style does not use, and reach the
 * views through the getters.
 */
package com.meldalio.logbook.gridview.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meldalio.android.util.GuiUtil;
import com.meldalio.logbook.R;

public abstract class LogbookCard extends SwipeableCard {

    /**
     * Each field is filled by the bind call in the constructor from the matching id in the
     * inflated layout, and is null until that call has run.
     */
    @Bind(R.id.logbook_card_imageView)
    ImageView imageView;
    @Bind(R.id.logbook_card_image_text_overlay)
    TextView textOverlay;
    @Bind(R.id.logbook_card_wrapper)
    LinearLayout wrapper;
    @Bind(R.id.logbook_card_imageView_background)
    ImageView imageViewBackground;
    @Bind(R.id.logbook_card_shareButton)
    View shareButton;
    @Bind(R.id.logbook_card_calltoactionButton)
    TextView actionButton;
    @Bind(R.id.logbook_card_titleView)
    TextView titleView;
    @Bind(R.id.logbook_card_content_view)
    View contentView;
    @Bind(R.id.logbook_card_rich_content_view)
    View richContentView;
    @Bind(R.id.logbook_card_content_textView)
    TextView contentTextView;
    @Bind(R.id.logbook_card_linkButton)
    TextView linkButton;
    @Bind(R.id.logbook_card_close)
    View closeButton;


    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextOverlay() {
        return textOverlay;
    }

    public LinearLayout getWrapper() {
        return wrapper;
    }

    public ImageView getImageViewBackground() {
        return imageViewBackground;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public View getContentView() {
        return contentView;
    }

    public View getRichContentView() {
        return richContentView;
    }

    public TextView getContentTextView() {
        return contentTextView;
    }

    public TextView getLinkButton() {
        return linkButton;
    }

    public View getcloseButton() {
        return closeButton;
    }

    /**
     * Chooses which parts of the shared layout a card shows; initWithStyle holds the views each
     * value hides or shows.
     */
    public enum Style {
        SIMPLE_CONTENT, IMAGE_CONTENT, RICH_CONTENT, COMPACT_IMAGE_CONTENT
    }
    public static final String AUTO_SEND = "auto_send";
    public static final String NEW_ENTRY = "new_entry";
    public static final String ACCUCHEK_ORDERING = "accuchek_ordering";

    public LogbookCard(Context context) {
        this(context, null);
    }

    public LogbookCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LogbookCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // A corner radius of 12dp and an elevation of 6dp are converted to pixels for the current
        // display before being applied.
        setRadius(GuiUtil.getPixelFromDp(context, 12));
        setCardElevation(GuiUtil.getPixelFromDp(context, 6));

        // Inflation must come before binding: the bind call looks up the subviews by id inside
        // this card, and any missing view makes it fail.
        inflate(context, R.layout.logbook_card, this);

        ButterKnife.bind(this, this);
    }


    /**
     * Only changes visibility and never restores views hidden earlier, so two calls with different
     * styles leave the union of hidden views; for example SIMPLE_CONTENT then RICH_CONTENT keeps
     * richContentView gone. Views a case does not mention keep the visibility set in the layout,
     * and a null style throws NullPointerException from the switch.
     */
    public void initWithStyle(Style style) {
        switch (style) {
            case SIMPLE_CONTENT:
                richContentView.setVisibility(GONE);
                imageView.setVisibility(GONE);
                shareButton.setVisibility(GONE);
                linkButton.setVisibility(GONE);
                break;
            // The image style hides the same views as SIMPLE_CONTENT except the image, which keeps
            // its layout visibility.
            case IMAGE_CONTENT:
                richContentView.setVisibility(GONE);
                shareButton.setVisibility(GONE);
                linkButton.setVisibility(GONE);
                break;
            // Rich content keeps the share and link buttons and the rich area, drops the image and
            // forces the plain content area visible.
            case RICH_CONTENT:
                imageView.setVisibility(GONE);
                contentView.setVisibility(VISIBLE);
                break;
            // The compact style replaces the title and content area with the text drawn over the
            // image.
            case COMPACT_IMAGE_CONTENT:
                richContentView.setVisibility(GONE);
                shareButton.setVisibility(GONE);
                linkButton.setVisibility(GONE);
                titleView.setVisibility(GONE);
                textOverlay.setVisibility(VISIBLE);
                contentView.setVisibility(GONE);
                break;
        }
    }

    public TextView getActionButton() {
        return actionButton;
    }

    public View getShareButton() {
        return shareButton;
    }
}
