// Stand-in for the AMap SDK's RegeocodeAddress (com.amap.api.services.geocoder): the address of a point and nearby places.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;
import java.util.ArrayList;
import java.util.List;

public class RegeocodeAddress {
    private String formatAddress;
    private List<PoiItem> pois = new ArrayList<>();

    public String getFormatAddress() { return formatAddress; }

    public void setFormatAddress(String formatAddress) { this.formatAddress = formatAddress; }

    public List<PoiItem> getPois() { return pois; }

    public void setPois(List<PoiItem> pois) { this.pois = pois; }
}
