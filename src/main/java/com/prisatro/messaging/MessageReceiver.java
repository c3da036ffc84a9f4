/*
 * Single-method callback interface; an implementation takes one Message per call.
 */
package com.prisatro.messaging;

/**
 * Registered with MessageRouter under a target name; receives each message sent to that name.
 */
public interface MessageReceiver {
    void receiveMessage(Message message);
}
