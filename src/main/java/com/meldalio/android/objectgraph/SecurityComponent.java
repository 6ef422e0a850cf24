/*
 * Dagger subcomponent whose three inject methods fill the injectable members of a RestTask, a
 * DownloadTask or an AuthURLConnectionImageDownloader passed in by the caller.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.net.AuthURLConnectionImageDownloader;
import com.meldalio.android.net.DownloadTask;
import com.meldalio.android.net.RestTask;

import dagger.Subcomponent;

import javax.inject.Singleton;

@Singleton
@Subcomponent
public interface SecurityComponent {

    void inject(RestTask restTask);

    void inject(DownloadTask downloadTask);

    void inject(AuthURLConnectionImageDownloader imageDownloder);
}
