/*
 * Lets one cancel() call notify a registered listener once, even while other threads register a
 * listener at the same time. The cancelled, inProgress and listener fields are guarded by this
 * object's monitor. The listener runs outside the lock, and inProgress stays true until it returns
 * so that setOnCancelListener can wait for it.
 */
package app.compat;

public final class CancellationSignal {
    public boolean inProgress;
    public boolean cancelled;
    public CancelListener listener;

    public final void cancel() {
        CancelListener listener;

        synchronized(this) {
            // Cancelling is one-way, so repeat calls return here and the listener fires at most
            // once through this path.
            if (this.cancelled) return;

            this.cancelled = true;
            // This is set before the callback so that a setOnCancelListener call made meanwhile
            // blocks instead of swapping the listener mid-callback.
            this.inProgress = true;
            listener = this.listener;
        }

        if (listener != null) {
            try {
                listener.onCancel();
            } finally {
                synchronized(this) {
                    this.inProgress = false;
                    this.notifyAll();
                }
            }
        } else {
            synchronized(this) {
                this.inProgress = false;
                this.notifyAll();
            }
        }

    }

    public final void setOnCancelListener(CancelListener cancelListener) {
        synchronized(this) {
            // Waits until any running onCancel finishes, which cancel() signals with notifyAll.
            while(this.inProgress) {
                try {
                    this.wait();
                } catch (InterruptedException ignored) {
                }
            }

            if (this.listener == cancelListener) return;

            this.listener = cancelListener;
            // This is reached when the listener changed: a null listener, or a signal that is not
            // yet cancelled, only stores it.
            if (!this.cancelled || cancelListener == null) return;

        }

        // A listener registered after cancellation runs at once, outside the lock, so late
        // registrants still see the cancel.
        cancelListener.onCancel();
    }
}
