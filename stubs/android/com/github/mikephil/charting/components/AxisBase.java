/*
 * Stand-in for MPAndroidChart (not served here): not its code. Written from the app's callers,
 * with only the members they use; LineChart draws the line data it is given.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis: its range, labels, grid and line. */
public abstract class AxisBase extends ComponentBase {
  /** The range drawn; worked out from the data unless set through the setters. */
  public float mAxisMinimum = 0f;
  public float mAxisMaximum = 0f;
  private boolean customMinimum;
  private boolean customMaximum;
  private boolean drawLabels = true;
  private boolean drawGridLines = true;
  private boolean drawAxisLine = true;
  private int gridColor = Color.GRAY;
  private int axisLineColor = Color.GRAY;
  private int labelCount = 6;
  private ValueFormatter valueFormatter = new DefaultValueFormatter(1);

  public float getAxisMinimum() { return mAxisMinimum; }
  public void setAxisMinimum(float min) { customMinimum = true; mAxisMinimum = min; }
  public float getAxisMaximum() { return mAxisMaximum; }
  public void setAxisMaximum(float max) { customMaximum = true; mAxisMaximum = max; }

  /** Sets the range from the data's, with the given margins, where no custom bound is set. */
  public void calculate(float dataMin, float dataMax, float spaceBottom, float spaceTop) {
    float range = Math.max(dataMax - dataMin, 1f);
    if (!customMinimum) mAxisMinimum = dataMin - range * spaceBottom;
    if (!customMaximum) mAxisMaximum = dataMax + range * spaceTop;
    if (mAxisMaximum <= mAxisMinimum) mAxisMaximum = mAxisMinimum + 1f;
  }

  public boolean isDrawLabelsEnabled() { return drawLabels; }
  public void setDrawLabels(boolean enabled) { drawLabels = enabled; }
  public boolean isDrawGridLinesEnabled() { return drawGridLines; }
  public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
  public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
  public int getGridColor() { return gridColor; }
  public void setGridColor(int color) { gridColor = color; }
  public int getAxisLineColor() { return axisLineColor; }
  public void setAxisLineColor(int color) { axisLineColor = color; }
  public int getLabelCount() { return labelCount; }
  public void setLabelCount(int count) { labelCount = Math.max(2, count); }
  public ValueFormatter getValueFormatter() { return valueFormatter; }
  public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

  /** Values of the labels and grid lines: multiples of a round step (1, 2 or 5 times a power of 10). */
  public float[] labelValues() {
    double raw = (mAxisMaximum - mAxisMinimum) / labelCount;
    if (!(raw > 0)) return new float[0];
    double power = Math.pow(10, Math.floor(Math.log10(raw)));
    double step = raw / power <= 1 ? power : raw / power <= 2 ? 2 * power : raw / power <= 5 ? 5 * power : 10 * power;
    double first = Math.ceil(mAxisMinimum / step) * step;
    int count = (int) Math.floor((mAxisMaximum - first) / step + 1e-6) + 1;
    float[] values = new float[Math.max(count, 0)];
    for (int i = 0; i < values.length; i++) values[i] = (float) (first + i * step);
    return values;
  }

  /** This stand-in has no limit lines to add, so none is ever drawn. */
  public void removeAllLimitLines() {}
}
