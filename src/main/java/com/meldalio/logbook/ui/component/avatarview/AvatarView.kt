/*
 * A widget that shows a user photo over a placeholder initial, plus either an edit icon or a text
 * badge. Two properties drive it: avatarSize resizes the frame, the edit icon and the placeholder
 * text, while viewMode switches between edit and badge styling and tints the frame and badge with
 * the mode's accent color. The init block applies both defaults through their setters, and
 * loadAvatar fills in the initial and the photo.
 */
package com.meldalio.logbook.ui.component.avatarview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.meldalio.logbook.common.imageloader.ImageLoader
import com.meldalio.logbook.ui.component.avatarview.databinding.MsavAvatarViewBinding
import java.io.File

@Suppress("unused")
class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * itself.
     */
    private val binding = MsavAvatarViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The setter pushes sizes to the views before storing the value; the initial STANDARD value
     * only reaches the views when init reassigns it.
     */
    var avatarSize: AvatarSize = AvatarSize.STANDARD
        @SuppressLint("RtlHardcoded")
        set(value) {
            // Each resource is read as whole pixels and used for both sides, so a size resolving
            // to 96px gives a 96x96 frame.
            binding.msavAvatarFrameLayout.layoutParams = LayoutParams(
                resources.getDimensionPixelSize(value.imageSize),
                resources.getDimensionPixelSize(value.imageSize),
            )
            // New params pin the edit icon to the bottom-right corner. RIGHT rather than END keeps
            // it there in right-to-left layouts, hence the lint suppression.
            binding.msavAvatarEditImageView.layoutParams = LayoutParams(
                resources.getDimensionPixelSize(value.editImageSize),
                resources.getDimensionPixelSize(value.editImageSize),
                Gravity.BOTTOM or Gravity.RIGHT,
            )
            // getDimension already returns pixels, so the unit must be PX to avoid scaling the
            // text a second time.
            binding.msavAvatarPlaceholderTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(value.placeholderTextSize))
            binding.root.requestLayout()
            field = value
        }

    /**
     * Like avatarSize, this initializer bypasses the setter, so init assigns the mode again.
     */
    var viewMode: AvatarViewMode = AvatarViewMode.Edit(
        com.meldalio.resources.colors.R.color.mybranddark,
    )
        set(value) {
            // Each branch undoes what the other sets, so switching modes either way leaves no
            // stale background, padding, icon or badge text.
            when (value) {
                is AvatarViewMode.Edit -> {
                    // With no background, the tint applied below has nothing to color on the frame
                    // in this mode.
                    binding.msavAvatarFrameLayout.background = null

                    val frameLayoutPadding = 0
                    binding.msavAvatarFrameLayout.setPadding(
                        frameLayoutPadding,
                        frameLayoutPadding,
                        frameLayoutPadding,
                        frameLayoutPadding,
                    )

                    binding.msavAvatarEditImageView.visibility = View.VISIBLE
                    binding.msavBadgeTextView.visibility = View.GONE
                    binding.msavBadgeTextView.text = null
                }

                is AvatarViewMode.Badge -> {
                    binding.msavAvatarEditImageView.visibility = View.GONE

                    binding.msavAvatarFrameLayout.background = context.getDrawable(R.drawable.msav_background_avatar_circle_border)

                    // The padding insets the content so the bordered background stays visible
                    // around it.
                    val frameLayoutPadding = resources.getDimensionPixelSize(com.meldalio.resources.dimens.R.dimen.dimen_2)
                    binding.msavAvatarFrameLayout.setPadding(
                        frameLayoutPadding,
                        frameLayoutPadding,
                        frameLayoutPadding,
                        frameLayoutPadding,
                    )

                    binding.msavBadgeTextView.visibility = View.VISIBLE
                    // text is a string resource id, not literal text.
                    binding.msavBadgeTextView.setText(value.text)
                }
            }

            // Runs for both modes; accentColorResource must be a color resource id or getColor
            // throws.
            val color = context.getColor(value.accentColorResource)
            binding.msavAvatarFrameLayout.backgroundTintList = ColorStateList.valueOf(color)
            binding.msavBadgeTextView.backgroundTintList = ColorStateList.valueOf(color)

            field = value
        }

    init {
        binding.msavAvatarImageView.clipToOutline = true
        viewMode = AvatarViewMode.Edit(com.meldalio.resources.colors.R.color.mybranddark)
        // Self-assignment runs the setter so the default size reaches the views.
        avatarSize = avatarSize
    }

    /**
     * As a member extension, this can only be called with both this view and an ImageLoader as
     * receivers.
     */
    fun ImageLoader.loadAvatar(file: File, firstName: String?, lastName: String?, email: String?) {
        val imageView = binding.msavAvatarImageView
        val fileAvailable = file.exists()

        // Takes the first non-empty value of first name, last name, then email, and uppercases its
        // first character; null, "smith" gives "S". If all are null or empty, the initial is null.
        val userInitial = "${firstName.takeIf { !it.isNullOrEmpty() } ?: lastName.takeIf { !it.isNullOrEmpty() } ?: (email ?: "")}".firstOrNull()?.toString()?.uppercase()
        binding.msavAvatarPlaceholderTextView.setText(userInitial)

        // When the file is missing, the image view keeps whatever it showed before and only the
        // placeholder changes.
        if (fileAvailable) {
            // The tag records which file the view was last asked to load.
            imageView.tag = file.hashCode()
            loadInto(file, imageView)
        }
    }

    /**
     * Each entry holds dimension resource ids, which the avatarSize setter resolves.
     */
    enum class AvatarSize(
        val imageSize: Int,
        val editImageSize: Int,
        val placeholderTextSize: Int,
    ) {
        STANDARD(
            R.dimen.msav_standard_avatar_size,
            R.dimen.msav_standard_avatar_edit_image_size,
            R.dimen.msav_standard_avatar_placeholder_text_size,
        ),
        SMALL(
            R.dimen.msav_small_avatar_size,
            R.dimen.msav_small_avatar_edit_image_size,
            R.dimen.msav_small_avatar_placeholder_text_size,
        ),
    }

    /**
     * Sealed, so the viewMode setter's when covers every mode without an else branch.
     */
    sealed interface AvatarViewMode {
        val accentColorResource: Int

        data class Badge(
            override val accentColorResource: Int,
            val text: Int,
        ) : AvatarViewMode

        data class Edit(
            override val accentColorResource: Int,
        ) : AvatarViewMode
    }
}
