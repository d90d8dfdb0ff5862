/*
 * A parsed geographic point with latitude, longitude, an optional altitude and an optional query.
 * It renders the point either as a geo: URI or as readable text.
 */
package app.core;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

public final class GeoResult extends ParsedResult {
  public final double latitude;
  public final double longitude;
  public final double altitude;
  public final String query;

  public GeoResult(double latitude, double longitude, double altitude, String query) {
    super(ParsedResultType.GEO);
    this.latitude = latitude;
    this.longitude = longitude;
    this.altitude = altitude;
    this.query = query;
  }

  public final String getGeoURI() {
    StringBuilder result = new StringBuilder();
    result.append("geo:");
    result.append(latitude);
    result.append(',');
    result.append(longitude);
    // Altitude is written only when strictly positive, so 0 or a negative altitude is left out:
    // 1.5, 2.0, 0, null gives "geo:1.5,2.0".
    if (altitude > 0.0) {
      result.append(',');
      result.append(altitude);
    }
    if (query != null) {
      result.append('?');
      result.append(query);
    }
    return result.toString();
  }

  @Override
  public final String getDisplayResult() {
    // With altitude 10 and query "q", the result reads "1.5, 2.0, 10.0m (q)"; 20 is only the
    // starting capacity.
    StringBuilder result = new StringBuilder(20);
    result.append(latitude);
    result.append(", ");
    result.append(longitude);
    if (altitude > 0.0) {
      result.append(", ");
      result.append(altitude);
      result.append('m');
    }
    if (query != null) {
      result.append(" (");
      result.append(query);
      result.append(')');
    }
    return result.toString();
  }
}
