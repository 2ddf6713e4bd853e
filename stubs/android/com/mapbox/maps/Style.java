/*
 * Stand-in for Mapbox Maps' Style (not served here): the loaded style's URI and its GeoJSON
 * sources, which the stand-in MapView paints.
 */
package com.mapbox.maps;

import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Style {
  private final String styleURI;
  private final MapView view;
  private final Map<String, GeoJsonSource> sources = new LinkedHashMap<>();

  Style(String styleURI, MapView view) {
    this.styleURI = styleURI;
    this.view = view;
  }

  public String getStyleURI() {
    return styleURI;
  }

  public void addSource(GeoJsonSource source) {
    sources.put(source.getSourceId(), source);
    source.attach(view);
  }

  public GeoJsonSource getSource(String sourceId) {
    return sources.get(sourceId);
  }

  Collection<GeoJsonSource> getSources() {
    return sources.values();
  }

  public interface OnStyleLoaded {
    void onStyleLoaded(Style style);
  }
}
