package com.ralreria.photoapp.feature.crop.state

/** The crop screen's binding variable; the binding applies nothing from it. */
class CropFragmentViewState
