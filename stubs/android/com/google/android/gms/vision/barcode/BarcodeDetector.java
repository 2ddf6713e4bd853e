/*
 * Stand-in for Play services' barcode detector, whose decoding runs in a native module of the
 * Play services app, which this host lacks: not Google's code. Written from the app's callers,
 * with only the members they use; the served Detector and Frame of play-services-vision-common
 * do the rest. It hands the frame's grayscale image to ZXing, which finds the QR codes.
 */
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.graphics.Point;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.ByteBuffer;

public final class BarcodeDetector extends Detector<Barcode> {
  private final int formats;

  private BarcodeDetector(int formats) {
    this.formats = formats;
  }

  @Override
  public SparseArray<Barcode> detect(Frame frame) {
    SparseArray<Barcode> found = new SparseArray<>();
    if ((formats & Barcode.QR_CODE) == 0) return found;
    Frame.Metadata metadata = frame.getMetadata();
    ByteBuffer image = frame.getGrayscaleImageData().duplicate();
    byte[] data = new byte[image.remaining()];
    image.get(data);
    int width = metadata.getWidth();
    int height = metadata.getHeight();
    try {
      Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
          new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))));
      ResultPoint[] points = result.getResultPoints();
      Point[] corners = new Point[points.length];
      for (int i = 0; i < points.length; i++) {
        corners[i] = new Point((int) points[i].getX(), (int) points[i].getY());
      }
      found.append(0, new Barcode(Barcode.QR_CODE, result.getText(), corners));
    } catch (ReaderException e) {
      // No QR code in this frame.
    }
    return found;
  }

  public static class Builder {
    private int formats;

    public Builder(Context context) {
    }

    public Builder setBarcodeFormats(int formats) {
      this.formats = formats;
      return this;
    }

    public BarcodeDetector build() {
      return new BarcodeDetector(formats);
    }
  }
}
