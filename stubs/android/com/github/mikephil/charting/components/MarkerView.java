/*
 * Stand-in for MPAndroidChart (not served here): not its code. Written from the app's callers,
 * with only the members they use; LineChart draws the line data it is given.
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/** A marker made of a layout, drawn with its top left corner at the point plus the offset. */
public class MarkerView extends RelativeLayout implements IMarker {

  public MarkerView(Context context, int layoutResource) {
    super(context);
    LayoutInflater.from(context).inflate(layoutResource, this);
  }

  @Override
  public MPPointF getOffset() {
    return MPPointF.getInstance(0f, 0f);
  }

  /** Subclasses set their views from the entry first, then call this to lay them out. */
  @Override
  public void refreshContent(Entry e, Highlight highlight) {
    int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    measure(unspecified, unspecified);
    layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
  }

  @Override
  public void draw(Canvas canvas, float posX, float posY) {
    MPPointF offset = getOffset();
    int saved = canvas.save();
    canvas.translate(posX + offset.x, posY + offset.y);
    draw(canvas);
    canvas.restoreToCount(saved);
  }
}
