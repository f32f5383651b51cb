/*
 * Stand-in for Glide (not served here): loads an image from a URL, from a local image file, or the
 * first frame of a local video into an ImageView, off the main thread.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Glide {
    private static final Glide INSTANCE = new Glide();

    public static Glide with(Context context) {
        return INSTANCE;
    }

    public static Glide with(View view) {
        return INSTANCE;
    }

    public Request load(Object model) {
        return new Request(model == null ? null : model.toString());
    }

    public static class Request {
        private final String mSource;

        Request(String source) {
            mSource = source;
        }

        /**
         * Unlike Glide, nothing is cached or downsampled to the view's size: each call starts a
         * new thread and decodes the full source again.
         */
        public void into(ImageView view) {
            view.setTag(mSource);
            if (mSource == null) {
                return;
            }
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                Bitmap bitmap = decode(mSource);
                main.post(() -> {
                    if (bitmap != null && mSource.equals(view.getTag())) {
                        view.setImageBitmap(bitmap);
                    }
                });
            }).start();
        }

        private static Bitmap decode(String source) {
            if (source.startsWith("http://") || source.startsWith("https://")) {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
                    try (InputStream in = connection.getInputStream()) {
                        return BitmapFactory.decodeStream(in);
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    return null;
                }
            }
            Bitmap bitmap = BitmapFactory.decodeFile(source);
            if (bitmap != null) {
                return bitmap;
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(source);
                return retriever.getFrameAtTime();
            } catch (RuntimeException e) {
                return null;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
