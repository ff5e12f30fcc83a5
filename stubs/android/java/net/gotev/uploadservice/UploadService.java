// Stand-in for the net.gotev upload library, written for this app: holds the global settings,
// the broadcast action and the background executor used by the upload requests.
package net.gotev.uploadservice;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.gotev.uploadservice.okhttp.OkHttpStack;

public final class UploadService {
    /** Prefix of the broadcast action; also the package the status broadcasts are sent to. */
    public static String NAMESPACE = "net.gotev";
    /** HTTP client used by multipart uploads; a default OkHttpClient is used when null. */
    public static OkHttpStack HTTP_STACK;

    static final String EXTRA_UPLOAD_ID = "uploadId";
    static final String EXTRA_STATUS = "status";
    static final String EXTRA_HTTP_CODE = "httpCode";
    static final String EXTRA_BODY = "body";
    static final String EXTRA_ERROR = "error";
    static final String STATUS_PROGRESS = "progress";
    static final String STATUS_COMPLETED = "completed";
    static final String STATUS_ERROR = "error";
    static final String STATUS_CANCELLED = "cancelled";

    /**
     * Uploads run on these daemon threads in this stub, unlike the library, where UploadService is
     * an Android Service that runs them.
     */
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "upload-service");
        t.setDaemon(true);
        return t;
    });

    private UploadService() { }

    /** Action of the status broadcasts, derived from {@link #NAMESPACE}. */
    public static String getActionBroadcast() {
        return NAMESPACE + ".uploadservice.broadcast.status";
    }
}
