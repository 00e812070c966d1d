/*
 * Holds an ImagePickerManager.Builder and a kind. run calls postTakePhotoOnDecorView for kind 0
 * and launchTakePhoto for any other value, so either step can be handed over as a Runnable.
 */
package com.rallalor.business.bcommon.imageloader.picker;

/**
 * {@link Runnable} that calls back into an {@link ImagePickerManager.Builder}, selected by kind.
 */
public final class ImagePickerRunnable implements Runnable {
    public final int kind;
    public final ImagePickerManager.Builder builder;

    public ImagePickerRunnable(ImagePickerManager.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ImagePickerManager.Builder.postTakePhotoOnDecorView(builder);
                return;
            default:
                ImagePickerManager.Builder.launchTakePhoto(builder);
                return;
        }
    }
}
