/*
 * Wraps the shared Universal Image Loader instance to show pictures by id and to fetch the avatar
 * at users/me/avatar. A picture is looked up first as a private file, then as a public file, and
 * only then requested from the backend. The backend base URL is read from preferences once, when
 * the helper is built. The avatar can be fetched with a plain listener or as a single-value RxJava
 * Observable that adapts that listener.
 */
package com.meldalio.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.collection.ArrayMap;
import android.view.View;
import android.widget.ImageView;

import com.meldalio.android.preferences.PreferencesHelperCore;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class ImageLoaderHelper {

	private final Context context;
	private final ImageLoader imageLoader;
	private final String baseUrl;
	private final SimpleImageLoadingListener animateFirstListener;

	public ImageLoaderHelper(Context context) {
		this.context = context;
		// Captured once, so a backend chosen after construction is not seen by this instance.
		this.baseUrl = PreferencesHelperCore.getBackendBaseUrlWithoutDefault(context);
		imageLoader = ImageLoader.getInstance();
		animateFirstListener = new AnimateFirstDisplayListener();
	}

	public void displayImage(String imageId, ImageView imageView, DisplayImageOptions options, SimpleImageLoadingListener listener) {
		String picPath;
		File imageFile = PreferencesHelperCore.getImageFileFromId(context, imageId);
		if (imageFile.exists()) {
			picPath = "file://" + imageFile.getAbsolutePath();
		} else {
			imageFile = PreferencesHelperCore.getImageFilePublicFromId(context, imageId);
			if (imageFile.exists()) {
				picPath = "file://" + imageFile.getAbsolutePath();
			} else {
				// With a base URL ending in rest/v2/, the id abc becomes .../rest/v2/images/abc.
				picPath = baseUrl + "images/" + imageId;
			}
		}
		// Without a caller listener, the fade-in listener is used.
		listener = listener == null ? animateFirstListener : listener;
		imageLoader.displayImage(picPath, imageView, options, listener);
	}

	public void loadUserAvatar(ImageLoadingListener loadingListener) {
		Map<String, String> headers = new ArrayMap<>();
		headers.put("Accept", "image/*");
		// The header map is passed as extra data to the loader's downloader.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.extraForDownloader(headers)
				.build();

		String picPath = baseUrl + "users/me/avatar";
		imageLoader.loadImage(picPath, options, loadingListener);
	}

	public Observable<Bitmap> loadAvatarObservable() {
		// Nothing starts until subscription, and each subscriber triggers its own download.
		return Observable.create(new Observable.OnSubscribe<Bitmap>() {
			@Override
			public void call(final Subscriber<? super Bitmap> subscriber) {
				ImageLoadingListener loadingListener = new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						// After unsubscription, results are dropped, but the download itself is
						// not cancelled.
						if (!subscriber.isUnsubscribed()) {
							subscriber.onError(failReason.getCause());
						}
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						if (!subscriber.isUnsubscribed()) {
							// Emits exactly one bitmap and then completes. Failure and
							// cancellation end the stream with an error instead.
							subscriber.onNext(loadedImage);
							subscriber.onCompleted();
						}
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						if (!subscriber.isUnsubscribed()) {
							subscriber.onError(new IllegalStateException("avatar download cancelled"));
						}
					}
				};
				loadUserAvatar(loadingListener);
			}
		});
	}


	public void cancelImageLoadingForView(ImageView imageView) {
		imageLoader.cancelDisplayTask(imageView);
	}

	/**
	 * Fades in every successful load over 500 ms, not just the first, and assumes the view is an
	 * ImageView.
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				FadeInBitmapDisplayer.animate((ImageView) view, 500);
			}
		}
	}
}
