/*
 * Shows a single card of the requested type centered on a full-screen translucent dialog, drawing
 * the user's attention to it. onCreate sets up the window and background, then hands the
 * background to setHighlightedCard. That method asks the cards factory for the card and wires the
 * card's close action back to dismiss. The user can leave only by tapping the background or by
 * closing the card, because cancelling is turned off.
 */
package com.meldalio.logbook.challenge;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.meldalio.logbook.R;
import com.meldalio.logbook.common.card.MSCard;
import com.meldalio.logbook.common.card.SwipeableCard;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;
import com.meldalio.logbook.gridview.cards.DefaultCardsFactory;
import com.meldalio.logbook.objectgraph.Injector;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CardHighlightOverlay extends Dialog {

    private final Class<? extends MSCard> cardType;

    @Inject
    DefaultCardsFactory cardsFactory;
    @Inject
    EventBus eventBus;

    public CardHighlightOverlay(Context context, Class<? extends MSCard> cardType) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);

        this.cardType = cardType;

        // This must run here, before show triggers onCreate, or cardsFactory would still be null
        // when the card is built.
        Injector.INSTANCE.getViewComponent().inject(this);
    }

    private void setHighlightedCard(RelativeLayout parent) {
        MSCard card = cardsFactory.createCard(cardType);

        card.setOnCardCloseAction(new Function1<SwipeableCard, Unit>() {
            @Override
            public Unit invoke(SwipeableCard card) {
                dismiss();
                return null;
            }
        });

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // -1 is RelativeLayout.TRUE, the value that switches this rule on.
        params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        parent.addView(card, params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getAttributes().windowAnimations = R.style.Logbook_DialogWindowFadeAnimation;
        setContentView(R.layout.card_highlight_layout);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Back presses and outside touches no longer close the dialog, so the background click and
        // the card close action are the exits.
        setCancelable(false);

        RelativeLayout background = (RelativeLayout) findViewById(R.id.card_highlight_layout_background);
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setHighlightedCard(background);
    }
}
