/*
 * Base for the reset-password step fragments. It gives each fragment the hosting
 * ResetPasswordActivity's shared PasswordReset state and listener, plus a shake animation for
 * invalid input. Subclasses declare their step Type and implement showInvalidInputs.
 */
package com.meldalio.logbook.password

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import com.meldalio.android.domain.PasswordReset
import com.meldalio.logbook.R
import com.meldalio.logbook.views.ValidityChangedListener

abstract class BaseResetPasswordFragment(
    @LayoutRes contentLayoutId: Int
) : Fragment(contentLayoutId), ValidityChangedListener {

    abstract val type: Type

    /**
     * This throws if the fragment is detached or hosted by any other activity, because
     * requireActivity and the cast both fail.
     */
    private val parentActivity: ResetPasswordActivity
        get() = requireActivity() as ResetPasswordActivity
    internal val resetPasswordFragmentListener: ResetPasswordFragmentListener
        get() = parentActivity as ResetPasswordFragmentListener

    /**
     * The value is stored on the activity, so every step fragment reads and replaces the same
     * PasswordReset.
     */
    internal var passwordReset: PasswordReset
        get() = parentActivity.passwordReset
        set(value) {
            parentActivity.passwordReset = value
        }
    internal var shakeAnimation: Animation? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake)
    }

    abstract fun showInvalidInputs()

    interface ResetPasswordFragmentListener : ValidityChangedListener {
        fun onKeyBoardNextClicked()
    }

    enum class Type {
        CODE_VERIFY,
        RESET_PASSWORD
    }
}
