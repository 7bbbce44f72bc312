package com.ralleria.wheel.businessObject;

/**
 * Selected location master of a LocationDetails form (the form only checks it is chosen).
 */
public class LocationMaster {
}
