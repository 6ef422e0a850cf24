package com.meldalio.logbook.common.accuchekaccount.web

/**
 * The Accu-Chek account web pages the app opens. EmailVerification and ResetPassword carry the
 * address they were given (redirect URL of a deep link); the others are pages of the account center.
 */
sealed class AccuChekAccountWebContent {

    /** logout: the login page is opened after the user chose to log out of the authentication screen. */
    data class Login(val logout: Boolean = false) : AccuChekAccountWebContent()

    data class SignUp(val registrationCountryAlpha2Code: String) : AccuChekAccountWebContent()

    data class EmailVerification(val redirectUrl: String) : AccuChekAccountWebContent()

    data class ResetPassword(val redirectUrl: String) : AccuChekAccountWebContent()

    /** token: the temporary meldaLio token, Base64-encoded, that the migration page takes over. */
    data class AccountMigration(val token: String) : AccuChekAccountWebContent()

    object VerifyEmail : AccuChekAccountWebContent()

    object ManageAccount : AccuChekAccountWebContent()

    object ChangePassword : AccuChekAccountWebContent()

    object DeleteAccount : AccuChekAccountWebContent()

    object DataSharing : AccuChekAccountWebContent()

    object ManageConsent : AccuChekAccountWebContent()
}
