/*
 * Stand-in for MPAndroidChart (not served here): not its code. Written from the app's callers,
 * with only the members they use; LineChart draws the line data it is given.
 */
package com.github.mikephil.charting.components;

/** The horizontal axis. */
public class XAxis extends AxisBase {
  public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED }

  private XAxisPosition position = XAxisPosition.TOP;

  public XAxisPosition getPosition() { return position; }
  public void setPosition(XAxisPosition position) { this.position = position; }
}
