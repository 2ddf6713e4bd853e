/* Stand-in for Mapbox Maps' ScreenCoordinate (not served here): a point on the screen, in pixels. */
package com.mapbox.maps;

public final class ScreenCoordinate {
  private final double x;
  private final double y;

  public ScreenCoordinate(double x, double y) {
    this.x = x;
    this.y = y;
  }

  /** The pixel position as the view measures it (floats). */
  public ScreenCoordinate(float x, float y) {
    this((double) x, (double) y);
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }
}
