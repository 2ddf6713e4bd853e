/*
 * Stand-in for the platform's geocoder service (android.location.Geocoder), which has no
 * backend under Robolectric: a shadow, registered in robolectric.properties, that answers from
 * the stand-in backend's address list (DestinationRoutes.ADDRESSES). A point gets the address
 * within 150 m of it, if any; a name the addresses whose words start with its words.
 */
package io.quabevan.standin;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

@Implements(Geocoder.class)
public class AddressGeocoder {
  private static final double RADIUS = 150;

  @Implementation
  protected static boolean isPresent() {
    return true;
  }

  @Implementation
  protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
    DestinationRoutes.Address address = DestinationRoutes.nearest(latitude, longitude, RADIUS);
    return address == null || maxResults < 1 ? List.of() : List.of(toAddress(address));
  }

  @Implementation
  protected List<Address> getFromLocationName(String locationName, int maxResults) {
    return DestinationRoutes.search(locationName, null).stream().limit(maxResults)
        .map(AddressGeocoder::toAddress).collect(Collectors.toList());
  }

  private static Address toAddress(DestinationRoutes.Address source) {
    Address address = new Address(Locale.FRANCE);
    address.setAddressLine(0, source.full());
    // "1 Rue de Rivoli": number and street; "75004 Paris": postal code and city.
    String[] street = source.primary.split(" ", 2);
    if (street[0].matches("\\d+")) {
      address.setSubThoroughfare(street[0]);
      address.setThoroughfare(street[1]);
    } else {
      address.setThoroughfare(source.primary);
    }
    String[] city = source.secondary.split(" ", 2);
    address.setPostalCode(city[0]);
    address.setLocality(city[1]);
    address.setLatitude(source.latitude);
    address.setLongitude(source.longitude);
    return address;
  }
}
