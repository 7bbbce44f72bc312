/*
 * Immutable event object that carries a single text message.
 */
package com.ralleria.wheel.pendingcollection.event;

public class SomeOtherEvent {
    public final String message;

    public SomeOtherEvent(String message) {
        this.message = message;
    }
}
