/*
 * Loads an artwork bitmap off the main thread for a NowPlayingController and hands it back with a
 * color sampled from it. The constructor snapshots the owner's description: its m bitmap, dropped
 * if recycled, and its n URI. onPreExecute clears the owner's loaded-art state. doInBackground
 * uses the snapshot bitmap, or else decodes the URI in two passes through openStream.
 * onPostExecute stores the result on the owner and calls update, unless the owner already holds
 * the same bitmap and URI.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.media.MediaDescriptionCompat;

import com.devappsplay.starcinema.R;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ArtworkLoadTask extends AsyncTask<Void, Void, Bitmap> {
    /**
     * Null when the owner had no description, no bitmap, or a recycled one; in that case
     * doInBackground takes the URI path.
     */
    public final Bitmap artwork;
    public final Uri artworkUri;
    public final NowPlayingController owner;
    /**
     * Holds the rgb of the first swatch extracted from portrait artwork, which onPostExecute
     * copies into the owner's artIconBackgroundColor; it stays 0 for landscape or square art or
     * when no swatch is found.
     */
    public int rotation;

    public ArtworkLoadTask(NowPlayingController owner) {
        Uri uri;
        this.owner = owner;
        MediaDescriptionCompat description = owner.description;
        Bitmap bitmap = null;
        Bitmap bitmap2 = description == null ? null : description.m;
        // A recycled bitmap can no longer be drawn, so it is treated as absent.
        bitmap = (bitmap2 == null || !bitmap2.isRecycled()) ? bitmap2 : bitmap;
        this.artwork = bitmap;
        if (description != null) {
            uri = description.n;
        } else {
            uri = null;
        }
        this.artworkUri = uri;
    }

    public final BufferedInputStream openStream(Uri uri) throws IOException {
        InputStream inputStream;
        // The scheme decides the source: android.resource, content and file URIs go through the
        // ContentResolver, and anything else is opened as a URL with 30-second connect and read
        // timeouts.
        String lowerCase = uri.getScheme().toLowerCase();
        if (!"android.resource".equals(lowerCase) && !"content".equals(lowerCase) && !"file".equals(lowerCase)) {
            URLConnection openConnection = new URL(uri.toString()).openConnection();
            openConnection.setConnectTimeout(30000);
            openConnection.setReadTimeout(30000);
            inputStream = openConnection.getInputStream();
        } else {
            inputStream = this.owner.context.getContentResolver().openInputStream(uri);
        }
        // A null stream from the resolver becomes a null return, which doInBackground treats as a
        // failed load.
        if (inputStream == null) {
            return null;
        }
        return new BufferedInputStream(inputStream);
    }

    @Override
    public final Bitmap doInBackground(Void... params) {
        Bitmap art = this.artwork;
        // A usable snapshot bitmap skips all I/O; decoding happens only when there is none and a
        // URI exists.
        if (art == null) {
            Uri uri = this.artworkUri;
            if (uri != null) {
                BufferedInputStream stream = null;
                try {
                    stream = openStream(uri);
                    if (stream == null) {
                        Objects.toString(uri);
                        return null;
                    }
                    // First pass only reads the image bounds
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(stream, null, options);
                    // A zero width or height ends the load before the full decode.
                    if (options.outWidth == 0 || options.outHeight == 0) {
                        return null;
                    }
                    try {
                        // The bounds pass consumed the stream, so it is rewound to decode the
                        // pixels from the same source; if rewinding throws, the stream is closed
                        // and opened again.
                        stream.reset();
                    } catch (IOException e) {
                        // The stream cannot be rewound, so open it again
                        stream.close();
                        stream = openStream(uri);
                        if (stream == null) {
                            Objects.toString(uri);
                            return null;
                        }
                    }
                    options.inJustDecodeBounds = false;
                    int artSize = owner.context.getResources()
                            .getDimensionPixelSize(R.dimen.mr_cast_meta_art_size);
                    // The sample size is the largest power of two not above outHeight / artSize,
                    // and at least 1. For example, a 1000px-high image with artSize 200 gives 5,
                    // so 4, and decodes about 250px high; an image shorter than artSize gives 0,
                    // so 1.
                    options.inSampleSize = Math.max(1, Integer.highestOneBit(options.outHeight / artSize));
                    // Checked after the cheap bounds pass so a cancelled task skips the full
                    // decode.
                    if (isCancelled()) {
                        return null;
                    }
                    art = BitmapFactory.decodeStream(stream, null, options);
                } catch (IOException e) {
                    Objects.toString(uri);
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException ignored) { }
                    }
                }
            }
        }
        // The snapshot bitmap may have been recycled since construction, so it is checked again
        // before use.
        if (art != null && art.isRecycled()) {
            Objects.toString(art);
            return null;
        }
        // Only portrait art (width below height) gets a swatch color; with maxColors set to 1, the
        // first swatch, if any, supplies the rgb.
        if (art != null && art.getWidth() < art.getHeight()) {
            ColorExtractor extractor = new ColorExtractor(art);
            extractor.maxColors = 1;
            List swatches = (List) extractor.generate().swatches;
            rotation = !Collections.unmodifiableList(swatches).isEmpty()
                    ? ((ColorSwatch) Collections.unmodifiableList(swatches).get(0)).rgb
                    : 0;
        }
        return art;
    }

    @Override
    public final void onPostExecute(Bitmap bitmap) {
        NowPlayingController owner = this.owner;
        // Cleared first so the owner can start another fetch, whatever the outcome.
        owner.fetchArtTask = null;
        // The comparison uses the task's inputs, not the decoded bitmap: if the owner already
        // holds this bitmap and URI, nothing changes and update isn't called.
        if (Objects.equals(owner.artIconBitmap, artwork) && Objects.equals(owner.artIconUri, artworkUri)) {
            return;
        }
        owner.artIconBitmap = artwork;
        owner.artIconLoadedBitmap = bitmap;
        owner.artIconUri = artworkUri;
        owner.artIconBackgroundColor = rotation;
        owner.artIconLoaded = true;
        owner.update();
    }

    @Override
    public final void onPreExecute() {
        NowPlayingController owner = this.owner;
        // Clears the previous result so the owner reads as not loaded until onPostExecute runs.
        owner.artIconLoaded = false;
        owner.artIconLoadedBitmap = null;
        owner.artIconBackgroundColor = 0;
    }
}
