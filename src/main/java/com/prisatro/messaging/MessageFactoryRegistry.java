/*
 * Process-wide map from type id to supplier, used to get a blank message that bytes can then be
 * read into. Every access is synchronized on the single instance, so registration and creation may
 * happen on different threads.
 */
package com.prisatro.messaging;

import java.util.HashMap;
import java.util.function.Supplier;

/**
 * Creates an empty message for a type id, ready to deserialize. A factory should build
 * SerializableMessage through its payload constructor, which sets the payload class.
 */
public class MessageFactoryRegistry {
    private static final MessageFactoryRegistry s_instance = new MessageFactoryRegistry();
    private final HashMap<Integer, Supplier<? extends Message>> m_factories = new HashMap<Integer, Supplier<? extends Message>>();

    public static MessageFactoryRegistry getInstance() {
        return s_instance;
    }

    public synchronized void register(int type, Supplier<? extends Message> factory) {
        // A second registration for the same type replaces the first.
        m_factories.put(type, factory);
    }

    /**
     * Returns null when no factory is registered for the type.
     */
    public synchronized Message create(int type) {
        Supplier<? extends Message> factory = m_factories.get(type);
        return factory == null ? null : factory.get();
    }
}
