// Stand-in for the AMap SDK's LocalWeatherForecastResult (com.amap.api.services.weather): a forecast answer
// (never produced: the stand-in has no forecasts).
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
}
