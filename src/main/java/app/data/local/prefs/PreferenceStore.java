/*
 * Marker interface with no members; SharedPrefsStore is its shown implementation.
 */
package app.data.local.prefs;

public interface PreferenceStore {
}
