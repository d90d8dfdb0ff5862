// Stand-in for ML Kit's bundled on-device barcode detector (com.google.mlkit:barcode-scanning, native, cannot run here): decodes with ZXing.
package com.google.mlkit.vision.barcode.bundled.internal;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import app.core.BarcodeDelegate;

public final class BundledBarcodeDetector implements BarcodeDelegate {
    private MultiFormatReader reader;

    /** Loads the reader; true: the bundled (thick) model. */
    @Override
    public boolean zzc() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader = new MultiFormatReader();
        reader.setHints(hints);
        return true;
    }

    @Override
    public void zzb() {
        reader = null;
    }

    @Override
    public List<Barcode> detect(InputImage image) {
        List<Barcode> barcodes = new ArrayList<>();
        try {
            // Decodes at most one code, so an image holding several gives one entry, where ML Kit
            // returns each code it finds.
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(luminance(image))));
            barcodes.add(new Barcode(new ZxingSource(result)));
        } catch (ReaderException e) {
            // no code in this image
        } finally {
            reader.reset();
        }
        return barcodes;
    }

    /** The image's brightness: a bitmap's pixels, or the Y plane that NV21 / YV12 frames start with. */
    private static LuminanceSource luminance(InputImage image) {
        int width = image.getWidth();
        int height = image.getHeight();
        if (image.getFormat() == InputImage.IMAGE_FORMAT_BITMAP) {
            Bitmap bitmap = image.getBitmapInternal();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return new RGBLuminanceSource(width, height, pixels);
        }
        // Reads the leading width times height bytes as brightness and ignores the image's
        // rotation, which ML Kit applies.
        ByteBuffer buffer = image.getByteBuffer().duplicate();
        buffer.rewind();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
    }

    /** A ZXing result as ML Kit's barcode data. */
    private static final class ZxingSource implements BarcodeSource {
        private final Result result;

        ZxingSource(Result result) {
            this.result = result;
        }

        @Override
        public int getFormat() {
            BarcodeFormat format = result.getBarcodeFormat();
            switch (format) {
                case CODE_128: return Barcode.FORMAT_CODE_128;
                case CODE_39: return Barcode.FORMAT_CODE_39;
                case CODE_93: return Barcode.FORMAT_CODE_93;
                case CODABAR: return Barcode.FORMAT_CODABAR;
                case DATA_MATRIX: return Barcode.FORMAT_DATA_MATRIX;
                case EAN_13: return Barcode.FORMAT_EAN_13;
                case EAN_8: return Barcode.FORMAT_EAN_8;
                case ITF: return Barcode.FORMAT_ITF;
                case QR_CODE: return Barcode.FORMAT_QR_CODE;
                case UPC_A: return Barcode.FORMAT_UPC_A;
                case UPC_E: return Barcode.FORMAT_UPC_E;
                case PDF_417: return Barcode.FORMAT_PDF417;
                case AZTEC: return Barcode.FORMAT_AZTEC;
                default: return Barcode.FORMAT_UNKNOWN;
            }
        }

        @Override
        public int getValueType() {
            // Always TYPE_UNKNOWN, so none of the typed getters below is ever filled, where ML Kit
            // parses URLs, contacts, Wi-Fi and similar payloads.
            return Barcode.TYPE_UNKNOWN;
        }

        @Override
        public String getRawValue() {
            return result.getText();
        }

        @Override
        public String getDisplayValue() {
            // Gives the raw text unchanged, where ML Kit may give a more readable form.
            return result.getText();
        }

        @Override
        public byte[] getRawBytes() {
            return result.getRawBytes();
        }

        @Override
        public Rect getBoundingBox() {
            // Gives no bounding box or corner points, unlike ML Kit.
            return null;
        }

        @Override
        public Point[] getCornerPoints() {
            return null;
        }

        @Override
        public Barcode.CalendarEvent getCalendarEvent() {
            return null;
        }

        @Override
        public Barcode.ContactInfo getContactInfo() {
            return null;
        }

        @Override
        public Barcode.DriverLicense getDriverLicense() {
            return null;
        }

        @Override
        public Barcode.Email getEmail() {
            return null;
        }

        @Override
        public Barcode.GeoPoint getGeoPoint() {
            return null;
        }

        @Override
        public Barcode.Phone getPhone() {
            return null;
        }

        @Override
        public Barcode.Sms getSms() {
            return null;
        }

        @Override
        public Barcode.UrlBookmark getUrl() {
            return null;
        }

        @Override
        public Barcode.WiFi getWifi() {
            return null;
        }
    }
}
