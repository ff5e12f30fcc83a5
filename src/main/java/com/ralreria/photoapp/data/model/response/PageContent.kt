/*
 * Pairs a page title with its content as two strings.
 */
package com.ralreria.photoapp.data.model.response

data class PageContent(val title: String, val content: String)
