// Stand-in for the net.gotev upload library, written for this app: stores files on an FTP
// server with commons-net's FTPClient (passive mode, binary type), or its FTPSClient (explicit
// TLS, private data channel) once useSSL(true) is set.
package net.gotev.uploadservice.ftp;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;

import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadRequest;
import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.commons.net.ftp.FTPSClient;

public class FTPUploadRequest extends UploadRequest<FTPUploadRequest> {
    private final String host;
    private final int port;
    private String username = "anonymous";
    private String password = "";
    private UnixPermissions dirPermissions;
    private int socketTimeout = 30000;
    private int connectTimeout = 15000;
    private boolean useSSL;

    public FTPUploadRequest(Context context, String uploadId, String host, int port) {
        super(context, uploadId);
        this.host = host;
        this.port = port;
    }

    /** Adds the local file, to be stored at {@code remotePath} on the server. */
    public FTPUploadRequest addFileToUpload(String localPath, String remotePath) throws FileNotFoundException {
        addFile(localPath, remotePath);
        return this;
    }

    public FTPUploadRequest setUsernameAndPassword(String username, String password) {
        this.username = username;
        this.password = password;
        return this;
    }

    public FTPUploadRequest setCreatedDirectoriesPermissions(UnixPermissions permissions) {
        dirPermissions = permissions;
        return this;
    }

    public FTPUploadRequest useSSL(boolean useSSL) { this.useSSL = useSSL; return this; }

    public FTPUploadRequest setSocketTimeout(int millis) { socketTimeout = millis; return this; }

    public FTPUploadRequest setConnectTimeout(int millis) { connectTimeout = millis; return this; }

    @Override
    protected ServerResponse upload() throws Exception {
        // Secure connections here always use explicit TLS over the default protocol, and transfers
        // always use stream mode. The library's FTP request can also select implicit TLS, choose
        // the secure socket protocol, and turn on compressed transfer mode; this stub offers none
        // of those settings.
        FTPClient ftp = useSSL ? new FTPSClient(false) : new FTPClient();
        ftp.setConnectTimeout(connectTimeout);
        ftp.setDefaultTimeout(socketTimeout);
        ftp.setDataTimeout(Duration.ofMillis(socketTimeout));
        try {
            ftp.connect(host, port);
            ftp.setSoTimeout(socketTimeout);
            if (!FTPReply.isPositiveCompletion(ftp.getReplyCode())) {
                throw new IOException("FTP server refused connection: " + ftp.getReplyString().trim());
            }
            if (!ftp.login(username, password)) {
                throw new IOException("FTP login failed: " + ftp.getReplyString().trim());
            }
            if (ftp instanceof FTPSClient) {
                ((FTPSClient) ftp).execPBSZ(0);
                ((FTPSClient) ftp).execPROT("P");
            }
            ftp.enterLocalPassiveMode();
            if (!ftp.setFileType(FTP.BINARY_FILE_TYPE)) {
                throw new IOException("FTP binary mode refused: " + ftp.getReplyString().trim());
            }
            ServerResponse response = null;
            for (String[] f : files) {
                makeParentDirectories(ftp, f[1]);
                try (InputStream in = new FileInputStream(f[0])) {
                    if (!ftp.storeFile(f[1], in)) {
                        throw new IOException("FTP upload of " + f[1] + " failed: " + ftp.getReplyString().trim());
                    }
                }
                response = new ServerResponse(ftp.getReplyCode(), ftp.getReplyString().trim());
            }
            ftp.logout();
            return response;
        } finally {
            if (ftp.isConnected()) {
                try { ftp.disconnect(); } catch (IOException ignored) { /* nothing left to do */ }
            }
        }
    }

    /** Creates every directory of {@code remotePath}; newly created ones get the permissions. */
    private void makeParentDirectories(FTPClient ftp, String remotePath) throws IOException {
        int slash = remotePath.indexOf('/', 1);
        while (slash > 0) {
            String dir = remotePath.substring(0, slash);
            if (ftp.makeDirectory(dir) && dirPermissions != null) {
                ftp.sendSiteCommand("CHMOD " + dirPermissions.octal + " " + dir); // result ignored
            }
            slash = remotePath.indexOf('/', slash + 1);
        }
    }
}
