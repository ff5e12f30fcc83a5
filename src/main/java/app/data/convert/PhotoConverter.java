/*
 * Turns a PhotoSize, or a list of OrderPhotoItem, into JSON and back using Gson, making a fresh
 * Gson instance on each call. Each method throws NullPointerException through
 * Intrinsics.throwJavaNpe when its argument is null. Each method also checks the Gson result and
 * throws IllegalStateException if it is null.
 */
package app.data.convert;

import com.ralreria.photoapp.data.model.OrderPhotoItem;
import com.ralreria.photoapp.data.model.response.PhotoSize;
import com.google.gson.Gson;

import common.util.Extensions;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PhotoConverter {

    public final PhotoSize photoSizeFromJson(String photoSize) {
        if (photoSize == null) {
            Intrinsics.throwJavaNpe("photoSize");
            // Intrinsics.throwJavaNpe always throws, so this line never runs; it only lets the
            // compiler see that the branch ends.
            throw null;
        }
        Object fromJson = new Gson().fromJson(photoSize, PhotoSize.class);
        // Gson returns null for the JSON literal null, which this check turns into an
        // IllegalStateException.
        Intrinsics.checkExpressionValueIsNotNull(fromJson, "Gson().fromJson(photoSize, PhotoSize::class.java)");
        return (PhotoSize) fromJson;
    }

    public final String photoSizeToJson(PhotoSize value) {
        if (value == null) {
            Intrinsics.throwJavaNpe("value");
            throw null;
        }
        String json = new Gson().toJson(value);
        Intrinsics.checkExpressionValueIsNotNull(json, "Gson().toJson(value)");
        return json;
    }


    public final List<OrderPhotoItem> photoItemsFromJson(String photoItems) {
        if (photoItems == null) {
            Intrinsics.throwJavaNpe("photoItems");
            throw null;
        }
        // Reading into an array class gives Gson the element type, which a generic List type would
        // lose to erasure.
        Object fromJson = new Gson().fromJson(photoItems, OrderPhotoItem[].class);
        Intrinsics.checkExpressionValueIsNotNull(fromJson, "Gson().fromJson(photoIte…erPhotoItem>::class.java)");
        return Extensions.asList((OrderPhotoItem[]) fromJson);
    }

    public final String photoItemsToJson(List<OrderPhotoItem> value) {
        if (value == null) {
            Intrinsics.throwJavaNpe("value");
            throw null;
        }
        // The list is written as a JSON array, the same shape that photoItemsFromJson reads back.
        String json = new Gson().toJson(value);
        Intrinsics.checkExpressionValueIsNotNull(json, "Gson().toJson(value)");
        return json;
    }
}
