/*
 * Holds the nested Priority enum, whose three levels options carry as priority.
 */
package com.zenvitec.imageloader

class ImageLoader {
    enum class Priority {
        LOW,
        NORMAL,
        HIGH
    }
}
