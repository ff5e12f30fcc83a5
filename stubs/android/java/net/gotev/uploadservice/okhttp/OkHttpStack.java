// Stand-in for the net.gotev upload library, written for this app: wraps the OkHttp client
// that multipart uploads go through.
package net.gotev.uploadservice.okhttp;

import okhttp3.OkHttpClient;

public class OkHttpStack {
    private final OkHttpClient client;

    public OkHttpStack(OkHttpClient client) {
        this.client = client != null ? client : new OkHttpClient();
    }

    /** The client used by the upload requests. */
    public OkHttpClient getClient() { return client; }
}
