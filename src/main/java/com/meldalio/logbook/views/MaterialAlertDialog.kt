/*
 * Builds a custom dialog with no window title from an inflated layout, and offers setters that
 * fill in and reveal its title, message, buttons, GIF and image. The constructor looks up each
 * view once and keeps it in a field. Each setter then writes to its view and sets it VISIBLE or
 * wires its click. Callers configure the parts they need and then show the dialog. Parts that are
 * never set keep whatever visibility the layout gives them.
 */
package com.meldalio.logbook.views

import android.app.Dialog
import android.content.Context
import androidx.annotation.DrawableRes
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.meldalio.logbook.R
import com.meldalio.logbook.extensions.find
import pl.droidsonroids.gif.GifImageView
import java.util.Locale

class MaterialAlertDialog(context: Context) : Dialog(context) {

    private val title: TextView
    private val message: TextView
    private val positiveButton: TextView
    private val negativeButton: TextView

    private val gifImage: GifImageView
    private val imageDialog: ImageView

    init {
        val dialogContentView = View.inflate(context, R.layout.my_sugr_generic_alert_dialog_layout, null)
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(dialogContentView)
        title = dialogContentView.find(R.id.my_sugr_dialog_title)
        message = dialogContentView.find(R.id.my_sugr_dialog_message)
        positiveButton = dialogContentView.find(R.id.my_sugr_positive_button)
        negativeButton = dialogContentView.find(R.id.my_sugr_negative_button)

        gifImage = dialogContentView.find(R.id.my_sugr_custom_dialog_gif)
        imageDialog = dialogContentView.find(R.id.my_sugr_custom_dialog_image)
    }

    override fun setTitle(title: CharSequence?) {
        this.title.visibility = View.VISIBLE
        this.title.text = title
    }

    fun setMessage(message: CharSequence?) {
        this.message.visibility = View.VISIBLE
        this.message.text = message
    }

    fun setPositiveButton(buttonText: String, onClick: () -> Unit) {
        // Runs the caller's action and then closes the dialog; calling this setter again replaces
        // the earlier listener.
        positiveButton.setOnClickListener {
            onClick()
            dismiss()
        }
        positiveButton.text = buttonText.uppercase(Locale.getDefault())
    }

    fun setNegativeButton(buttonText: String, onClick: () -> Unit) {
        negativeButton.setOnClickListener {
            onClick()
            dismiss()
        }
        negativeButton.text = buttonText.uppercase(Locale.getDefault())
    }

    fun setGif(@DrawableRes resourceId: Int) {
        // The GIF and the static image use separate views, so calling both setters shows both.
        gifImage.visibility = View.VISIBLE
        gifImage.setImageResource(resourceId)
    }

    fun setImage(@DrawableRes resourceId: Int) {
        imageDialog.visibility = View.VISIBLE
        imageDialog.setImageResource(resourceId)
    }

}
