/*
 * Turns an integer index into one value each time it is invoked, so a single function type can
 * carry many different preview values. Only the branch matching the index is evaluated. Indices 0
 * through 28 have their own branches, and any other index, including a negative one, yields a list
 * serializer for client state. The values include onboarding actions, an edit coordinator, toolbar
 * slots, a no-op warning action, a button variant and kotlinx.serialization serializers for sync
 * types.
 */
package com.meldalio.ui.components.onboarding.view.preview

import app.sync2.AcceptedChange
import app.sync2.AcceptedSerializer
import app.sync2.ClientChangeResult
import app.sync2.Rejected
import app.sync2.RejectedSerializer
import app.sync2.RejectionReason
import com.meldalio.ui.components.timeblockmanagement.android.createEditCoordinator
import com.meldalio.ui.components.toolbar.compose.toolbarActions
import com.meldalio.ui.components.toolbar.compose.toolbarNavigationIcon
import com.meldalio.ui.components.toolbar.compose.toolbarTitle
import com.meldalio.warning.expandeddarkmode.ExpandedDarkModeWarningCoordinator
import com.skydoves.balloon.Balloon
import jello.colors.ButtonVariant
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import sync.BackendStateSerializer
import sync.ClientStateSerializer

/**
 * Produces one of several values, chosen by [index], when invoked.
 */
class PreviewValueFactory(@JvmField val index: Int) : () -> Any? {

    /**
     * The opt-in is needed because the SealedClassSerializer constructor in branch 26 is marked as
     * an internal serialization API.
     */
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? = when(index) {
        0 -> emptyWithoutImagesActionTwo()
        1 -> emptyContentTypeAction()
        2 -> emptyContentTypeActionTwo()
        3 -> emptyCloseBackActionThree()
        4 -> emptyCloseBackActionOne()
        5 -> emptyCloseBackActionTwo()
        6 -> emptyDefaultOnboardingAction()
        7 -> emptyDefaultActionTwo()
        8 -> emptyTitleAlignmentAction()
        9 -> emptyTitleAlignmentActionTwo()
        10 -> emptyCloseButtonAction()
        11 -> emptyWithoutImagesActionThree()
        12 -> emptyCloseAction()
        13 -> emptySuccessActionZero()
        14 -> emptySuccessActionOne()
        15 -> emptySuccessActionTwo()
        16 -> createEditCoordinator()
        17 -> toolbarNavigationIcon()
        18 -> toolbarTitle()
        19 -> toolbarActions()
        20 -> ExpandedDarkModeWarningCoordinator.noOpAction()
        21 -> Balloon.k()
        22 -> Balloon.c()
        23 -> Balloon.o()
        24 -> ButtonVariant.Primary
        // A new list serializer is built on every call with this index, so repeated calls return
        // different instances.
        25 -> ListSerializer(BackendStateSerializer)
        // The serial name, the base class, two subclasses paired by position with their two
        // serializers, and an empty annotation array; the subclass and serializer arrays must line
        // up one to one.
        26 -> SealedClassSerializer(
            "com.quanoto.rmf.dawn.sync.api.ClientChangeResult",
            ClientChangeResult::class,
            arrayOf(AcceptedChange::class, Rejected::class),
            arrayOf(AcceptedSerializer, RejectedSerializer),
            arrayOf(),
        )
        27 -> RejectionReason.serializer()
        // Wraps the generated ClientChangeResult serializer, not the hand-built one from branch
        // 26.
        28 -> ListSerializer(ClientChangeResult.serializer())
        else -> ListSerializer(ClientStateSerializer)
    }
}
