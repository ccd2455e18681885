// Stand-in for the AMap SDK's RegeocodeResult (com.amap.api.services.geocoder): a query and its address.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeQuery query;
    private final RegeocodeAddress regeocodeAddress;

    public RegeocodeResult(RegeocodeQuery query, RegeocodeAddress regeocodeAddress) {
        this.query = query;
        this.regeocodeAddress = regeocodeAddress;
    }

    public RegeocodeQuery getRegeocodeQuery() { return query; }

    public RegeocodeAddress getRegeocodeAddress() { return regeocodeAddress; }
}
