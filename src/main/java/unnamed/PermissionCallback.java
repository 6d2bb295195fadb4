/*
 * Passed to PermissionManager.requestPermission, which stores it under the request code.
 */
package unnamed;

/**
 * Told how a runtime permission request ended: status 3 granted, 4 denied (see BaseActivity).
 */
public interface PermissionCallback {
    void onPermissionResult(int requestCode, int status);
}
