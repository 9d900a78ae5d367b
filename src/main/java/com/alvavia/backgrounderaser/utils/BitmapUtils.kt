package com.alvavia.backgrounderaser.utils

/**
 * A const val is inlined at each use when compiled.
 */
const val IMAGE_MAX_SIZE = 2048
