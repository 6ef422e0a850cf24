package com.meldalio.manual.api

/**
 * Shows manual asset files.
 */
public interface ManualShare {
    /**
     * Show manual asset file.
     * @param manualAssetFile [ManualAssetFile] to be shared.
     * @return [ManualShareResult]
     */
    public suspend fun show(manualAssetFile: ManualAssetFile): ManualShareResult
}
