/*
 * Holds an ImagePickerManager.Builder and a kind. invoke returns whatever one of the builder's
 * static launcher factories produces for that builder.
 */
package com.rallalor.business.bcommon.imageloader.picker;

/**
 * No-arg factory bound to an {@link ImagePickerManager.Builder}, selected by kind.
 */
public final class ImagePickerSupplier implements B6.a_2 {
    public final int kind;
    public final ImagePickerManager.Builder builder;

    public ImagePickerSupplier(ImagePickerManager.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the take-photo launcher, 1 camera permission, 2 gallery permission and 3
        // gallery. Any other value gives the crop launcher.
        switch (kind) {
            case 0:
                return ImagePickerManager.Builder.createTakePhotoLauncher(builder);
            case 1:
                return ImagePickerManager.Builder.createCameraPermissionLauncher(builder);
            case 2:
                return ImagePickerManager.Builder.createGalleryPermissionLauncher(builder);
            case 3:
                return ImagePickerManager.Builder.createGalleryLauncher(builder);
            default:
                return ImagePickerManager.Builder.createCropLauncher(builder);
        }
    }
}
