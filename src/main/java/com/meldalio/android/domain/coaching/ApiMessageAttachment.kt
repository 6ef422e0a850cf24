package com.meldalio.android.domain.coaching

import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Message attachment.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class ApiMessageAttachment {

    /**
     * Id.
     */
    var id: String = ""


    /**
     * Display name.
     */
    var displayName: String = ""


    /**
     * Content type.
     */
    var contentType: String = ""

}
