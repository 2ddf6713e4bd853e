/*
 * Stand-in for MPAndroidChart (not served here): not its code. Written from the app's callers,
 * with only the members they use; LineChart draws the line data it is given.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** A line: its points, in x order, and how it is drawn. */
public class LineDataSet {
  public enum Mode { LINEAR, HORIZONTAL_BEZIER }

  private final List<Entry> entries;
  private final String label;
  private Mode mode = Mode.LINEAR;
  private int color = Color.rgb(140, 234, 255);
  private float lineWidth = ComponentBase.dp(2.5f);
  private boolean drawCircles = true;
  private boolean drawIcons = true;
  private boolean drawValues = true;
  private ValueFormatter valueFormatter = new DefaultValueFormatter(1);
  private boolean drawVerticalHighlight = true;
  private boolean drawHorizontalHighlight = true;
  private float highlightLineWidth = ComponentBase.dp(0.5f);
  private int highlightColor = Color.rgb(255, 187, 115);

  public LineDataSet(List<Entry> entries, String label) {
    this.entries = entries == null ? new ArrayList<>() : entries;
    this.label = label;
  }

  public List<Entry> getEntries() { return entries; }
  public String getLabel() { return label; }
  public YAxis.AxisDependency getAxisDependency() { return YAxis.AxisDependency.LEFT; }

  /** The entry whose x is closest to [x], or null when there is none. */
  public Entry getEntryForXValue(float x) {
    Entry closest = null;
    for (Entry e : entries) {
      if (closest == null || Math.abs(e.getX() - x) < Math.abs(closest.getX() - x)) closest = e;
    }
    return closest;
  }

  public Mode getMode() { return mode; }
  public void setMode(Mode mode) { this.mode = mode; }
  public int getColor() { return color; }
  public void setColor(int color) { this.color = color; }
  public float getLineWidth() { return lineWidth; }
  /** In dp. */
  public void setLineWidth(float width) { lineWidth = ComponentBase.dp(width); }
  public boolean isDrawCirclesEnabled() { return drawCircles; }
  public void setDrawCircles(boolean enabled) { drawCircles = enabled; }
  /** Entries carry no icons here, so this only records the choice. */
  public void setDrawIcons(boolean enabled) { drawIcons = enabled; }
  public boolean isDrawValuesEnabled() { return drawValues; }
  public void setDrawValues(boolean enabled) { drawValues = enabled; }
  public ValueFormatter getValueFormatter() { return valueFormatter; }
  public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
  public boolean isVerticalHighlightIndicatorEnabled() { return drawVerticalHighlight; }
  public boolean isHorizontalHighlightIndicatorEnabled() { return drawHorizontalHighlight; }
  public void setDrawHorizontalHighlightIndicator(boolean enabled) { drawHorizontalHighlight = enabled; }
  public float getHighlightLineWidth() { return highlightLineWidth; }
  /** In dp. */
  public void setHighlightLineWidth(float width) { highlightLineWidth = ComponentBase.dp(width); }
  public int getHighLightColor() { return highlightColor; }
  public void setHighLightColor(int color) { highlightColor = color; }
}
