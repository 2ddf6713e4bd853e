/*
 * Stand-in for MPAndroidChart (not served here): not its code. Written from the app's callers,
 * with only the members they use; LineChart draws the line data it is given.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the horizontal axis: its line, grid lines and labels. */
public class XAxisRenderer {
  protected final ViewPortHandler mViewPortHandler;
  protected final XAxis mXAxis;
  protected final Transformer mTrans;
  protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
    mViewPortHandler = viewPortHandler;
    mXAxis = xAxis;
    mTrans = trans;
    linePaint.setStyle(Paint.Style.STROKE);
    linePaint.setStrokeWidth(ComponentBase.dp(1f));
  }

  /** The labels on the side or sides that the axis' position names. */
  public void renderAxisLabels(Canvas c) {
    if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
    mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
    mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
    mAxisLabelPaint.setColor(mXAxis.getTextColor());
    float gap = ComponentBase.dp(5f);
    if (mXAxis.getPosition() != XAxis.XAxisPosition.BOTTOM) {
      drawLabels(c, mViewPortHandler.contentTop() - gap, MPPointF.getInstance(0.5f, 1f));
    }
    if (mXAxis.getPosition() != XAxis.XAxisPosition.TOP) {
      drawLabels(c, mViewPortHandler.contentBottom() + gap, MPPointF.getInstance(0.5f, 0f));
    }
  }

  /** Each label centred on its value's x, the anchor placing the text against [pos]. */
  protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
    Paint.FontMetrics metrics = mAxisLabelPaint.getFontMetrics();
    float height = metrics.descent - metrics.ascent;
    for (float value : mXAxis.labelValues()) {
      String label = mXAxis.getValueFormatter().getAxisLabel(value, mXAxis);
      float[] pt = {value, 0f};
      mTrans.pointValuesToPixel(pt);
      float x = pt[0] - mAxisLabelPaint.measureText(label) * anchor.x;
      c.drawText(label, x, pos - height * anchor.y - metrics.ascent, mAxisLabelPaint);
    }
  }

  /** A vertical grid line at each label's value, and the axis line on the position's sides. */
  public void renderGridAndAxisLine(Canvas c) {
    if (!mXAxis.isEnabled()) return;
    if (mXAxis.isDrawGridLinesEnabled()) {
      linePaint.setColor(mXAxis.getGridColor());
      for (float value : mXAxis.labelValues()) {
        float[] pt = {value, 0f};
        mTrans.pointValuesToPixel(pt);
        c.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), linePaint);
      }
    }
    if (mXAxis.isDrawAxisLineEnabled()) {
      linePaint.setColor(mXAxis.getAxisLineColor());
      if (mXAxis.getPosition() != XAxis.XAxisPosition.BOTTOM) {
        c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
            mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), linePaint);
      }
      if (mXAxis.getPosition() != XAxis.XAxisPosition.TOP) {
        c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(),
            mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), linePaint);
      }
    }
  }
}
