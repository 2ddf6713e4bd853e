/* Stand-in for Mapbox Maps' CameraOptions (not served here): a camera's centre and zoom. */
package com.mapbox.maps;

import com.mapbox.geojson.Point;

/**
 * Keeps only centre and zoom; Mapbox's also keeps padding, anchor, bearing and pitch.
 */
public final class CameraOptions {
  private final Point center;
  private final Double zoom;

  private CameraOptions(Point center, Double zoom) {
    this.center = center;
    this.zoom = zoom;
  }

  public Point getCenter() {
    return center;
  }

  public Double getZoom() {
    return zoom;
  }

  public static final class Builder {
    private Point center;
    private Double zoom;

    public Builder center(Point center) {
      this.center = center;
      return this;
    }

    public Builder zoom(Double zoom) {
      this.zoom = zoom;
      return this;
    }

    public CameraOptions build() {
      return new CameraOptions(center, zoom);
    }
  }
}
