/*
 * Stand-in for MPAndroidChart (not served here): not its code. Written from the app's callers,
 * with only the members they use; LineChart draws the line data it is given.
 */
package com.github.mikephil.charting.utils;

/** Maps values to pixels of the content rectangle, for one axis' range. */
public class Transformer {
  private final ViewPortHandler viewPort;
  private float xMin;
  private float xRange = 1f;
  private float yMin;
  private float yRange = 1f;

  public Transformer(ViewPortHandler viewPort) {
    this.viewPort = viewPort;
  }

  public void prepareMatrix(float xMin, float xMax, float yMin, float yMax) {
    this.xMin = xMin;
    this.xRange = Math.max(xMax - xMin, Float.MIN_NORMAL);
    this.yMin = yMin;
    this.yRange = Math.max(yMax - yMin, Float.MIN_NORMAL);
  }

  /** Turns pairs of (x, y) values into pixels, in place. */
  public void pointValuesToPixel(float[] pts) {
    for (int i = 0; i + 1 < pts.length; i += 2) {
      pts[i] = viewPort.contentLeft() + (pts[i] - xMin) / xRange * viewPort.getContentRect().width();
      pts[i + 1] = viewPort.contentBottom() - (pts[i + 1] - yMin) / yRange * viewPort.getContentRect().height();
    }
  }
}
