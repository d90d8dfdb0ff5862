// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition, native, cannot run here): reads the text with Tess4J and tesseract-ocr's English data.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import java.awt.image.BufferedImage;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import net.sourceforge.tess4j.Tesseract;

public class TextRecognizer {
    /** Tesseract crashes the JVM when it has no data path, so one is always set. */
    private static final String TESSDATA = System.getenv("TESSDATA_PREFIX") != null
            ? System.getenv("TESSDATA_PREFIX") : "/usr/share/tesseract-ocr/5/tessdata";

    /** Recognition runs off the main thread, as ML Kit's does; listeners are called on the main thread. */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "text-recognition");
        thread.setDaemon(true);
        return thread;
    });

    /** Reads the text of a bitmap image (InputImage.fromBitmap / fromFilePath). */
    public Task<Text> process(InputImage image) {
        // Reads only bitmap images and ignores rotation, where ML Kit also takes byte buffers.
        Bitmap bitmap = image.getBitmapInternal();
        return Tasks.call(EXECUTOR, () -> {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            BufferedImage picture = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            picture.setRGB(0, 0, width, height, pixels, 0, width);
            Tesseract tesseract = new Tesseract();
            tesseract.setDatapath(TESSDATA);
            tesseract.setLanguage("eng");
            // The Text holds just the trimmed string, without the blocks, lines or boxes ML Kit
            // gives.
            return new Text(tesseract.doOCR(picture).trim());
        });
    }

    /** Each recognition makes its own Tesseract, so nothing stays open to release. */
    public void close() {
    }
}
