/*
 * Stand-in for uCrop as PictureSelector ships it (io.github.lucksiege:ucrop, not served on Maven
 * Central). It has no crop screen: start() crops at once, centred, to the aspect ratio asked for
 * (the whole image when none is set or with free-style cropping), writes JPEG (PNG for a .png
 * destination) at the options' quality and hands the result to the fragment's onActivityResult in
 * the form PictureSelector reads (com.luck.picture.lib.config.Crop): for one image the output Uri
 * and size extras, for several a JSON array under "output", and resultCode 96 with the error when
 * cropping fails.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Where uCrop's start() opens its crop activity through the fragment's startActivityForResult and
 * answers only after the user leaves that screen, this class decodes, crops and writes every image
 * on the calling thread. So start() blocks for the whole job, and the fragment has its result
 * before start() returns.
 */
public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_OUTPUT_OFFSET_X = "com.yalantis.ucrop.OffsetX";
    public static final String EXTRA_OUTPUT_OFFSET_Y = "com.yalantis.ucrop.OffsetY";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    public static final String EXTRA_MULTIPLE_OUTPUT = "output";

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> sources;
    private float aspectX;
    private float aspectY;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination, ArrayList<String> sources) {
        this.source = source;
        this.destination = destination;
        this.sources = sources;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination, null);
    }

    /** Several images: sources are their paths or Uris; each result goes beside destination. */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> sources) {
        return new UCrop(source, destination, sources);
    }

    public UCrop withAspectRatio(float x, float y) {
        aspectX = x;
        aspectY = y;
        return this;
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    /** Crops now and delivers the result to fragment.onActivityResult(requestCode, ...). */
    public void start(Context context, Fragment fragment, int requestCode) {
        Intent data = new Intent();
        int resultCode;
        try {
            if (sources == null || sources.size() <= 1) {
                Result r = crop(context, source, destination);
                data.putExtra(EXTRA_OUTPUT_URI, r.output)
                        .putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, r.aspectRatio())
                        .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, r.width)
                        .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, r.height)
                        .putExtra(EXTRA_OUTPUT_OFFSET_X, r.offsetX)
                        .putExtra(EXTRA_OUTPUT_OFFSET_Y, r.offsetY);
            } else {
                JSONArray results = new JSONArray();
                File dir = new File(destination.getPath()).getParentFile();
                for (int i = 0; i < sources.size(); i++) {
                    String s = sources.get(i);
                    Uri in = s.contains("://") ? Uri.parse(s) : Uri.fromFile(new File(s));
                    Uri out = Uri.fromFile(new File(dir, "CROP_" + System.currentTimeMillis() + "_" + i + extension(destination)));
                    Result r = crop(context, in, out);
                    results.put(new JSONObject()
                            .put("outPutPath", r.output.getPath())
                            .put("imageWidth", r.width)
                            .put("imageHeight", r.height)
                            .put("offsetX", r.offsetX)
                            .put("offsetY", r.offsetY)
                            .put("aspectRatio", (double) r.aspectRatio()));
                }
                data.putExtra(EXTRA_MULTIPLE_OUTPUT, results.toString());
            }
            resultCode = Activity.RESULT_OK;
        } catch (IOException | JSONException | RuntimeException e) {
            data = new Intent().putExtra(EXTRA_ERROR, e);
            resultCode = RESULT_ERROR;
        }
        // uCrop's result comes back through the activity-result mechanism. Here the fragment's
        // onActivityResult is called directly instead, so no host activity or fragment manager
        // takes part, and the call is made whether or not the fragment is attached.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    private static String extension(Uri uri) {
        String path = uri.getPath();
        return path != null && path.toLowerCase().endsWith(".png") ? ".png" : ".jpg";
    }

    private Result crop(Context context, Uri in, Uri out) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        Bitmap image;
        try (InputStream stream = resolver.openInputStream(in)) {
            image = stream == null ? null : BitmapFactory.decodeStream(stream);
        }
        if (image == null) {
            throw new IOException("cannot decode " + in);
        }
        Result r = new Result(out);
        r.width = image.getWidth();
        r.height = image.getHeight();
        if (!options.freeStyleCrop && aspectX > 0 && aspectY > 0) {
            float wanted = aspectX / aspectY;
            if ((float) r.width / r.height > wanted) {
                int w = Math.max(1, Math.round(r.height * wanted));
                r.offsetX = (r.width - w) / 2;
                r.width = w;
            } else {
                int h = Math.max(1, Math.round(r.width / wanted));
                r.offsetY = (r.height - h) / 2;
                r.height = h;
            }
        }
        Bitmap cropped = Bitmap.createBitmap(image, r.offsetX, r.offsetY, r.width, r.height);
        Bitmap.CompressFormat format = extension(out).equals(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream stream = ContentResolver.SCHEME_FILE.equals(out.getScheme())
                ? new FileOutputStream(out.getPath()) : resolver.openOutputStream(out)) {
            if (stream == null || !cropped.compress(format, options.compressionQuality, stream)) {
                throw new IOException("cannot write " + out);
            }
        }
        return r;
    }

    private static final class Result {
        final Uri output;
        int width;
        int height;
        int offsetX;
        int offsetY;

        Result(Uri output) {
            this.output = output;
        }

        float aspectRatio() {
            return (float) width / height;
        }
    }

    /** Settings of the crop screen; without a screen only the quality and free-style cropping count. */
    public static class Options {
        private int compressionQuality = 90;
        private boolean freeStyleCrop;

        public void setCompressionQuality(int quality) {
            compressionQuality = Math.max(0, Math.min(100, quality));
        }

        public void setFreeStyleCrop(boolean enabled) {
            freeStyleCrop = enabled;
        }

        // Settings of the crop screen, which this stand-in does not have: accepted only.
        public void setToolbarTitle(String title) {
        }

        public void setHideBottomControls(boolean hide) {
        }

        public void setShowCropGrid(boolean show) {
        }
    }
}
