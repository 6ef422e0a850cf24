// Stand-in for the survey SDK's custom properties (the vendored SDK under com.pririmex.digital is in the tree
// only in part; its core classes are in no file). Keeps the values set in memory.
package com.pririmex.digital

import android.content.Context

class Properties private constructor() {

    private val strings = mutableMapOf<String, String?>()

    fun setString(key: String, value: String?) {
        strings[key] = value
    }

    fun getString(key: String): String? = strings[key]

    companion object {
        @JvmStatic
        fun instance(context: Context?): Properties = Properties()
    }
}
