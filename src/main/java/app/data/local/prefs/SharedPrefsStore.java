/*
 * Wraps the app's private "photoapp" SharedPreferences file with typed accessors for country,
 * country id, products, payments, access token and per-order upload type. Setters write
 * asynchronously with apply(), and list values are flattened into a single comma-joined string.
 */
package app.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.List;

public final class SharedPrefsStore implements PreferenceStore {

    public final SharedPreferences preferences;

    public SharedPrefsStore(Context context) {
        preferences = context.getSharedPreferences("photoapp", Context.MODE_PRIVATE);
    }

    public void setCountry2(String country) {
        preferences.edit()
                .putString("key_country", country)
                .apply();
    }

    public void setProducts(List<String> products) {
        // The products joined with "," are stored under key_products.
        String rawProducts = TextUtils.join(",", products);
        preferences.edit()
                .putString("key_products", rawProducts)
                .apply();
    }

    public void setPayments(List<String> payment) {
        String rawPayment = TextUtils.join(",", payment);
        preferences.edit()
                .putString("key_payments", rawPayment)
                .apply();
    }

    public int getPendingOrderUploadType(int orderId) {
        // The key is built per order, so order 12 reads key_pending_order_upload_type_12; -1 is
        // returned when nothing is stored.
        return preferences.getInt("key_pending_order_upload_type_" + orderId, -1);
    }

    public String getAccessToken() {
        String token = preferences.getString("key_access_token", "");
        // A missing key yields the empty default, and a null is also mapped to empty, so callers
        // get a string and not null.
        return token == null ? "" : token;
    }

    public String getCountry2() {
        String country = preferences.getString("key_country", "");
        return country == null ? "" : country;
    }

    public void setCountryId(int id) {
        preferences.edit()
                .putInt("key_country_id", id)
                .apply();
    }

    public int getCountryId() {
        // Returns 0 when no country id has been stored, which cannot be told apart from a stored
        // 0.
        return preferences.getInt("key_country_id", 0);
    }
}
