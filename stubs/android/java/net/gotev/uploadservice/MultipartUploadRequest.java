// Stand-in for the net.gotev upload library, written for this app: POSTs files as
// multipart/form-data through the OkHttp client set in UploadService.HTTP_STACK.
package net.gotev.uploadservice;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URLConnection;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class MultipartUploadRequest extends UploadRequest<MultipartUploadRequest> {
    private static OkHttpClient defaultClient;
    private final HttpUrl url;

    public MultipartUploadRequest(Context context, String uploadId, String serverUrl)
            throws MalformedURLException {
        super(context, uploadId);
        url = serverUrl == null ? null : HttpUrl.parse(serverUrl);
        if (url == null) {
            throw new MalformedURLException("Invalid upload URL: " + serverUrl);
        }
    }

    /** Adds the file at {@code path} as the form part {@code parameterName}. */
    public MultipartUploadRequest addFileToUpload(String path, String parameterName)
            throws FileNotFoundException {
        addFile(path, parameterName);
        return this;
    }

    private static synchronized OkHttpClient client() {
        if (UploadService.HTTP_STACK != null) {
            return UploadService.HTTP_STACK.getClient();
        }
        if (defaultClient == null) {
            defaultClient = new OkHttpClient();
        }
        return defaultClient;
    }

    @Override
    protected ServerResponse upload() throws Exception {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] f : files) {
            File file = new File(f[0]);
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
            body.addFormDataPart(f[1], file.getName(), RequestBody.create(mediaType, file));
        }
        // The whole body goes out in one blocking call with no byte-level progress, while the
        // library reports progress as bytes are sent.
        Request request = new Request.Builder().url(url).post(body.build()).build();
        try (Response response = client().newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            return new ServerResponse(response.code(), responseBody == null ? "" : responseBody.string());
        }
    }
}
