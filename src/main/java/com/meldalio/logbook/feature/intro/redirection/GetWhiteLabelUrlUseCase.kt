/*
 * Resolves the login address: a successful authorize call yields the URL its response came from,
 * and any non-2xx status falls back to the account login web content URL.
 */
package com.meldalio.logbook.feature.intro.redirection

import com.meldalio.logbook.common.accuchekaccount.web.AccuChekAccountWebContent
import com.meldalio.logbook.common.accuchekaccount.web.ProvideAccuChekAccountWebContentUrlUseCase

public class GetWhiteLabelUrlUseCase(
    private val whiteLabelHttpService: WhiteLabelHttpService,
    private val provideAccuChekAccountWebContentUrlUseCase: ProvideAccuChekAccountWebContentUrlUseCase
) {
    public suspend operator fun invoke(): String {
        val whiteLabelUrlResponse = whiteLabelHttpService.getWhiteLabelUrl()

        return if (whiteLabelUrlResponse.isSuccessful) {
            // When OkHttp follows redirects, this is the last request's URL rather than the
            // endpoint path.
            whiteLabelUrlResponse.raw().request.url.toString()
        } else {
            provideAccuChekAccountWebContentUrlUseCase(AccuChekAccountWebContent.Login())
        }
    }
}
