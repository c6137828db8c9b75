/*
 * Single callback that ConfirmationDialog invokes when its confirmation button is clicked.
 */
package dialogs;

public interface DialogCallback
{
    void onConfirm();
}
