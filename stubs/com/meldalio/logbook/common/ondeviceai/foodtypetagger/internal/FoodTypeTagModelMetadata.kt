package com.meldalio.logbook.common.ondeviceai.foodtypetagger.internal

import com.meldalio.logbook.common.ondeviceai.api.ModelOutput
import com.meldalio.logbook.common.ondeviceai.foodtypetagger.FoodTypeTagModelInfo
import com.meldalio.logbook.common.ondeviceai.foodtypetagger.TagPrediction

/**
 * Stand-in for the food-type tagger model's metadata and output decoding (the model,
 * img-food-tags.onnx, and this package are in no file, so its metadata keys and labels are not
 * known): no labels, empty model info, and no tag predictions from any output.
 */
internal class FoodTypeTagModelMetadata(val labels: List<String>) {

    companion object {
        fun from(metadata: Map<String, String>): FoodTypeTagModelMetadata = FoodTypeTagModelMetadata(emptyList())
    }
}

internal fun FoodTypeTagModelMetadata.toModelInfo(): FoodTypeTagModelInfo = FoodTypeTagModelInfo.EMPTY

internal fun ModelOutput.toTagPredictions(labels: List<String>): List<TagPrediction> = emptyList()
