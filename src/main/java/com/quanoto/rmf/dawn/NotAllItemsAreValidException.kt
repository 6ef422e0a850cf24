package com.quanoto.rmf.dawn

/**
 * moreInfo becomes the whole message, with no prefix added.
 */
class NotAllItemsAreValidException(moreInfo: String, e: Throwable?) :
    DawnException(moreInfo, e)
