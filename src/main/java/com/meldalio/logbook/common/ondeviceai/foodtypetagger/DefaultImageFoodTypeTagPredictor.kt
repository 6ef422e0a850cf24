/*
 * Predicts food-type tags for an image URL. The image is loaded, encoded into a model input and
 * run through an ONNX runtime, and the raw output is mapped onto labels. The runtime is built from
 * a bundled asset and initialised lazily on the first predict. Model info and labels come from the
 * runtime's metadata, which is also read lazily.
 */
package com.meldalio.logbook.common.ondeviceai.foodtypetagger

import android.content.Context
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader
import com.meldalio.logbook.common.ondeviceai.api.ModelRuntime
import com.meldalio.logbook.common.ondeviceai.api.ModelRuntimeFactory
import com.meldalio.logbook.common.ondeviceai.foodtypetagger.internal.BitmapEncoder
import com.meldalio.logbook.common.ondeviceai.foodtypetagger.internal.FoodTypeTagModelMetadata
import com.meldalio.logbook.common.ondeviceai.foodtypetagger.internal.toModelInfo
import com.meldalio.logbook.common.ondeviceai.foodtypetagger.internal.toTagPredictions

private const val MODEL_ASSET_PATH = "img-food-tags.onnx"

internal class DefaultImageFoodTypeTagPredictor(
    private val context: Context,
    modelRuntimeFactory: ModelRuntimeFactory,
    private val imageLoader: AuthorizedImageLoader,
) : ImageFoodTypeTagPredictor {

    // Kept as a separate Lazy so close() can check whether the runtime was ever created.
    private val modelRuntimeDelegate = lazy {
        // The whole asset is read into memory. init() runs inside the lazy block, so it happens
        // once and before any run().
        modelRuntimeFactory.createOnnxModelRuntime(readOnnxModelBytes()).apply {
            init()
        }
    }

    private val modelRuntime: ModelRuntime by modelRuntimeDelegate

    /**
     * Reading the metadata forces creation of the runtime if it does not exist yet.
     */
    private val metadata: FoodTypeTagModelMetadata by lazy {
        FoodTypeTagModelMetadata.from(modelRuntime.metadata)
    }

    private fun readOnnxModelBytes(): ByteArray =
        context.assets.open(MODEL_ASSET_PATH).use { it.readBytes() }

    override fun close() {
        // This check keeps close() from loading the model only to dispose of it.
        if (modelRuntimeDelegate.isInitialized()) {
            modelRuntime.close()
        }
    }

    override suspend fun predict(imageUrl: String): FoodTypeTagPredictionResult {
        val bitmap = imageLoader.load(imageUrl)
        val input = modelRuntime.run(BitmapEncoder.encode(bitmap))
        // Model info and labels come from the same cached metadata, so they stay consistent across
        // calls.
        return FoodTypeTagPredictionResult(
            modelInfo = metadata.toModelInfo(),
            predictions = input.toTagPredictions(metadata.labels),
        )
    }
}
