/*
 * Stand-in for MPAndroidChart (not served here): not its code. Written from the app's callers,
 * with only the members they use; LineChart draws the line data it is given.
 */
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/** What the chart draws over a highlighted point. */
public interface IMarker {
  MPPointF getOffset();

  void refreshContent(Entry e, Highlight highlight);

  void draw(Canvas canvas, float posX, float posY);
}
