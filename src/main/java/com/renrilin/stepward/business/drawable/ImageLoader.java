/*
 * Static image-loading entry point that takes a context, a target view and a URL.
 */
package com.renrilin.stepward.business.drawable;

import android.content.Context;
import android.widget.ImageView;

public class ImageLoader {

    // No image library is bundled: the view keeps the image it has.
    public static void loadImage(Context context, ImageView imageView, String url) {
    }
}
