/*
 * Stand-in for the QiYu customer-service SDK (com.qiyukf.unicorn, a vendor SDK no Maven repository
 * reached here serves; its chat runs on the vendor's servers). Only the members the app calls.
 */
package com.qiyukf.unicorn.api;

import android.widget.ImageView;

/** The app's loader for animated images in chat. */
public interface UnicornGifImageLoader {
    void loadGifImage(String url, ImageView imageView, String imgName);
}
