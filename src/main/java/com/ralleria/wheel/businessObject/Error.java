/*
 * Pairs an srId with an error message, both plain strings set through the constructor or the
 * setters.
 */
package com.ralleria.wheel.businessObject;

public class Error {
    String srId;
    String error;

    public Error(String srId, String error) {
        this.srId = srId;
        this.error = error;
    }

    public String getSrId() {
        return srId;
    }

    public void setSrId(String srId) {
        this.srId = srId;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
