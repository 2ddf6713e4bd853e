/* Stand-in for Google Places' client (see Places in the parent package): no member is called. */
package com.google.android.libraries.places.api.net

interface PlacesClient
