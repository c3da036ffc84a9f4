/*
 * Abstract contract for routed messages. Subclasses report their type and sequence id, turn
 * themselves into bytes and back, and copy themselves; failures surface as Error.
 */
package com.prisatro.messaging;

/**
 * A message carried by MessageRouter: its type id and sequence id, and its wire form.
 */
public abstract class Message {
    public abstract int getType();

    public abstract long getSequenceId();

    public abstract byte[] serialize() throws Error;

    public abstract void deserialize(byte[] buffer) throws Error;

    @Override
    public abstract Message clone();
}
