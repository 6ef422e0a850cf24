/*
 * Supplies an AppManualShare built by ManualModule.provideAppManualShare from an Android Context,
 * a FileUriProvider, a SystemLocaleResourceProvider and a DispatcherProvider. The four
 * dependencies are held as providers and resolved only when get() runs, in that order, then handed
 * to the module instance stored at construction. Nothing is cached here, so each get() call builds
 * a result anew through the module method. A null return is rejected with an exception.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.Context;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.fileprovider.FileUriProvider;
import com.meldalio.logbook.common.forceltr.SystemLocaleResourceProvider;
import com.meldalio.logbook.common.usermanual.AppManualShare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManualModule_ProvideAppManualShareFactory implements Factory<AppManualShare> {

	private final ManualModule module;
	private final Provider<Context> contextProvider;
	/**
	 * Provider that wraps a FileUriProvider; get() unwraps it once per call.
	 */
	private final Provider<FileUriProvider> fileUriProvider;
	private final Provider<SystemLocaleResourceProvider> resourceProvider;
	private final Provider<DispatcherProvider> dispatcherProvider;

	public ManualModule_ProvideAppManualShareFactory(
		ManualModule module,
		Provider<Context> contextProvider,
		Provider<FileUriProvider> fileUriProvider,
		Provider<SystemLocaleResourceProvider> resourceProvider,
		Provider<DispatcherProvider> dispatcherProvider
	) {
		this.module = module;
		this.contextProvider = contextProvider;
		this.fileUriProvider = fileUriProvider;
		this.resourceProvider = resourceProvider;
		this.dispatcherProvider = dispatcherProvider;
	}

	public static ManualModule_ProvideAppManualShareFactory create(
		ManualModule module,
		Provider<Context> contextProvider,
		Provider<FileUriProvider> fileUriProvider,
		Provider<SystemLocaleResourceProvider> resourceProvider,
		Provider<DispatcherProvider> dispatcherProvider
	) {
		return new ManualModule_ProvideAppManualShareFactory(module, contextProvider, fileUriProvider, resourceProvider, dispatcherProvider);
	}

	public static AppManualShare provideAppManualShare(ManualModule instance, Context context, FileUriProvider fileUriProvider, SystemLocaleResourceProvider resourceProvider, DispatcherProvider dispatcherProvider) {
		// checkNotNullFromProvides throws a NullPointerException when the module method returns
		// null, so callers never receive null.
		return Preconditions.checkNotNullFromProvides(instance.provideAppManualShare(context, fileUriProvider, resourceProvider, dispatcherProvider));
	}

	@Override
	public AppManualShare get() {
		return provideAppManualShare(module, contextProvider.get(), fileUriProvider.get(), resourceProvider.get(), dispatcherProvider.get());
	}
}
