/*
 * Stand-in for Mapbox Maps' MapboxMap (not served here): holds the style and the camera, projects
 * between screen pixels and coordinates (Web Mercator) and tells its camera listeners of moves.
 */
package com.mapbox.maps;

import com.mapbox.geojson.Point;
import com.mapbox.maps.extension.observable.eventdata.CameraChangedEventData;
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener;
import com.mapbox.maps.plugin.gestures.OnMapClickListener;
import com.mapbox.maps.plugin.gestures.OnMapLongClickListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MapboxMap {
  private static final double TILE = 512.0;
  private final MapView view;
  private Style style;
  private Point center = Point.fromLngLat(2.35, 48.85);
  private double zoom = 14.0;
  private final List<OnCameraChangeListener> cameraListeners = new CopyOnWriteArrayList<>();
  /** The gesture plugin's listeners (see the extensions in plugin.gestures). */
  public final List<OnMapClickListener> clickListeners = new CopyOnWriteArrayList<>();
  public final List<OnMapLongClickListener> longClickListeners = new CopyOnWriteArrayList<>();

  MapboxMap(MapView view) {
    this.view = view;
  }

  /** Loads the style: the stand-in has no tiles to fetch, so it is ready at once. */
  public void loadStyleUri(String styleUri, Style.OnStyleLoaded onStyleLoaded) {
    style = new Style(styleUri, view);
    onStyleLoaded.onStyleLoaded(style);
  }

  public Style getStyle() {
    return style;
  }

  public void setCamera(CameraOptions options) {
    if (options.getCenter() != null) center = options.getCenter();
    // Any zoom is taken as given, whereas Mapbox keeps it between the map's minimum and maximum
    // zoom.
    if (options.getZoom() != null) zoom = options.getZoom();
    view.invalidate();
    long now = System.currentTimeMillis();
    for (OnCameraChangeListener listener : cameraListeners) {
      listener.onCameraChanged(new CameraChangedEventData(now, now));
    }
  }

  public CameraState getCameraState() {
    return new CameraState(center, zoom);
  }

  public void addOnCameraChangeListener(OnCameraChangeListener listener) {
    cameraListeners.add(listener);
  }

  public void removeOnCameraChangeListener(OnCameraChangeListener listener) {
    cameraListeners.remove(listener);
  }

  public Point coordinateForPixel(ScreenCoordinate pixel) {
    double scale = TILE * Math.pow(2, zoom);
    double x = mercatorX(center.longitude()) * scale + pixel.getX() - view.getWidth() / 2.0;
    double y = mercatorY(center.latitude()) * scale + pixel.getY() - view.getHeight() / 2.0;
    double lng = x / scale * 360.0 - 180.0;
    double n = Math.PI - 2.0 * Math.PI * y / scale;
    double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
    return Point.fromLngLat(lng, lat);
  }

  public ScreenCoordinate pixelForCoordinate(Point point) {
    double scale = TILE * Math.pow(2, zoom);
    return new ScreenCoordinate(
        (mercatorX(point.longitude()) - mercatorX(center.longitude())) * scale + view.getWidth() / 2.0,
        (mercatorY(point.latitude()) - mercatorY(center.latitude())) * scale + view.getHeight() / 2.0);
  }

  private static double mercatorX(double longitude) {
    return (longitude + 180.0) / 360.0;
  }

  private static double mercatorY(double latitude) {
    double sin = Math.sin(Math.toRadians(latitude));
    return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
  }
}
