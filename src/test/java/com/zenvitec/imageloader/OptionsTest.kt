/*
 * Checks that imageLoaderOptions applies its block to a default Options. Each cacheOptions or
 * imageOptions call replaces earlier settings rather than merging with them. Options equality and
 * hash codes follow the current field values, including changes made after building.
 */
package com.zenvitec.imageloader

import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test

class OptionsTest {
    @Test
    fun imageLoaderOptionsAppliesBlockToNewDefault() {
        val listener = object : Options.ImageLoaderListener {
            override fun onStart() {}
            override fun onSuccess() {}
            override fun onError(e: Exception) {}
        }
        // The block runs on a new default Options, and any field it leaves unset keeps its
        // default.
        val options = imageLoaderOptions {
            priority = ImageLoader.Priority.HIGH
            imageLoaderListener = listener
        }
        assertEquals(ImageLoader.Priority.HIGH, options.priority)
        assertSame(listener, options.imageLoaderListener)
        // An empty block must equal a plain Options(), so the builder adds nothing of its own.
        assertEquals(Options(), imageLoaderOptions {})
    }

    @Test
    fun cacheOptionsReplacesEarlierSettings() {
        val options = imageLoaderOptions {
            cacheOptions { it.isMemoryCached = true }
            // This second call starts from fresh cache defaults, so the memory flag set on the
            // line above is lost.
            cacheOptions { it.isDiskCached = false }
        }
        assertEquals(Options.CacheOptions(isDiskCached = false), options.cacheOptions)
    }

    @Test
    fun imageOptionsReplacesEarlierSettings() {
        val processor = object : Options.BitmapProcessor {
            override fun process(bitmap: Bitmap) = bitmap
        }
        val options = imageLoaderOptions {
            // The next imageOptions call drops this id 1, so the expected value starts with null.
            imageOptions { it.loadingImageResourceId = 1 }
            imageOptions {
                it.errorImageResourceId = 2
                it.emptyUrlImageResourceId = 3
                it.bitmapConfig = Bitmap.Config.RGB_565
                it.bitmapProcessor = processor
                it.bitmapProcessorKey = "round"
            }
        }
        val expected = Options.ImageOptions(null, 2, 3, Bitmap.Config.RGB_565, processor, "round")
        assertEquals(expected, options.imageOptions)
    }

    @Test
    fun equalityFollowsCurrentFields() {
        val first = imageLoaderOptions { priority = ImageLoader.Priority.LOW }
        val second = imageLoaderOptions { priority = ImageLoader.Priority.LOW }
        assertEquals(first, second)
        assertEquals(first.hashCode(), second.hashCode())
        // Changing the nested cache options after building breaks equality, so the comparison
        // reads the live fields.
        second.cacheOptions.isMemoryCached = true
        assertNotEquals(first, second)
    }
}
