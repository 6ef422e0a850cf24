/*
 * A compound LinearLayout that inflates its own binding and shows four pieces of sync information
 * as plain text. Each property setter writes the new value into its bound TextView before storing
 * it, so what is displayed and the property always match.
 */
package com.meldalio.logbook.ui.component.appsyncinfo

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.meldalio.logbook.uicomponent.appsyncinfo.databinding.MsasivAppSyncInfoViewBinding

class AppSyncInfoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val binding: MsasivAppSyncInfoViewBinding

    var appVersion: String? = null
        set(value) {
            binding.appVersionInfo.apply {
                text = value
                append(Html.fromHtml(""))
                // LinkMovementMethod makes any link spans in the version text respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
                gravity = Gravity.CENTER_HORIZONTAL
            }
            field = value
        }

    var backend: String? = null
        set(value) {
            binding.backendInfo.text = value
            field = value
        }

    var lastSync: String? = null
        set(value) {
            binding.lastSync.text = value
            field = value
        }

    var unsyncEntriesCount: String? = null
        set(value) {
            binding.unsyncCount.text = value
            field = value
        }

    /**
     * Inflation attaches the layout directly to this view. Kotlin does not run custom setters for
     * the initial null values, so binding is already set before any setter can read it.
     */
    init {
        val inflater = LayoutInflater.from(context)
        binding = MsasivAppSyncInfoViewBinding.inflate(inflater, this, true)
    }
}
