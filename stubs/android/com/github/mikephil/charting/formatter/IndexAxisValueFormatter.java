/*
 * Stand-in for MPAndroidChart (not served here): not its code. Written from the app's callers,
 * with only the members they use; LineChart draws the line data it is given.
 */
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The label at the value's index, or nothing for a value outside the labels. */
public class IndexAxisValueFormatter extends ValueFormatter {
  private final List<String> labels;

  public IndexAxisValueFormatter(Collection<String> labels) {
    this.labels = new ArrayList<>(labels);
  }

  @Override
  public String getFormattedValue(float value) {
    int index = Math.round(value);
    return index >= 0 && index < labels.size() ? labels.get(index) : "";
  }
}
