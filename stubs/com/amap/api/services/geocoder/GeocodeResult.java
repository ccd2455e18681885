// Stand-in for the AMap SDK's GeocodeResult (com.amap.api.services.geocoder): the answer to an address->point query
// (the app never makes one).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
