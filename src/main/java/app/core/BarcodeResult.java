package app.core;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

/** A detected barcode. */
@KeepForSdk
public interface BarcodeResult {

  /**
   * Every member is kept for SDK callers; text, raw bytes, bounding box and corner points may be
   * null and must be checked.
   */
  @KeepForSdk
  int getCodeType();

  /**
   * Returns the text string that this barcode represents.
   *
   * @return the underlying text.
   */
  @Nullable
  @KeepForSdk
  String getText();

  /**
   * Returns the raw bytes that this barcode represents.
   *
   * @return the underlying raw bytes.
   */
  @Nullable
  @KeepForSdk
  byte[] getRawBytes();

  /**
   * Returns the bounding box of this barcode.
   *
   * @return the underlying bounding box.
   */
  @Nullable
  @KeepForSdk
  Rect getBoundingBox();

  /**
   * Returns the corner points of this barcode.
   *
   * @return the underlying corner points.
   */
  @Nullable
  @KeepForSdk
  Point[] getCornerPoints();

  /**
   * Returns the format of this barcode.
   *
   * @return the underlying format.
   */
  @KeepForSdk
  int getFormat();
}
