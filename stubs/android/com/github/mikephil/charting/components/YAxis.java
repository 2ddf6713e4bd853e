/*
 * Stand-in for MPAndroidChart (not served here): not its code. Written from the app's callers,
 * with only the members they use; LineChart draws the line data it is given.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** A vertical axis, on the left or the right of the chart. */
public class YAxis extends AxisBase {
  public enum AxisDependency { LEFT, RIGHT }

  private final AxisDependency dependency;
  /** Margins under the lowest and over the highest value, in percent of the range. */
  private float spaceBottom = 10f;
  private float spaceTop = 10f;
  private boolean drawZeroLine = false;
  private int zeroLineColor = Color.GRAY;

  public YAxis(AxisDependency dependency) { this.dependency = dependency; }

  public AxisDependency getAxisDependency() { return dependency; }
  public float getSpaceBottom() { return spaceBottom; }
  public void setSpaceBottom(float percent) { spaceBottom = percent; }
  public float getSpaceTop() { return spaceTop; }
  public void setSpaceTop(float percent) { spaceTop = percent; }
  public boolean isDrawZeroLineEnabled() { return drawZeroLine; }
  public void setDrawZeroLine(boolean enabled) { drawZeroLine = enabled; }
  public int getZeroLineColor() { return zeroLineColor; }

  public void calculate(float dataMin, float dataMax) {
    calculate(dataMin, dataMax, spaceBottom / 100f, spaceTop / 100f);
  }
}
