/*
 * Stand-in for the QiYu customer-service SDK (com.qiyukf.unicorn, a vendor SDK no Maven repository
 * reached here serves; its chat runs on the vendor's servers). Only the members the app calls.
 */
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

/** Receives an image the app's UnicornImageLoader loaded. */
public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);
}
