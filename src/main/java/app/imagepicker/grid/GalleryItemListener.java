package app.imagepicker.grid;

/**
 * Listener for gallery item clicks
 */
public interface GalleryItemListener {
}
