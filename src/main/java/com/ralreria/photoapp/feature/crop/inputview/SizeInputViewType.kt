/*
 * Two-value enum that tells width input apart from height input.
 */
package com.ralreria.photoapp.feature.crop.inputview

enum class SizeInputViewType {
    WIDTH, HEIGHT
}
