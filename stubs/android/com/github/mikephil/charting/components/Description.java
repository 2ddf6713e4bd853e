/*
 * Stand-in for MPAndroidChart (not served here): not its code. Written from the app's callers,
 * with only the members they use; LineChart draws the line data it is given.
 */
package com.github.mikephil.charting.components;

/** The chart's description; this stand-in has no text to show, so only its switch matters. */
public class Description extends ComponentBase {}
