/*
 * Stand-in for Google Play services' Task API (com.google.android.gms:play-services-tasks, served
 * only by Google's own repository, which is not reached here), as far as the ML Kit stand-in needs it.
 */
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
