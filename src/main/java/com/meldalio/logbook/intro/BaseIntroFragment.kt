package com.meldalio.logbook.intro

import android.os.Bundle
import com.meldalio.android.domain.UserInput
import com.meldalio.logbook.BaseFragment
import com.meldalio.logbook.views.ValidityChangedListener

/**
 * Base for the intro steps; each subclass reports its kind through getType() and forwards input
 * validity to the hosting IntroActivity.
 */
abstract class BaseIntroFragment : BaseFragment(), ValidityChangedListener {

    //region Enum declaration
    enum class Type {
        ENTER_ID,
        LOG_IN,
        SIGN_UP
    }
    //endregion
    protected val  baseIntroFragmentListener: BaseIntroFragmentListener
        get() = activity as IntroActivity
    //region interface declaration
    // the parent has to implement this interface
    interface BaseIntroFragmentListener : ValidityChangedListener {
        fun onKeyBoardNextClicked()
    }
    //endregion

    /**
     * This holds the [IntroActivity]'s [UserInput] instance.
     */
    protected lateinit var userInput: UserInput

    /**
     * userInput is only assigned here, so subclasses must call super before reading it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Throws if the fragment is hosted by anything other than an IntroActivity.
        val introActivity = activity as IntroActivity
        userInput = introActivity.userInput
    }

    //region abstract methods
    abstract fun getType(): Type

    /**
     * This has to be called on a back navigation, so the fragment implementation
     * can clear the password.
     */
    abstract fun onBackNavigation()

    abstract fun showInvalidInputs()
    //endregion
}
