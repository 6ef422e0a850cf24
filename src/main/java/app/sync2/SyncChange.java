/*
 * Serializable base for sync changes. Its serializer is held in a Lazy created in PUBLICATION mode
 * from PreviewValueFactory(26).
 */
package app.sync2;

import com.meldalio.ui.components.onboarding.view.preview.PreviewValueFactory;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class SyncChange {
    public static final SyncChangeCompanion Companion = new SyncChangeCompanion();
    public static final Object serializerLazy = v8.v_2.E(LazyThreadSafetyMode.PUBLICATION, new PreviewValueFactory(26));
}
