/*
 * Pairs a view-model id with an optional extra; the factories wrap raw string ids.
 */
package com.meldalio.architecture.viewmodel

@Deprecated("Use Navigation `DestinationArgs` instead of `ViewModelArgs`.")
data class ViewModelArgs(
    val id: ViewModelId,
    val extra: Any?
) {
    companion object {
        fun withId(id: String) = ViewModelArgs(ViewModelId(id), null)
        /**
         * Unlike withId, this factory requires a non-null extra.
         */
        fun withIdAndExtra(id: String, extra: Any) = ViewModelArgs(ViewModelId(id), extra)
    }
}
