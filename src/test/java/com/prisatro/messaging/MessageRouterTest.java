/*
 * Robolectric tests for MessageRouter delivery. Messages are posted under a receiver name. The
 * router's thread rebuilds each one from its bytes, using the factory for its type, and hands it
 * to that name's receivers; a blocking queue then carries it to the test thread. Covered:
 * unregistering, a router other than the singleton, skipping bad input, the ack wait, and
 * shutdown.
 */
package com.prisatro.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.prisatro.messaging.TestMessages.TestPayload;
import com.prisatro.xmpp.SessionMessages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MessageRouterTest {
    /**
     * Type id that has a factory registered before each test; the parse error logged below names
     * this number.
     */
    static final int TEXT = 7;

    /**
     * Filled on the router's thread and drained on the test thread, so a blocking queue is used.
     */
    private final BlockingQueue<SerializableMessage<TestPayload>> received = new LinkedBlockingQueue<SerializableMessage<TestPayload>>();
    /**
     * The cast holds because every message that reaches this receiver was rebuilt by the factory
     * registered below.
     */
    @SuppressWarnings("unchecked")
    private final MessageReceiver receiver = message -> received.add((SerializableMessage<TestPayload>) message);

    @Before
    public void registerTextFactory() {
        // Built from the default payload instance, so the blank message knows its payload class
        // before deserialize.
        MessageFactoryRegistry.getInstance().register(TEXT, () -> new SerializableMessage<TestPayload>(TestPayload.getDefaultInstance()));
    }

    @After
    public void stopRouter() {
        // Ends the singleton's thread after each test, so the next getInstance starts a fresh
        // router with no leftover receivers.
        MessageRouter.shutdown();
    }

    /**
     * Sets the type and sequence id through makeBase, which gives consecutive ids on successive
     * calls.
     */
    static SerializableMessage<TestPayload> text(int type, String text) {
        return new SerializableMessage<TestPayload>(
                TestPayload.newBuilder().setBase(SerializableMessage.makeBase(type)).setText(text).build());
    }

    /** A message whose wire form is given as it is. */
    private static Message raw(final int type, final byte[] bytes) {
        // deserialize does nothing and clone returns the same object, so the router gets exactly
        // these bytes.
        return new Message() {
            public int getType() { return type; }
            public long getSequenceId() { return 0; }
            public byte[] serialize() { return bytes; }
            public void deserialize(byte[] buffer) {}
            public Message clone() { return this; }
        };
    }

    private SerializableMessage<TestPayload> next() throws InterruptedException {
        // Waits up to two seconds; a missing delivery shows up as null.
        return received.poll(2, TimeUnit.SECONDS);
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void postedMessageReachesTheReceiversOfItsName() throws Exception {
        MessageRouter router = MessageRouter.getInstance();
        router.registerReceiver("game", receiver);
        SerializableMessage<TestPayload> sent = text(TEXT, "hello");

        router.postMessage("game", sent);
        SerializableMessage<TestPayload> got = next();
        assertEquals(TEXT, got.getType());
        assertEquals(sent.getSequenceId(), got.getSequenceId());
        assertEquals("hello", got.payload().getText());

        router.unregisterReceiver("game", receiver);
        router.postMessage("game", sent);
        assertNull(received.poll(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void aRouterThatIsNotYetTheInstanceRoutesToItsOwnReceivers() throws Exception {
        MessageRouter router = new MessageRouter();
        try {
            router.registerReceiver("game", receiver);
            // An explicit base: makeBase would start the instance, whose thread competes for messages.
            router.postMessage("game", new SerializableMessage<TestPayload>(TestPayload.newBuilder()
                    .setBase(SessionMessages.Base.newBuilder().setType(TEXT).setSequenceId(1)).setText("own").build()));
            SerializableMessage<TestPayload> got = next();
            assertNotNull(got);
            assertEquals("own", got.payload().getText());
        } finally {
            // Stopped in finally so that its thread ends even when an assertion fails.
            router.stop();
        }
    }

    @Test
    public void unknownTypesAndBadPayloadsAreSkippedAndTheThreadGoesOn() throws Exception {
        MessageRouter router = MessageRouter.getInstance();
        router.registerReceiver("game", receiver);

        // No factory is registered for 99, so this message is dropped.
        router.postMessage("game", text(99, "no factory"));
        // Type 7 has a factory, but these bytes fail to parse, so the error is logged and the
        // message is dropped.
        router.postMessage("game", raw(TEXT, new byte[] {(byte) 0xff, (byte) 0xff, (byte) 0xff}));
        router.postMessage("game", text(TEXT, "still running"));

        // This arrives only if the thread survived both bad messages.
        assertEquals("still running", next().payload().getText());
        assertTrue(logged("Error parsing message type 7"));
    }

    @Test
    public void ackEndsTheWaitEarlyOtherwiseTheTimeoutIsLogged() throws Exception {
        MessageRouter router = MessageRouter.getInstance();
        MessageReceiver goesToBackground = message -> {
            router.enterBackground();
            receiver.receiveMessage(message);
        };
        router.registerReceiver("game", receiver);

        // The first message goes through before any ack timeout is set.
        router.postMessage("game", text(TEXT, "no wait"));
        assertNotNull(next());
        router.setAckTimeout(10000);
        // With a 10 s timeout the router waits after delivering; ack() ends that wait, and "wake
        // up by ack" is logged.
        router.postMessage("game", text(TEXT, "acked"));
        assertNotNull(next());
        router.ack();
        // With 100 ms and no ack, the wait expires and the timeout line is logged.
        router.setAckTimeout(100);
        router.postMessage("game", text(TEXT, "after ack"));
        assertEquals("after ack", next().payload().getText());
        assertTrue(logged("TIMEOUT: ack not received, contiue"));
        assertTrue(logged("wake up by ack"));

        router.unregisterReceiver("game", receiver);
        // This receiver calls enterBackground before passing the message on, so a later
        // unacknowledged wait logs the background message.
        router.registerReceiver("game", goesToBackground);
        router.postMessage("game", text(TEXT, "in background"));
        assertNotNull(next());
        router.postMessage("game", text(TEXT, "last"));
        assertNotNull(next());
        assertTrue(logged("ack not received after app entered background"));
    }

    @Test
    public void shutdownEndsTheThreadAndTheNextRouterIsNew() {
        MessageRouter first = MessageRouter.getInstance();
        // After shutdown no live thread named MessageGetter remains, and getInstance builds a new
        // router.
        MessageRouter.shutdown();
        assertFalse(Thread.getAllStackTraces().keySet().stream()
                .anyMatch(thread -> thread.getName().equals("MessageGetter") && thread.isAlive()));
        assertNotSame(first, MessageRouter.getInstance());
    }
}
