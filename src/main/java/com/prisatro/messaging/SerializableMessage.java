/*
 * Wraps a protobuf-lite payload as a Message. serialize writes the payload's bytes. deserialize
 * rebuilds the payload through the static parseFrom method found by reflection on the payload
 * class. getType and getSequenceId read the payload's Base field through a reflective getBase
 * call. Every one of these reflective lookups uses m_clazz, and only the constructor that takes a
 * payload sets it.
 */
package com.prisatro.messaging;

import com.google.protobuf.GeneratedMessageLite;
import com.prisatro.util.Log;
import com.prisatro.xmpp.SessionMessages;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SerializableMessage<TPAYLOAD extends GeneratedMessageLite> extends Message {

    private TPAYLOAD m_payload;
    private String   m_className;    
    private Class<?> m_clazz;
    
    public SerializableMessage() {}
    
    public SerializableMessage(TPAYLOAD payload) {
        m_payload = payload;
        m_className = m_payload.getClass().getName();
        try {
            // Loads the class by name through this class's loader. If that fails, m_clazz stays
            // null and the failure is only logged.
            m_clazz = this.getClass().getClassLoader().loadClass(m_className);
        } catch (ClassNotFoundException ex) {
            Log.log(Log.messaging, "j: failed to determine class for payload.");
        }
    }
    
    public TPAYLOAD payload() { return m_payload; }
    
    @Override
    public String toString() {
        // The readable name comes from the native lookup of the type id.
        return MessageRouter.getInstance().getMessageName(getType());
    }
    
    @Override
    public Message clone() {
        return null;
    }

    @Override
    public int getType() {
        return getBase().getType();
    }
    
    @Override
    public long getSequenceId() {
        return getBase().getSequenceId();
    }
    
    @Override
    public byte[] serialize() throws Error {
        return m_payload.toByteArray();
    }

    @Override
    public void deserialize(byte[] buffer) throws Error {
        try {
            // Every reflection failure, and any exception thrown inside parseFrom, is rethrown as
            // Error, which is the type that MessageRouter.parseMessage catches.
            Method m = m_clazz.getMethod("parseFrom", byte[].class);
            try {
                m_payload = (TPAYLOAD) m.invoke(null, new Object [] { buffer });
            } catch (IllegalArgumentException e) {
                throw new Error(e.getMessage());
            } catch (IllegalAccessException e) {
                throw new Error(e.getMessage());
            } catch (InvocationTargetException e) {
                throw new Error(e.getMessage());
            }
        } catch (NoSuchMethodException ex) {
            throw new Error(ex.getMessage());
        }
    }
    
    private SessionMessages.Base getBase() {
        // Stays null if the payload class has no getBase method or the call fails. Each failure is
        // logged rather than thrown.
        SessionMessages.Base result = null;
        try {
            Method method = m_clazz.getMethod("getBase");
            try {
                result = (SessionMessages.Base) method.invoke(m_payload);
            } catch (IllegalAccessException e) {
                Log.log(Log.messaging, "j: getBase(1) caught exception: " + e.getMessage());
            } catch (InvocationTargetException e) {
                Log.log(Log.messaging, "j: getBase(2) caught exception: " + e.getMessage());
            }
        } catch (NoSuchMethodException e) {
            Log.log(Log.messaging, "j: getBase(3) caught exception: " + e.getMessage());
        }
        return result;
    }
    
    protected static SessionMessages.Base makeBase(int type, long sequenceId) {
        // A sequence id of 0 means "assign one". For example, makeBase(type) passes 0, so the id
        // is drawn from native getNextSequenceId, while a call such as makeBase(type, 42) keeps
        // 42.
        long seqId = sequenceId == 0 ? MessageRouter.getInstance().getNextSequenceId() : sequenceId;  
        return SessionMessages.Base.newBuilder()
            .setType(type)
            .setSequenceId(seqId)
            .build();
    }
    
    protected static SessionMessages.Base makeBase(int type) {
        return makeBase(type, 0);
    }
}
