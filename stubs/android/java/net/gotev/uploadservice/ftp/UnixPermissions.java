// Stand-in for the net.gotev upload library, written for this app: octal Unix permissions
// (e.g. "777") applied with SITE CHMOD to directories created during an FTP upload.
package net.gotev.uploadservice.ftp;

public class UnixPermissions {
    final String octal;

    public UnixPermissions(String octal) {
        if (octal == null || !octal.matches("[0-7]{3,4}")) {
            throw new IllegalArgumentException("Invalid octal permissions: " + octal);
        }
        this.octal = octal;
    }

    @Override
    public String toString() { return octal; }
}
