package com.meldalio.logbook.features.editentry

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Opened by the edit-entry screen's customize button with the tags of the tiles hidden at that
 * moment. Written from its one caller: the list travels as a string-list extra.
 */
class CustomizeLayoutDialogActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_HIDDEN_TILES = "EXTRA_HIDDEN_TILES"

        fun startActivity(activity: Activity, hiddenTiles: List<String>) {
            activity.startActivity(
                Intent(activity, CustomizeLayoutDialogActivity::class.java)
                    .putStringArrayListExtra(EXTRA_HIDDEN_TILES, ArrayList(hiddenTiles))
            )
        }
    }
}
