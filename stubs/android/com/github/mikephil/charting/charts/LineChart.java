/*
 * Stand-in for MPAndroidChart (not served here): not its code. Written from the app's callers,
 * with only the members they use; LineChart draws the line data it is given.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A line chart: axes with grid lines and labels, the highlighted point's lines, the data sets'
 * lines, and the highlighted point's marker. It is drawn only; touch gestures (drag, scale,
 * pinch) are not handled.
 */
public class LineChart extends View {
  private final ViewPortHandler viewPortHandler = new ViewPortHandler();
  private final XAxis xAxis = new XAxis();
  private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
  private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
  private final Transformer leftTransformer = new Transformer(viewPortHandler);
  private final Transformer rightTransformer = new Transformer(viewPortHandler);
  /**
   * The description and the legend below are kept but never drawn in this stub, unlike
   * MPAndroidChart, which draws the description text and the legend when they are enabled.
   */
  private final Description description = new Description();
  private final Legend legend = new Legend();
  private XAxisRenderer xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, leftTransformer);
  private IMarker marker;
  private boolean drawMarkers = true;
  private boolean dragEnabled = true;
  private boolean scaleEnabled = true;
  private boolean pinchZoom = false;
  private float extraBottomOffset;
  private LineData data;
  private Highlight highlight;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path path = new Path();

  public LineChart(Context context) { super(context); }
  public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }
  public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

  public XAxis getXAxis() { return xAxis; }
  public YAxis getAxisLeft() { return axisLeft; }
  public YAxis getAxisRight() { return axisRight; }
  public Description getDescription() { return description; }
  public Legend getLegend() { return legend; }
  public ViewPortHandler getViewPortHandler() { return viewPortHandler; }

  public Transformer getTransformer(YAxis.AxisDependency axis) {
    return axis == YAxis.AxisDependency.LEFT ? leftTransformer : rightTransformer;
  }

  public void setXAxisRenderer(XAxisRenderer renderer) { xAxisRenderer = renderer; }
  public IMarker getMarker() { return marker; }
  public void setMarker(IMarker marker) { this.marker = marker; }
  public void setDrawMarkers(boolean enabled) { drawMarkers = enabled; }
  public boolean isDragEnabled() { return dragEnabled; }
  public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
  public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
  public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
  /** In dp. */
  public void setExtraBottomOffset(float offset) { extraBottomOffset = ComponentBase.dp(offset); }

  public LineData getData() { return data; }
  public LineData getLineData() { return data; }

  /** Shows the data, without a highlight. */
  public void setData(LineData data) {
    this.data = data;
    highlight = null;
    invalidate();
  }

  /** Highlights the data set's entry closest to x. */
  public void highlightValue(float x, int dataSetIndex) {
    LineDataSet set = data == null ? null : data.getDataSetByIndex(dataSetIndex);
    Entry entry = set == null ? null : set.getEntryForXValue(x);
    highlight = entry == null ? null : new Highlight(entry.getX(), entry.getY(), dataSetIndex);
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Without data this stub draws nothing, unlike MPAndroidChart, which writes its no-data text
    // in the middle of the chart.
    if (data == null) return;
    float[] left = data.bounds(YAxis.AxisDependency.LEFT);
    float[] right = data.bounds(YAxis.AxisDependency.RIGHT);
    if (left[0] > left[1]) return;
    if (left[2] > left[3]) { left[2] = 0f; left[3] = 0f; }
    if (right[2] > right[3]) { right[2] = left[2]; right[3] = left[3]; }
    xAxis.calculate(left[0], left[1], 0f, 0f);
    axisLeft.calculate(left[2], left[3]);
    axisRight.calculate(right[2], right[3]);

    float gap = ComponentBase.dp(5f);
    paint.setTextSize(xAxis.getTextSize());
    float labels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()
        ? paint.getFontMetrics().descent - paint.getFontMetrics().ascent + gap : 0f;
    // The first and last x labels, centred on the content's edges, keep within the chart.
    float half = 0f;
    for (float value : labels > 0f ? xAxis.labelValues() : new float[0]) {
      half = Math.max(half, paint.measureText(xAxis.getValueFormatter().getAxisLabel(value, xAxis)) / 2f);
    }
    viewPortHandler.setChartDimens(getWidth(), getHeight());
    viewPortHandler.restrainViewPort(Math.max(gap + labelWidth(axisLeft), half),
        gap + (xAxis.getPosition() != XAxis.XAxisPosition.BOTTOM ? labels : 0f),
        Math.max(gap + labelWidth(axisRight), half),
        gap + (xAxis.getPosition() != XAxis.XAxisPosition.TOP ? labels : 0f) + extraBottomOffset);
    leftTransformer.prepareMatrix(xAxis.mAxisMinimum, xAxis.mAxisMaximum, axisLeft.mAxisMinimum, axisLeft.mAxisMaximum);
    rightTransformer.prepareMatrix(xAxis.mAxisMinimum, xAxis.mAxisMaximum, axisRight.mAxisMinimum, axisRight.mAxisMaximum);

    xAxisRenderer.renderGridAndAxisLine(canvas);
    drawYAxis(canvas, axisLeft, leftTransformer, viewPortHandler.contentLeft());
    drawYAxis(canvas, axisRight, rightTransformer, viewPortHandler.contentRight());
    float[] point = highlightedPoint();
    if (point != null) drawHighlight(canvas, data.getDataSetByIndex(highlight.getDataSetIndex()), point);
    int saved = canvas.save();
    canvas.clipRect(viewPortHandler.getContentRect());
    for (LineDataSet set : data.getDataSets()) drawDataSet(canvas, set);
    canvas.restoreToCount(saved);
    xAxisRenderer.renderAxisLabels(canvas);
    if (point != null && drawMarkers && marker != null) {
      LineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
      marker.refreshContent(set.getEntryForXValue(highlight.getX()), highlight);
      marker.draw(canvas, point[0], point[1]);
    }
  }

  private float labelWidth(YAxis axis) {
    if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
    paint.setTextSize(axis.getTextSize());
    float width = 0f;
    for (float value : axis.labelValues()) {
      width = Math.max(width, paint.measureText(axis.getValueFormatter().getAxisLabel(value, axis)));
    }
    return width + ComponentBase.dp(5f);
  }

  /** Horizontal grid lines, the zero line, the axis line at [side] and the labels beside it. */
  private void drawYAxis(Canvas canvas, YAxis axis, Transformer transformer, float side) {
    if (!axis.isEnabled()) return;
    boolean isLeft = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(ComponentBase.dp(1f));
    paint.setTextSize(axis.getTextSize());
    for (float value : axis.labelValues()) {
      float[] pt = {0f, value};
      transformer.pointValuesToPixel(pt);
      if (axis.isDrawGridLinesEnabled()) {
        paint.setColor(axis.getGridColor());
        canvas.drawLine(viewPortHandler.contentLeft(), pt[1], viewPortHandler.contentRight(), pt[1], paint);
      }
      if (axis.isDrawLabelsEnabled()) {
        String label = axis.getValueFormatter().getAxisLabel(value, axis);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        float gap = ComponentBase.dp(5f);
        canvas.drawText(label, isLeft ? side - gap - paint.measureText(label) : side + gap,
            pt[1] - (paint.ascent() + paint.descent()) / 2f, paint);
        paint.setStyle(Paint.Style.STROKE);
      }
    }
    if (axis.isDrawZeroLineEnabled() && axis.mAxisMinimum <= 0f && axis.mAxisMaximum >= 0f) {
      float[] zero = {0f, 0f};
      transformer.pointValuesToPixel(zero);
      paint.setColor(axis.getZeroLineColor());
      canvas.drawLine(viewPortHandler.contentLeft(), zero[1], viewPortHandler.contentRight(), zero[1], paint);
    }
    if (axis.isDrawAxisLineEnabled()) {
      paint.setColor(axis.getAxisLineColor());
      canvas.drawLine(side, viewPortHandler.contentTop(), side, viewPortHandler.contentBottom(), paint);
    }
  }

  private float[] pixels(LineDataSet set) {
    float[] pts = new float[set.getEntries().size() * 2];
    for (int i = 0; i < set.getEntries().size(); i++) {
      pts[2 * i] = set.getEntries().get(i).getX();
      pts[2 * i + 1] = set.getEntries().get(i).getY();
    }
    getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
    return pts;
  }

  private void drawDataSet(Canvas canvas, LineDataSet set) {
    float[] pts = pixels(set);
    if (pts.length == 0) return;
    path.reset();
    path.moveTo(pts[0], pts[1]);
    for (int i = 2; i < pts.length; i += 2) {
      if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
        float midX = (pts[i - 2] + pts[i]) / 2f;
        path.cubicTo(midX, pts[i - 1], midX, pts[i + 1], pts[i], pts[i + 1]);
      } else {
        path.lineTo(pts[i], pts[i + 1]);
      }
    }
    paint.setColor(set.getColor());
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(set.getLineWidth());
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setStrokeJoin(Paint.Join.ROUND);
    canvas.drawPath(path, paint);
    paint.setStyle(Paint.Style.FILL);
    paint.setTextSize(ComponentBase.dp(9f));
    for (int i = 0; i < pts.length; i += 2) {
      // Circles here are filled with the line's colour and have no hole, unlike MPAndroidChart,
      // whose data sets have their own circle colours and draw a hole by default.
      if (set.isDrawCirclesEnabled()) canvas.drawCircle(pts[i], pts[i + 1], ComponentBase.dp(4f), paint);
      if (set.isDrawValuesEnabled()) {
        String text = set.getValueFormatter().getFormattedValue(set.getEntries().get(i / 2).getY());
        canvas.drawText(text, pts[i] - paint.measureText(text) / 2f, pts[i + 1] - ComponentBase.dp(6f), paint);
      }
    }
  }

  private float[] highlightedPoint() {
    if (highlight == null) return null;
    LineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
    if (set == null) return null;
    float[] pt = {highlight.getX(), highlight.getY()};
    getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
    return pt;
  }

  private void drawHighlight(Canvas canvas, LineDataSet set, float[] pt) {
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(Paint.Cap.BUTT);
    paint.setColor(set.getHighLightColor());
    paint.setStrokeWidth(set.getHighlightLineWidth());
    if (set.isVerticalHighlightIndicatorEnabled()) {
      canvas.drawLine(pt[0], viewPortHandler.contentTop(), pt[0], viewPortHandler.contentBottom(), paint);
    }
    if (set.isHorizontalHighlightIndicatorEnabled()) {
      canvas.drawLine(viewPortHandler.contentLeft(), pt[1], viewPortHandler.contentRight(), pt[1], paint);
    }
  }
}
