/*
 * Pairs a SizeInputViewType with mutable width and height values.
 */
package com.ralreria.photoapp.feature.crop.inputview

data class SizeInputData(
    val type: SizeInputViewType,
    var widthValue: Float,
    var heightValue: Float
)
