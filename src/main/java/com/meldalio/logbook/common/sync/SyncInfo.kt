package com.meldalio.logbook.common.sync

/**
 * The basic object containing the status information of a single feature in a sync
 */
sealed interface SyncInfo {

    /**
     * The particular feature this sync info is about. All features must implement the marker
     * interface [SyncSubject].
     */
    val syncSubjectClass: Class<out SyncSubject>

    data class Started(
        override val syncSubjectClass: Class<out SyncSubject>
    ) : SyncInfo

    /**
     * Every sync outcome, success or failure, is a Finished; only Started is not.
     */
    sealed interface Finished : SyncInfo {

        /**
         * result is untyped, so readers must cast it; dataChanged tells whether the sync altered
         * local data.
         */
        data class Success(
            override val syncSubjectClass: Class<out SyncSubject>,
            val result: Any?,
            val dataChanged: Boolean
        ) : Finished

        sealed interface Failure : Finished {

            override val syncSubjectClass: Class<out SyncSubject>

            /**
             * error may be null, so an Error can report a failure without any Throwable attached.
             */
            data class Error(
                override val syncSubjectClass: Class<out SyncSubject>,
                val error: Throwable?
            ) : Failure

            data class Offline(
                override val syncSubjectClass: Class<out SyncSubject>
            ) : Failure

            data class NotAuthenticated(
                override val syncSubjectClass: Class<out SyncSubject>
            ) : Failure
        }
    }
}
