// Stand-in for the net.gotev upload library, written for this app: identifies the upload an
// event belongs to.
package net.gotev.uploadservice;

public final class UploadInfo {
    private final String uploadId;

    UploadInfo(String uploadId) { this.uploadId = uploadId; }

    public String getUploadId() { return uploadId; }
}
