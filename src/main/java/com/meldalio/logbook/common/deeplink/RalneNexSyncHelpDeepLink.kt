package com.meldalio.logbook.common.deeplink

/**
 * Each subclass builds its path under PATH_PREFIX and its tracking name as "RalneNex Sync Help
 * (<postfix>)".
 */
sealed class RalneNexSyncHelpDeepLink : DeepLink() {

    sealed class BackAction {
        data object Home : BackAction()
        data object DeviceOverview : BackAction()
    }

    /**
     * @param backAction defines the destination if the user goes "back" from the last
     *  screen on the ralnenex pairing flow, normally device overview.
     */
    data class Sync(
        val backAction: BackAction = BackAction.DeviceOverview
    ) : RalneNexSyncHelpDeepLink() {

        /**
         * These segments must stay in step with parseFrom, which matches them case-sensitively.
         */
        companion object {
            const val PATH_POSTFIX = "sync"
            const val PATH_HOME_BACK_ACTION = "homebackaction"
        }

        /**
         * Both back actions share one tracking name, "RalneNex Sync Help (sync)".
         */
        override val trackingEventName
            get() = "$TRACKING_EVENT_NAME_PREFIX ($PATH_POSTFIX)"

        /**
         * A getter rather than a stored value, because the path depends on backAction, e.g.
         * "/ralneNexSyncHelp/sync/homebackaction" for Home.
         */
        override val fullPath: String
            get() = "$PATH_PREFIX/$PATH_POSTFIX".let {
                when (backAction) {
                    // The default action adds no segment, so the bare sync path parses back to
                    // DeviceOverview.
                    BackAction.DeviceOverview -> it
                    BackAction.Home -> "$it/$PATH_HOME_BACK_ACTION"
                }
            }
    }

    data object TroubleshootSync : RalneNexSyncHelpDeepLink() {

        const val PATH_POSTFIX = "troubleshootsync"

        override val trackingEventName
            get() = "$TRACKING_EVENT_NAME_PREFIX ($PATH_POSTFIX)"

        override val fullPath: String = "$PATH_PREFIX/$PATH_POSTFIX"
    }

    companion object {
        const val PATH_PREFIX = "/ralneNexSyncHelp"
        const val TRACKING_EVENT_NAME_PREFIX = "RalneNex Sync Help"
    }
}
