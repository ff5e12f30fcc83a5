/*
 * Describes one country by its numeric id, its name and its slug.
 */
package com.ralreria.photoapp.data.model.response

data class Country(
    val id: Int,
    val name: String,
    val slug: String
)
