// Stand-in for the AMap SDK's AMapLocation (com.amap.api.location): an android.location.Location with the error
// code and address fields of an AMap fix.
package com.amap.api.location;

import android.location.Location;

/**
 * Keeps the error and address fields as plain values beside the Location data. A new object
 * reports error code 0 with info "success" until setErrorCode and setErrorInfo change them.
 */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String province, city, cityCode, district, adCode, address, poiName;

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() { return errorCode; }

    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }

    public String getErrorInfo() { return errorInfo; }

    public void setErrorInfo(String errorInfo) { this.errorInfo = errorInfo; }

    public String getProvince() { return province; }

    public void setProvince(String province) { this.province = province; }

    public String getCity() { return city; }

    public void setCity(String city) { this.city = city; }

    public String getCityCode() { return cityCode; }

    public void setCityCode(String cityCode) { this.cityCode = cityCode; }

    public String getDistrict() { return district; }

    public void setDistrict(String district) { this.district = district; }

    public String getAdCode() { return adCode; }

    public void setAdCode(String adCode) { this.adCode = adCode; }

    public String getAddress() { return address; }

    public void setAddress(String address) { this.address = address; }

    public String getPoiName() { return poiName; }

    public void setPoiName(String poiName) { this.poiName = poiName; }
}
