/*
 * Tests SerializableMessage. Covered: the type and sequence id read from the payload's base, the
 * toString form, and a serialize/deserialize round trip into a blank message.
 */
package com.prisatro.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.prisatro.messaging.TestMessages.TestPayload;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SerializableMessageTest {
    /**
     * makeBase starts the singleton router, so each test shuts it down afterwards.
     */
    @After
    public void stopRouter() {
        MessageRouter.shutdown();
    }

    @Test
    public void typeAndSequenceIdComeFromThePayloadsBase() {
        SerializableMessage<TestPayload> first = MessageRouterTest.text(5, "a");
        SerializableMessage<TestPayload> second = MessageRouterTest.text(5, "b");

        assertEquals(5, first.getType());
        // Successive makeBase calls hand out ids one apart.
        assertEquals(first.getSequenceId() + 1, second.getSequenceId());
        assertEquals(42, SerializableMessage.makeBase(5, 42).getSequenceId());
        // toString is MessageType followed by the type number, so type 5 gives MessageType5.
        assertEquals("MessageType5", first.toString());
    }

    @Test
    public void serializeThenDeserializeRoundTripsAndGarbageThrowsError() {
        SerializableMessage<TestPayload> sent = MessageRouterTest.text(5, "round trip");
        SerializableMessage<TestPayload> copy = new SerializableMessage<TestPayload>(TestPayload.getDefaultInstance());

        copy.deserialize(sent.serialize());
        assertEquals(sent.payload(), copy.payload());
        // Bytes that do not parse make deserialize throw Error, the type that Message declares.
        assertThrows(Error.class, () -> copy.deserialize(new byte[] {(byte) 0xff, (byte) 0xff}));
    }
}
