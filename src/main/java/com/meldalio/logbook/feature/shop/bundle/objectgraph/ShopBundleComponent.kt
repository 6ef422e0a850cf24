/*
 * Dagger subcomponent whose generated implementation supplies the bundle shop's inject method
 * through ShopBundleInjector.
 */
package com.meldalio.logbook.feature.shop.bundle.objectgraph

import dagger.Subcomponent

@Subcomponent
interface ShopBundleComponent: ShopBundleInjector
