/*
 * Stand-in for Mapbox Maps' MapView (com.mapbox.maps:android, not served here, and a renderer):
 * a plain view that paints its style's GeoJSON sources as dots and lines on a flat background,
 * around the camera of its MapboxMap, and hands taps to the map's click listeners.
 */
package com.mapbox.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;
import com.mapbox.maps.plugin.gestures.OnMapClickListener;

public class MapView extends View {
  private final MapboxMap mapboxMap = new MapboxMap(this);
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public MapView(Context context) {
    this(context, null);
  }

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE4));
  }

  public MapboxMap getMapboxMap() {
    return mapboxMap;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    Style style = mapboxMap.getStyle();
    if (style == null) return;
    paint.setStrokeWidth(8f);
    for (GeoJsonSource source : style.getSources()) {
      paint.setColor(source.getColor());
      for (Feature feature : source.getFeatures()) {
        if (feature.geometry() instanceof Point) {
          ScreenCoordinate p = mapboxMap.pixelForCoordinate((Point) feature.geometry());
          canvas.drawCircle((float) p.getX(), (float) p.getY(), 18f, paint);
        } else if (feature.geometry() instanceof LineString) {
          ScreenCoordinate last = null;
          for (Point point : ((LineString) feature.geometry()).coordinates()) {
            ScreenCoordinate p = mapboxMap.pixelForCoordinate(point);
            if (last != null) {
              canvas.drawLine((float) last.getX(), (float) last.getY(), (float) p.getX(), (float) p.getY(), paint);
            }
            last = p;
          }
        }
      }
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Every lift of a finger counts as a tap, even at the end of a drag, and nothing pans or zooms
    // the camera or calls the long-click listeners, unlike Mapbox, whose gestures do all of these.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      Point point = mapboxMap.coordinateForPixel(new ScreenCoordinate(event.getX(), event.getY()));
      for (OnMapClickListener listener : mapboxMap.clickListeners) {
        if (listener.onMapClick(point)) break;
      }
      performClick();
    }
    return true;
  }

  @Override
  public boolean performClick() {
    return super.performClick();
  }
}
