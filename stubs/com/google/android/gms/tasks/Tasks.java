/*
 * Stand-in for Google Play services' Task API (com.google.android.gms:play-services-tasks, served
 * only by Google's own repository, which is not reached here), as far as the ML Kit stand-in needs it.
 */
package com.google.android.gms.tasks;

/** Makes finished tasks. */
public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        if (e == null) {
            throw new NullPointerException("exception");
        }
        return new Task<>(null, e);
    }
}
