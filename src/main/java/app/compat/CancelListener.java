/*
 * Declares the single callback that a CancellationSignal runs when it is cancelled.
 */
package app.compat;

public interface CancelListener {
    void onCancel();
}
