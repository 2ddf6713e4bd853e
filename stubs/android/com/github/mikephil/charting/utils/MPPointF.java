/*
 * Stand-in for MPAndroidChart (not served here): not its code. Written from the app's callers,
 * with only the members they use; LineChart draws the line data it is given.
 */
package com.github.mikephil.charting.utils;

/** A point or an offset, in pixels, or an anchor as fractions of a size. */
public class MPPointF {
  public float x;
  public float y;

  public MPPointF(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public static MPPointF getInstance(float x, float y) {
    return new MPPointF(x, y);
  }
}
