// Stand-in for the SDK core's messaging (the native library is not in this repository): the four
// native methods of MessageRouter. Java is the only peer, so a posted message is queued back to
// Java under the same target name. getNextMessage waits briefly and then gives a result with a
// null payload, so that the router's thread can notice stop().
package shadows;

import com.prisatro.messaging.MessageRouter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

@Implements(MessageRouter.class)
public class ShadowMessageRouter {
    private static final BlockingQueue<MessageRouter.GNMResult> s_queue = new LinkedBlockingQueue<MessageRouter.GNMResult>();
    private static final AtomicLong s_sequenceId = new AtomicLong();

    @Implementation
    protected void post(String target, int type, byte[] payload) {
        MessageRouter.GNMResult result = new MessageRouter.GNMResult();
        result.m_target = target;
        result.m_type = type;
        result.m_payload = payload;
        s_queue.add(result);
    }

    @Implementation
    protected MessageRouter.GNMResult getNextMessage() {
        try {
            MessageRouter.GNMResult result = s_queue.poll(100, TimeUnit.MILLISECONDS);
            if (result != null) {
                return result;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return new MessageRouter.GNMResult();
    }

    @Implementation
    protected String getMessageName(int type) {
        return "MessageType" + type;
    }

    @Implementation
    protected long getNextSequenceId() {
        return s_sequenceId.incrementAndGet();
    }
}
