/*
 * Stand-in for MPAndroidChart (not served here): not its code. Written from the app's callers,
 * with only the members they use; LineChart draws the line data it is given.
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The chart's size and the rectangle where its data is drawn. */
public class ViewPortHandler {
  private final RectF content = new RectF();
  private float chartWidth;
  private float chartHeight;

  public void setChartDimens(float width, float height) {
    chartWidth = width;
    chartHeight = height;
  }

  /** Leaves these offsets, in pixels, around the content. */
  public void restrainViewPort(float left, float top, float right, float bottom) {
    content.set(left, top, chartWidth - right, chartHeight - bottom);
  }

  public RectF getContentRect() { return content; }
  public float contentLeft() { return content.left; }
  public float contentRight() { return content.right; }
  public float contentTop() { return content.top; }
  public float contentBottom() { return content.bottom; }
  public float offsetBottom() { return chartHeight - content.bottom; }
  public float getChartHeight() { return chartHeight; }
}
