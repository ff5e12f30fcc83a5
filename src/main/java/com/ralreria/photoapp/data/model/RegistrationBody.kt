/*
 * Data for registering a user account: credentials, contact, address and company fields.
 */
package com.ralreria.photoapp.data.model

/**
 * Every field is non-null, so callers must supply company fields even when is_company marks a
 * non-company.
 */
data class RegistrationBody(
    val email: String,
    val first_name: String,
    val last_name: String,
    val password: String,
    val phone_number: String,
    val address: String,
    val house_number: Int,
    val house_number_info: String,
    val zip_code: String,
    val city: String,
    val country: String,
    val company_name: String,
    val vat_id: String,
    val is_company: Int
)
