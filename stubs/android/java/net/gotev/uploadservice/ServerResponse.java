// Stand-in for the net.gotev upload library, written for this app: the server's status code
// and body (for FTP: the last reply code and reply text).
package net.gotev.uploadservice;

public final class ServerResponse {
    private final int httpCode;
    private final String body;

    public ServerResponse(int httpCode, String body) {
        this.httpCode = httpCode;
        this.body = body == null ? "" : body;
    }

    public int getHttpCode() { return httpCode; }

    public String getBodyAsString() { return body; }
}
