/*
 * Wraps a list of Country entries as a single response object.
 */
package com.ralreria.photoapp.data.model.response

data class CountriesResponse (
    val countries: List<Country>,
)
