/* Stand-in for Mapbox Maps' CameraState (not served here): where the camera is. */
package com.mapbox.maps;

import com.mapbox.geojson.Point;

public final class CameraState {
  private final Point center;
  private final double zoom;

  public CameraState(Point center, double zoom) {
    this.center = center;
    this.zoom = zoom;
  }

  public Point getCenter() {
    return center;
  }

  public double getZoom() {
    return zoom;
  }
}
