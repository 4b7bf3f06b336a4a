/*
 * Callback contract with three outcomes: confirm, deny and dismiss.
 */
package unnamed;

public interface PermissionCallback {
    void onConfirm();

    void onDeny();

    void onDismiss();
}
