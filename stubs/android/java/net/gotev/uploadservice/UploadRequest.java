// Stand-in for the net.gotev upload library, written for this app: settings shared by the
// multipart and FTP requests, the retry loop and the status broadcasts.
package net.gotev.uploadservice;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class UploadRequest<R extends UploadRequest<R>> {
    private final Context context;
    private final String uploadId;
    /** Files to upload: {local path, part name (multipart) or remote path (FTP)}. */
    protected final List<String[]> files = new ArrayList<>();
    private int maxRetries;
    private boolean autoDelete;

    protected UploadRequest(Context context, String uploadId) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        this.uploadId = uploadId == null || uploadId.isEmpty() ? UUID.randomUUID().toString() : uploadId;
    }

    @SuppressWarnings("unchecked")
    private R self() { return (R) this; }

    protected void addFile(String path, String name) throws FileNotFoundException {
        if (path == null || !new File(path).isFile()) {
            throw new FileNotFoundException("File not found: " + path);
        }
        files.add(new String[] {path, name});
    }

    /** Accepted for compatibility; no notification is shown. */
    public R setNotificationConfig(UploadNotificationConfig config) { return self(); }

    public R setMaxRetries(int maxRetries) {
        this.maxRetries = Math.max(0, maxRetries);
        return self();
    }

    public R setAutoDeleteFilesAfterSuccessfulUpload(boolean autoDelete) {
        this.autoDelete = autoDelete;
        return self();
    }

    /** Starts the upload on a background thread and returns its id. */
    public String startUpload() {
        if (files.isEmpty()) {
            throw new IllegalArgumentException("Nothing to upload: add at least one file");
        }
        // This runs on an executor inside this process, while the library starts an Android
        // service for each upload.
        UploadService.EXECUTOR.execute(this::run);
        return uploadId;
    }

    /** Performs one attempt; a non-2xx code or an exception makes the attempt fail. */
    protected abstract ServerResponse upload() throws Exception;

    private void run() {
        ServerResponse response = null;
        String error = null;
        // Attempts here follow one another at once, while the library waits with a growing backoff
        // between retries.
        for (int attempt = 0; attempt <= maxRetries; attempt++) {
            broadcast(UploadService.STATUS_PROGRESS, null, null);
            try {
                response = upload();
                if (response.getHttpCode() / 100 == 2) {
                    if (autoDelete) {
                        for (String[] file : files) {
                            new File(file[0]).delete();
                        }
                    }
                    broadcast(UploadService.STATUS_COMPLETED, response, null);
                    return;
                }
                error = "Server responded with code " + response.getHttpCode();
            } catch (Exception e) {
                response = null;
                error = e.toString();
            }
        }
        broadcast(UploadService.STATUS_ERROR, response, error);
    }

    private void broadcast(String status, ServerResponse response, String error) {
        Intent intent = new Intent(UploadService.getActionBroadcast());
        intent.setPackage(UploadService.NAMESPACE);
        intent.putExtra(UploadService.EXTRA_UPLOAD_ID, uploadId);
        intent.putExtra(UploadService.EXTRA_STATUS, status);
        if (response != null) {
            intent.putExtra(UploadService.EXTRA_HTTP_CODE, response.getHttpCode());
            intent.putExtra(UploadService.EXTRA_BODY, response.getBodyAsString());
        }
        if (error != null) {
            intent.putExtra(UploadService.EXTRA_ERROR, error);
        }
        context.sendBroadcast(intent);
    }
}
