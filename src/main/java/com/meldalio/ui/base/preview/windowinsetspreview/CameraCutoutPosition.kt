package com.meldalio.ui.base.preview.windowinsetspreview

/** Which window edge the camera cutout is positioned on. */
enum class CameraCutoutPosition {
    /**
     * CameraCutout handles exactly these two values in its when.
     */
    Left, Top,
}
