/*
 * Stand-in for Mapbox Maps' GeoJsonSource (not served here): a style source holding a feature
 * collection, repainted on the map when it changes. The colour stands in for its layers.
 */
package com.mapbox.maps.extension.style.sources.generated;

import android.view.View;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;

import java.util.ArrayList;
import java.util.List;

public final class GeoJsonSource {
  private final String sourceId;
  private final int color;
  private List<Feature> features = new ArrayList<>();
  private View view;

  private GeoJsonSource(Builder builder) {
    this.sourceId = builder.sourceId;
    this.color = builder.color;
    featureCollection(builder.featureCollection);
  }

  public String getSourceId() {
    return sourceId;
  }

  public int getColor() {
    return color;
  }

  public List<Feature> getFeatures() {
    return features;
  }

  public GeoJsonSource featureCollection(FeatureCollection collection) {
    List<Feature> list = collection == null ? null : collection.features();
    features = list == null ? new ArrayList<>() : new ArrayList<>(list);
    if (view != null) view.invalidate();
    return this;
  }

  /** Called by the style that the source is added to. */
  public void attach(View view) {
    this.view = view;
  }

  public static final class Builder {
    private final String sourceId;
    private FeatureCollection featureCollection;
    private int color = 0xFF1B5E20;

    public Builder(String sourceId) {
      this.sourceId = sourceId;
    }

    public Builder featureCollection(FeatureCollection featureCollection) {
      this.featureCollection = featureCollection;
      return this;
    }

    /** The colour its features are painted in. */
    public Builder color(int color) {
      this.color = color;
      return this;
    }

    public GeoJsonSource build() {
      return new GeoJsonSource(this);
    }
  }
}
