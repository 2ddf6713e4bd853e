/*
 * Part of the stand-in for Play services' barcode detector (see BarcodeDetector): a barcode found
 * in a frame, with only the members that the app reads. Not Google's code.
 */
package com.google.android.gms.vision.barcode;

import android.graphics.Point;

public class Barcode {
  public static final int QR_CODE = 256;

  public int format;
  /** The barcode's text. */
  public String displayValue;
  /** The barcode's corners in the frame. */
  public Point[] cornerPoints;

  Barcode(int format, String displayValue, Point[] cornerPoints) {
    this.format = format;
    this.displayValue = displayValue;
    this.cornerPoints = cornerPoints;
  }
}
