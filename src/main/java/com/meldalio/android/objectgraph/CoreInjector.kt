package com.meldalio.android.objectgraph

object CoreInjector {
    /**
     * Must be assigned before first read, or reading throws UninitializedPropertyAccessException.
     */
    lateinit var apiCoreComponent: ApiCoreComponent

    /**
     * The older graph that RestTask and DownloadTask read (client info, user settings, date
     * format); like [apiCoreComponent], it must be assigned before the first read.
     */
    lateinit var coreComponent: CoreComponent

    /**
     * Injects RestTask, DownloadTask and the image downloader; must be assigned before the first read.
     */
    lateinit var securityComponent: SecurityComponent
}
