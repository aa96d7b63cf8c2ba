/*
 * Implements Matisse's ImageEngine. Grid thumbnails are decoded as bitmaps, given the supplied
 * placeholder and centre-cropped to a square of the requested size. Previews are scaled to the
 * requested width and height. Each GIF method delegates to its still-image counterpart, consistent
 * with supportAnimatedGif returning false.
 */
package app.common.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.zhihu.matisse.engine.ImageEngine;

import app.ui.ImageLoaderHelper;

/**
 * Matisse's picture loader for the picker grid and preview, on the app's Glide wrapper.
 */
public class MatisseImageEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap decodes a GIF as a single still frame. override(resize, resize) with centerCrop
        // makes a square that fills the grid cell.
        ImageLoaderHelper.with(context).asBitmap().load(uri)
                .placeholder(placeholder).override(resize, resize).centerCrop().into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        loadThumbnail(context, resize, placeholder, imageView, uri);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        ImageLoaderHelper.with(context).load(uri).override(resizeX, resizeY).into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        loadImage(context, resizeX, resizeY, imageView, uri);
    }

    /**
     * GIFs are shown as their first frame.
     */
    @Override
    public boolean supportAnimatedGif() {
        return false;
    }
}
