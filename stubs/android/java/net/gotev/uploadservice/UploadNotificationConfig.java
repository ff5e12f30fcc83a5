// Stand-in for the net.gotev upload library, written for this app: notifications are not shown,
// so the config carries no settings.
package net.gotev.uploadservice;

public final class UploadNotificationConfig {
}
