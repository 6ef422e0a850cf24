package com.meldalio.logbook.common.ondeviceai.foodtypetagger.internal

import android.graphics.Bitmap
import com.meldalio.logbook.common.ondeviceai.api.ModelInput
import com.meldalio.logbook.common.ondeviceai.api.TensorElementType
import java.nio.ByteBuffer

/**
 * Stand-in for the food-type tagger model's input encoding (the model, img-food-tags.onnx, and
 * this package are in no file, so the encoding is not known): encodes no pixels. Together with
 * [FoodTypeTagModelMetadata] and [toTagPredictions] the tagger predicts nothing.
 */
internal object BitmapEncoder {

    fun encode(bitmap: Bitmap): ModelInput =
        ModelInput.Bytes(ByteBuffer.allocate(0), emptyList(), TensorElementType.UINT8)
}
