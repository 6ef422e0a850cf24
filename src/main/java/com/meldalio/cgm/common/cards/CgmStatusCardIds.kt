/*
 * Fixed card identifiers; JvmName makes Java code reach these top-level values through the class
 * CgmStatusCardContentProviderKt.
 */
@file:JvmName("CgmStatusCardContentProviderKt")

package com.meldalio.cgm.common.cards

import com.meldalio.ui.components.cards.CardId

val EXPIRE_SOON_24H_CARD_ID = CardId("44941c18-8ece-4113-936f-4cc0e9244b50")
val EXPIRE_SOON_2H_CARD_ID = CardId("b0acab07-c78c-425b-97ea-a127f89bc23b")
val ERROR_CARD_ID = CardId("61706ccd-0056-405c-b994-3e613386faf7")
