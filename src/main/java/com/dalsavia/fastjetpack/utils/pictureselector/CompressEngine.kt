package com.dalsavia.fastjetpack.utils.pictureselector

import com.luck.picture.lib.engine.CompressFileEngine

/**
 * The compressor handed to the picture selector's setCompressEngine(...).
 */
class CompressEngine : CompressFileEngine
