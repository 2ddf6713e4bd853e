/*
 * Stand-in for MPAndroidChart (not served here): not its code. Written from the app's callers,
 * with only the members they use; LineChart draws the line data it is given.
 */
package com.github.mikephil.charting.components;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;

/** What every chart component has: on or off, and the look of its text. */
public abstract class ComponentBase {
  private boolean enabled = true;
  private int textColor = Color.BLACK;
  private float textSize = dp(10f);
  private Typeface typeface;

  /** Density-independent pixels to pixels. */
  public static float dp(float value) {
    return value * Resources.getSystem().getDisplayMetrics().density;
  }

  public boolean isEnabled() { return enabled; }
  public void setEnabled(boolean enabled) { this.enabled = enabled; }
  public int getTextColor() { return textColor; }
  public void setTextColor(int color) { textColor = color; }
  /** In pixels. */
  public float getTextSize() { return textSize; }
  /** In dp. */
  public void setTextSize(float size) { textSize = dp(size); }
  public Typeface getTypeface() { return typeface; }
  public void setTypeface(Typeface typeface) { this.typeface = typeface; }
}
