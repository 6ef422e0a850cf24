/*
 * Runs a form for creating a test account, with each user edit turned into validated fields in an
 * immutable State. A chain of reducers handles the actions: each reducer reacts to one Action type
 * and passes the state through unchanged for every other action. CreateAccount freezes the form
 * values into a request and starts an effect that posts it to the currently selected backend. The
 * effect reports back by dispatching CreateAccountResult, which clears loading and then either
 * emits AccountCreated and calls the navigation callback, or logs the error and emits
 * AccountCreationFailed.
 */
package com.meldalio.logbook.feature.intro.rochediabetes.testaccount

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.async.Result
import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.user.userprofile.NameValidator
import com.meldalio.logbook.common.validation.AtLeastOneDigitRule
import com.meldalio.logbook.common.validation.AtLeastOneLowerCaseLetterRule
import com.meldalio.logbook.common.validation.AtLeastOneUpperCaseLetterRule
import com.meldalio.logbook.common.validation.EmailRegexRule
import com.meldalio.logbook.common.validation.MinimumLengthRule
import com.meldalio.logbook.common.validation.NotBlankRule
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.logbook.common.validation.Validator
import com.meldalio.logbook.feature.intro.generateTestEmailAddress
import com.meldalio.monitoring.log.Log
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

internal class CreateRocheTestAccountViewModel @Inject constructor(
    backendStore: BackendStore,
    createRocheTestAccountHttpService: CreateRocheTestAccountHttpService,
    private val destinationArgsProvider: DestinationArgsProvider<CreateRocheTestAccountFragment.Args>,
    viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<
    CreateRocheTestAccountViewModel.Action,
    CreateRocheTestAccountViewModel.State,
    CreateRocheTestAccountViewModel.ExternalEffect,
    > {

    /**
     * Shared by the initials, email and password validators and reused as the empty message for
     * the name validator, so all of them report the same text for blank input.
     */
    private val genericNotBlankRule = NotBlankRule("Please enter something")

    private val initialsValidator = Validator<CharSequence>(
        genericNotBlankRule,
        MinimumLengthRule(2, "Please enter at least 2 characters"),
    )

    private val emailValidator = Validator<CharSequence>(
        genericNotBlankRule,
        EmailRegexRule("Please enter a valid email"),
    )

    private val passwordValidator = Validator<CharSequence>(
        genericNotBlankRule,
        MinimumLengthRule(8, "Please enter at least 8 characters"),
        AtLeastOneLowerCaseLetterRule("Please enter at least 1 lower case letter"),
        AtLeastOneUpperCaseLetterRule("Please enter at least 1 upper case letter"),
        AtLeastOneDigitRule("Please enter at least 1 digit"),
    )

    /**
     * First and last name are checked by this one instance, so any change to its messages or
     * limits applies to both fields.
     */
    private val genericNameValidator = NameValidator.AccuChekAccount(
        emptyErrorMessage = genericNotBlankRule.errorMessage,
        minimumLengthErrorMessage = "Please enter more characters",
        maximumLengthErrorMessage = "Please enter less characters",
        invalidErrorMessage = "No please don't input this :(",
    )

    private val firstNameValidator = genericNameValidator

    private val lastNameValidator = genericNameValidator

    /**
     * Kept outside State on purpose: it is written when the request is built and read when the
     * success result arrives, so a later edit to the email field cannot change which address is
     * reported.
     */
    private var requestedEmailAddress: String? = null

    /**
     * The initial State captures the backend selected at construction; currentBackend is not
     * updated by any reducer here.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                currentBackend = backendStore.selectedBackend,
            ),
        ).apply {
            // Effects started by the reducers below run in this scope.
            effectScope(viewModelScope)

            reducer {
                if (action is Action.Cancel) {
                    with(fork(action as Action.Cancel, previousState)) {
                        immediateEffect { args.onCancel() }
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.InitialsEntered) {
                    with(fork(action as Action.InitialsEntered, previousState)) {
                        // Entering initials also rewrites the email and first name fields with
                        // changedByUser left false. Any address or first name typed earlier is
                        // therefore overwritten whenever the initials change again.
                        val email = generateTestEmailAddress(action.initials)
                        previousState.copy(
                            initials = State.TextField(
                                value = action.initials,
                                changedByUser = true,
                                validation = initialsValidator.validate(action.initials),
                            ),
                            emailAddress = State.TextField(
                                value = email,
                                validation = emailValidator.validate(email),
                            ),
                            firstName = State.TextField(
                                value = action.initials,
                                validation = firstNameValidator.validate(action.initials)
                            ),
                        )
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.EmailEntered) {
                    with(fork(action as Action.EmailEntered, previousState)) {
                        previousState.copy(
                            emailAddress = State.TextField(
                                value = action.email,
                                changedByUser = true,
                                validation = emailValidator.validate(action.email),
                            )
                        )
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.PasswordEntered) {
                    with(fork(action as Action.PasswordEntered, previousState)) {
                        previousState.copy(
                            password = State.TextField(
                                value = action.password,
                                changedByUser = true,
                                validation = passwordValidator.validate(action.password),
                            )
                        )
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.FirstNameEntered) {
                    with(fork(action as Action.FirstNameEntered, previousState)) {
                        previousState.copy(
                            firstName = State.TextField(
                                value = action.firstName,
                                changedByUser = true,
                                validation = firstNameValidator.validate(action.firstName),
                            )
                        )
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.LastNameEntered) {
                    with(fork(action as Action.LastNameEntered, previousState)) {
                        previousState.copy(
                            lastName = State.TextField(
                                value = action.lastName,
                                changedByUser = true,
                                validation = lastNameValidator.validate(action.lastName),
                            )
                        )
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.CreateAccount) {
                    with(fork(action as Action.CreateAccount, previousState)) {
                        // Throws IllegalStateException if CreateAccount arrives while the form is
                        // not submittable, for example a second tap while loading is still true.
                        if (!previousState.createAccountEnabled) {
                            error("you did an opsie")
                        }
                        // These checks throw if a field was never filled. Password and last name
                        // are never null because State gives them defaults; initials, email and
                        // first name become non-null through InitialsEntered or their own actions.
                        val emailAddress = checkNotNull(previousState.emailAddress.value)
                        val password = checkNotNull(previousState.password.value)
                        val firstName = checkNotNull(previousState.firstName.value)
                        val lastName = checkNotNull(previousState.lastName.value)
                        requestedEmailAddress = emailAddress
                        val requestBody = CreateRocheTestAccountRequest(
                            email = emailAddress,
                            password = password,
                            profile = CreateRocheTestAccountRequest.Profile(
                                firstName = firstName,
                                lastName = lastName,
                            )
                        )

                        // The request body is built outside the effect, so the values sent are the
                        // ones in the state at the moment of the tap.
                        singleEffect("effect_create_account") {
                            // Any failure, including a non-successful HTTP response, is reported as a result action
                            val result: Result<Unit> = try {
                                // The backend is read again here rather than taken from
                                // State.currentBackend, so the request goes to whatever backend is
                                // selected when the effect runs.
                                val backend = backendStore.selectedBackend
                                val response = createRocheTestAccountHttpService.createTestAccount(
                                    url = CreateRocheTestAccountHttpService.createAccountUrl(backend),
                                    headers = CreateRocheTestAccountHeaders(backend),
                                    request = requestBody,
                                )
                                // Retrofit treats only 2xx codes as successful. Wrapping any other
                                // code in HttpException sends it down the same Failure path as a
                                // network error.
                                if (!response.isSuccessful) {
                                    throw HttpException(response)
                                }
                                Result.Success(Unit)
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Throwable) {
                                Result.Failure(e)
                            }
                            // Feeds the outcome back through the store, where the
                            // CreateAccountResult reducer handles it.
                            dispatch(Action.CreateAccountResult(result))
                        }
                        // Setting loading makes createAccountEnabled false, so the form cannot be
                        // submitted again until the result arrives.
                        previousState.copy(loading = true)
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.CreateAccountResult) {
                    with(fork(action as Action.CreateAccountResult, previousState)) {
                        when (val result = action.result) {
                            is Result.Success -> {
                                // The address is the one that was sent with the request, even if
                                // the user edited the field while the request ran.
                                val emailAddress = checkNotNull(requestedEmailAddress)
                                // The external effect is emitted before the navigation callback is
                                // queued.
                                externalEffect(ExternalEffect.AccountCreated(emailAddress))
                                immediateEffect { args.onAccountCreated() }
                            }
                            is Result.Failure -> {
                                // Failures are recorded as non-fatal crashes; the user only sees
                                // the AccountCreationFailed effect.
                                Log.logNonFatalCrash(result.error)
                                externalEffect(ExternalEffect.AccountCreationFailed)
                            }
                        }

                        // Loading is cleared on both outcomes, so after a failure the button
                        // becomes enabled again if every field is still valid.
                        previousState.copy(loading = false)
                    }
                } else {
                    previousState
                }
            }
        }.build()

    /**
     * Resolved on each access instead of being cached, so callbacks always use the args the
     * provider currently holds.
     */
    private val args get() = destinationArgsProvider.get()

    /**
     * Each action has exactly one reducer above. CreateAccountResult is dispatched only from the
     * create-account effect, not by the UI.
     */
    sealed interface Action {
        object Cancel : Action
        data class InitialsEntered(val initials: String) : Action
        data class EmailEntered(val email: String) : Action
        data class PasswordEntered(val password: String) : Action
        data class FirstNameEntered(val firstName: String) : Action
        data class LastNameEntered(val lastName: String) : Action
        object CreateAccount : Action
        data class CreateAccountResult(
            val result: Result<Unit>,
        ) : Action
    }

    /**
     * Password and last name start filled and already marked Valid without going through their
     * validators. Initials, email and first name start with a null value and Unvalidated until an
     * action sets them.
     */
    data class State(
        val currentBackend: Backend,
        val initials: TextField = TextField(),
        val emailAddress: TextField = TextField(),
        val password: TextField = TextField(
            value = "Example.1",
            changedByUser = false,
            validation = ValidationResult.Valid("Example.1"),
        ),
        val firstName: TextField = TextField(),
        val lastName: TextField = TextField(
            value = "test-user",
            changedByUser = false,
            validation = ValidationResult.Valid("test-user"),
        ),
        val loading: Boolean = false,
    ) {
        /**
         * This is an initialized property, not a getter, so it is computed when each instance is
         * built; every copy in a reducer recomputes it. For example, a copy with loading = true
         * yields false whatever the field results are.
         */
        val createAccountEnabled =
            !loading &&
                initials.validation.valid &&
                emailAddress.validation.valid &&
                password.validation.valid &&
                firstName.validation.valid &&
                lastName.validation.valid

        /**
         * changedByUser separates values the user typed from values derived from the initials or
         * supplied as defaults.
         */
        data class TextField(
            val value: String? = null,
            val changedByUser: Boolean = false,
            val validation: ValidationResult = ValidationResult.Unvalidated,
        )
    }

    /**
     * One-off outcomes for the screen to consume; AccountCreated carries the address that was
     * actually sent in the request.
     */
    sealed interface ExternalEffect {
        data class AccountCreated(
            val emailAddress: String,
        ) : ExternalEffect

        object AccountCreationFailed : ExternalEffect
    }
}
