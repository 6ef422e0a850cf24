/*
 * Dagger subcomponent whose generated graph implements ShopDvgInjector for DvgWebViewActivity.
 */
package com.meldalio.logbook.feature.shop.dvg.objectgraph

import dagger.Subcomponent

@Subcomponent
interface ShopDvgComponent : ShopDvgInjector
