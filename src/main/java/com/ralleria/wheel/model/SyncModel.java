/*
 * Declares an empty public model class with no fields or methods.
 */
package com.ralleria.wheel.model;

public class SyncModel {

}
