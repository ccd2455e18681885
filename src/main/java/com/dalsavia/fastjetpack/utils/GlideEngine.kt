package com.dalsavia.fastjetpack.utils

import com.luck.picture.lib.engine.ImageEngine

/**
 * The image loader handed to the picture selector's imageEngine(...) (its older API).
 */
class GlideEngine private constructor() : ImageEngine {
    companion object {
        private val instance by lazy { GlideEngine() }

        fun createGlideEngine(): GlideEngine = instance
    }
}
