/*
 * loadMedia maps each value to its media store collection URI.
 */
package app.imagepicker

/** The kinds of media the media store is asked for. */
enum class MediaType {
    IMAGE, VIDEO
}
