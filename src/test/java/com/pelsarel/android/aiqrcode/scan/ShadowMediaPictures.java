/*
 * Robolectric shadow for MediaStore.Images.Media.getBitmap that decodes whatever bytes the
 * ContentResolver serves for the URI, so code that asks MediaStore for a picked picture gets that
 * picture's pixels.
 */
package com.pelsarel.android.aiqrcode.scan;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The host's MediaStore reads a picked picture's real pixels (Robolectric's own shadow returns a blank 100x100 bitmap). */
@Implements(MediaStore.Images.Media.class)
public class ShadowMediaPictures {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        // The stream is closed after decoding; bytes that cannot be decoded give a null bitmap,
        // and a URI with no content throws from openInputStream.
        try (InputStream input = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(input);
        }
    }
}
