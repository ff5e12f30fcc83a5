// Stand-in for the net.gotev upload library, written for this app: forwards the status
// broadcasts of a single upload to a delegate.
package net.gotev.uploadservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UploadServiceSingleBroadcastReceiver extends BroadcastReceiver {
    private final UploadStatusDelegate delegate;
    private volatile String uploadId;

    public UploadServiceSingleBroadcastReceiver(UploadStatusDelegate delegate) {
        this.delegate = delegate;
    }

    /** Only events of this upload are forwarded; until it is set, everything is ignored. */
    public void setUploadID(String uploadId) {
        this.uploadId = uploadId;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String id = uploadId;
        if (id == null || delegate == null || intent == null
                || !UploadService.getActionBroadcast().equals(intent.getAction())
                || !id.equals(intent.getStringExtra(UploadService.EXTRA_UPLOAD_ID))) {
            return;
        }
        UploadInfo info = new UploadInfo(id);
        ServerResponse response = intent.hasExtra(UploadService.EXTRA_HTTP_CODE)
                ? new ServerResponse(intent.getIntExtra(UploadService.EXTRA_HTTP_CODE, 0),
                        intent.getStringExtra(UploadService.EXTRA_BODY))
                : null;
        String status = intent.getStringExtra(UploadService.EXTRA_STATUS);
        if (UploadService.STATUS_PROGRESS.equals(status)) {
            delegate.onProgress(context, info);
        } else if (UploadService.STATUS_COMPLETED.equals(status)) {
            delegate.onCompleted(context, info, response);
        } else if (UploadService.STATUS_ERROR.equals(status)) {
            // The delegate gets a new Exception holding only the broadcast's error text, unlike
            // the library, which passes on the exception the upload itself threw.
            delegate.onError(context, info, response,
                    new Exception(intent.getStringExtra(UploadService.EXTRA_ERROR)));
        } else if (UploadService.STATUS_CANCELLED.equals(status)) {
            delegate.onCancelled(context, info);
        }
    }
}
