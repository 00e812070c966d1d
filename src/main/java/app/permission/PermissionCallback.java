/*
 * Callback pair reporting whether a permission request was granted or denied.
 */
package app.permission;

public interface PermissionCallback {
    void onGranted();

    void onDenied();
}
