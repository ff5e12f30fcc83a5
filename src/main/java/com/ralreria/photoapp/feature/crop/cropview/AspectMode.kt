/*
 * Two aspect modes for the crop view: FREE and ASPECT.
 */
package com.ralreria.photoapp.feature.crop.cropview

enum class AspectMode {
    FREE, ASPECT
}
