/*
 * Holds one gallery entry: title, album name, content uri, time added in seconds, and a selection
 * flag. The constructor rejects a null title, album or uri, and its defaults mask lets callers
 * leave the flag at false. Equality and hashing cover all five fields, including the flag.
 */
package app.imagepicker;

import android.net.Uri;

import app.util.TextHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Media entry shown in the image picker gallery.
 */
public final class MediaItem {
    public final String title;
    public final String albumName;
    public final Uri uri;
    public final long dateAddedSecond;
    /**
     * The only field that can change after construction; the view holder flips it on tap, which
     * also changes this item's equals and hashCode results.
     */
    public boolean selected;

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public MediaItem(String title, String album, Uri uri, long dateAdded, boolean selected, int defaultsMask) {
        // bit 0x10 marks the selected argument as left to its default
        if ((defaultsMask & 0x10) != 0) {
            // Example: a mask of 0x10 with selected passed as true still yields an unselected
            // item, while a mask of 0 keeps the value passed.
            selected = false;
        }
        if (title == null) {
            Intrinsics.throwJavaNpe("title");
            throw null;
        }
        if (album == null) {
            Intrinsics.throwJavaNpe("albumName");
            throw null;
        }
        if (uri == null) {
            Intrinsics.throwJavaNpe("uri");
            throw null;
        }
        this.title = title;
        this.albumName = album;
        this.uri = uri;
        this.dateAddedSecond = dateAdded;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MediaItem) {
                MediaItem item = (MediaItem) other;
                if (Intrinsics.areEqual((Object) this.title, (Object) item.title) && Intrinsics.areEqual((Object) this.albumName, (Object) item.albumName) && Intrinsics.areEqual(this.uri, item.uri) && this.dateAddedSecond == item.dateAddedSecond && this.selected == item.selected) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String title = this.title;
        // Each field's hash is added to the running total, which is then multiplied by 31; the
        // null branches cannot be taken for these three fields because the constructor rejects
        // nulls.
        int result = (title != null ? title.hashCode() : 0) * 31;
        String albumName = this.albumName;
        result = (result + (albumName != null ? albumName.hashCode() : 0)) * 31;
        Uri uri = this.uri;
        result = (result + (uri != null ? uri.hashCode() : 0)) * 31;
        long dateAdded = this.dateAddedSecond;
        int selected = this.selected ? 1 : 0;
        // The long time is folded to an int by xoring its high and low 32 bits; the flag adds 1 or
        // 0 last, with no further multiply.
        return (result + (int) (dateAdded ^ dateAdded >>> 32)) * 31 + selected;
    }

    @Override
    public String toString() {
        StringBuilder sb = TextHelper.toStringBuilder("Media(title=");
        sb.append(this.title).append(", albumName=").append(this.albumName).append(", uri=");
        sb.append(this.uri).append(", dateAddedSecond=").append(this.dateAddedSecond).append(", selected=").append(this.selected).append(")");
        return sb.toString();
    }
}
