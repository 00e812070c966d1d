/*
 * Links a new Completer to a fresh CallbackFuture and cancellation future, hands it to the
 * listener, and returns the future.
 */
package app.image;

import app.future.CallbackFuture;
import app.future.Completer;
import app.future.FutureListener;
import app.future.PendingFuture;

public abstract class RequestExecutor {
    public static CallbackFuture execute(FutureListener fn) {
        Completer completer = new Completer();
        PendingFuture sub = new PendingFuture();
        // Both futures are set on the completer before the listener sees it, so the listener
        // receives a fully linked completer.
        completer.cancellationFuture = sub;
        CallbackFuture future = new CallbackFuture(completer);
        completer.future = future;
        // The tag is the listener's class unless the listener supplies one
        completer.tag = fn.getClass();
        try {
            // An exception from attachCompleter is not rethrown. It becomes the returned future's
            // failure, and the tag stays the listener's class.
            Object x = fn.attachCompleter(completer);
            if (x != null) completer.tag = x;
        } catch (Exception e) {
            future.delegate.setException(e);
        }
        return future;
    }
}
