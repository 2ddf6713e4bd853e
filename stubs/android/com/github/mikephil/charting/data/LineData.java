/*
 * Stand-in for MPAndroidChart (not served here): not its code. Written from the app's callers,
 * with only the members they use; LineChart draws the line data it is given.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** The lines of a chart. */
public class LineData {
  private final List<LineDataSet> dataSets = new ArrayList<>();

  public void addDataSet(LineDataSet set) { dataSets.add(set); }
  public List<LineDataSet> getDataSets() { return dataSets; }

  public LineDataSet getDataSetByIndex(int index) {
    return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
  }

  public void setDrawValues(boolean enabled) {
    for (LineDataSet set : dataSets) set.setDrawValues(enabled);
  }

  public void setValueFormatter(ValueFormatter formatter) {
    for (LineDataSet set : dataSets) set.setValueFormatter(formatter);
  }

  /** Lowest and highest x of all entries, then lowest and highest y of the axis' entries. */
  public float[] bounds(YAxis.AxisDependency axis) {
    float[] b = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
    for (LineDataSet set : dataSets) {
      for (Entry e : set.getEntries()) {
        b[0] = Math.min(b[0], e.getX());
        b[1] = Math.max(b[1], e.getX());
        if (set.getAxisDependency() != axis) continue;
        b[2] = Math.min(b[2], e.getY());
        b[3] = Math.max(b[3], e.getY());
      }
    }
    return b;
  }
}
