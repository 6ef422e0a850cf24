// Stand-in for dagger-android's AndroidInjectionModule (com.google.dagger:dagger-android, not served here).
// The library's module declares the multibound injector-factory maps; nothing in the build reads them, so the
// stand-in is an empty module that components can install.
package dagger.android

import dagger.Module

@Module
abstract class AndroidInjectionModule private constructor()
