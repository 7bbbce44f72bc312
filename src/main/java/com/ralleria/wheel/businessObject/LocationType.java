package com.ralleria.wheel.businessObject;

/**
 * Selected location type of a LocationDetails form (the form only checks it is chosen).
 */
public class LocationType {
}
