package com.zenvitec.imageloader

import android.graphics.Bitmap

/**
 * Equality and hashCode follow the mutable fields, so changing one alters both.
 */
data class Options(
    var cacheOptions: CacheOptions = CacheOptions(),
    var imageOptions: ImageOptions = ImageOptions(),
    var priority: ImageLoader.Priority? = null,
    var imageLoaderListener: ImageLoaderListener? = null
) {
    fun cacheOptions(block: (CacheOptions) -> Unit) {
        // Builds on a fresh CacheOptions, not the current one, so cache settings made earlier are
        // dropped; only what the block sets remains.
        val options = CacheOptions()
        block(options)
        cacheOptions = options
    }

    fun imageOptions(block: (ImageOptions) -> Unit) {
        // As above, earlier image settings are replaced, not merged.
        val options = ImageOptions()
        block(options)
        imageOptions = options
    }

    /**
     * Class for configuring cache options.
     */
    data class CacheOptions(
        /**
         * Indicates that image can be cached in RAM
         */
        var isMemoryCached: Boolean? = null,

        /**
         * Indicates that image can be cached on a device disk
         */
        var isDiskCached: Boolean? = null
    )

    /**
     * Class for configuring image options.
     */
    data class ImageOptions(
        /**
         * Could be any drawable included in a project resources.
         */
        var loadingImageResourceId: Int? = null,

        var errorImageResourceId: Int? = null,

        var emptyUrlImageResourceId: Int? = null,

        /**
         * Set the desired bitmap configuration for the decoded image.
         */
        var bitmapConfig: Bitmap.Config? = null,

        var bitmapProcessor: BitmapProcessor? = null,

        var bitmapProcessorKey: String? = null
    )

    interface BitmapProcessor {
        fun process(bitmap: Bitmap): Bitmap
    }

    /**
     * Listener for image loading events.
     */
    interface ImageLoaderListener {
        fun onStart()
        fun onSuccess()
        fun onError(e: Exception)
    }
}
