/*
 * Shared helper that decodes a bitmap from a content URI and exposes an image-loaded listener.
 */
package com.renrilin.stepward.business.web;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.io.InputStream;

public class WebImageHelper {
    public static final WebImageHelper instance = new WebImageHelper();

    private OnImageLoadedListener listener;

    public Bitmap loadBitmap(Uri uri) {
        // try-with-resources closes the stream; an I/O failure, including a missing file, returns
        // null, and decodeStream also returns null for data it cannot decode.
        try (InputStream in = Utils.getApp().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    public OnImageLoadedListener getListener() {
        return listener;
    }

    public interface OnImageLoadedListener {
        void onImageLoaded(Bitmap bitmap);
    }
}
