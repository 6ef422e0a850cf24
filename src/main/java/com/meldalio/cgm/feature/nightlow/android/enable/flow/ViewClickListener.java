/*
 * Adapts a stored no-argument action into an Android click listener. On each click, the case
 * number picks one static handler, which receives both the action and the clicked view. The
 * listener keeps no state beyond its two final fields, so the same instance behaves identically on
 * every click and on any view it is attached to.
 */
package com.meldalio.cgm.feature.nightlow.android.enable.flow;

import android.view.View;

import com.meldalio.cgm.feature.pattern.android.list.NotificationCardViewHolder;
import com.meldalio.cgm.integration.navigation.CgmUnawareActivity;
import com.meldalio.logbook.common.consent.android.ConsentItemView;
import com.meldalio.logbook.common.logentrytile.viewholder.TileViewHolder;
import com.meldalio.logbook.features.editentry.coordinator.LogbookCoordinatorFactory;
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogAdapter;
import com.meldalio.ui.components.snackbar.SnackbarExtensionsKt;

// Shared click listener: caseIndex selects which handler receives the captured action and the clicked view.
public final class ViewClickListener implements View.OnClickListener {

    /**
     * Neither value is checked. The action is typed only as Function0, so any handler below can
     * receive any action.
     */
    public ViewClickListener(int caseIndex, kotlin.jvm.functions.Function0 action) {
        this.caseIndex = caseIndex;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Uses statement cases with break because onClick returns nothing. Each click runs exactly
        // one handler.
        switch (caseIndex) {


            case 0: {
                NightLowEnableFragmentExtensionKt.runNavigationClick(action, view);
                break;
            }

            case 1: {
                NotificationCardViewHolder.bindCta(action, view);
                break;
            }

            case 2: {
                NotificationCardViewHolder.onCardClick(action, view);
                break;
            }

            case 3: {
                CgmUnawareActivity.invokeOnClick(action, view);
                break;
            }

            case 4: {
                ConsentItemView.setOnClickLink(action, view);
                break;
            }

            case 5: {
                LogbookCoordinatorFactory.onDateClick(action, view);
                break;
            }

            case 6: {
                LogbookCoordinatorFactory.onActionClick(action, view);
                break;
            }
            case 7: {
                SingleChoiceDialogAdapter.ItemViewHolder.onItemClick(action, view);
                break;
            }

            case 8: {
                SnackbarExtensionsKt.onActionClick(action, view);
                break;
            }

            // Reached for 9 and for any other unlisted index, including negatives. An out-of-range
            // index therefore routes clicks to this tile handler instead of failing.
            default: {
                TileViewHolder.bindAsTile(action, view);
                break;
            }

        }
    }

    public final int caseIndex;

    public final kotlin.jvm.functions.Function0 action;
}
