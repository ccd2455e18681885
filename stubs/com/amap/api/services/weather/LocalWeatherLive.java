// Stand-in for the AMap SDK's LocalWeatherLive (com.amap.api.services.weather): the live weather of a city.
package com.amap.api.services.weather;

public class LocalWeatherLive {
}
