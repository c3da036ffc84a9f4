/*
 * Routes messages between Java receivers and native code. postMessage serializes a Message and
 * passes it to native post. A background thread, started in the constructor, keeps pulling the
 * next message from native getNextMessage, builds a Message for its type through
 * MessageFactoryRegistry, and hands it to the receivers registered for its target. After each
 * delivery the thread waits on m_condition until ack() signals it or the ack timeout passes, so
 * messages go out one at a time. m_lock guards the timeout, the background flag and the condition,
 * while the receiver table is guarded by synchronizing on the table itself.
 */
package com.prisatro.messaging;

import com.prisatro.util.Log;

import java.util.HashMap;
import java.util.Vector;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class MessageRouter 
{
    /**
     * Volatile so that a getInstance caller who reads a non-null value outside the synchronized
     * initialize also sees a fully constructed router.
     */
    private static volatile MessageRouter s_instance = null; 
    
    /**
     * Filled in by native getNextMessage: m_target selects the receivers, m_type selects the
     * message factory, and m_payload holds the bytes to deserialize.
     */
    public static final class GNMResult 
    {
        public String m_target;
        public int    m_type;
        public byte[] m_payload;
    }
    
    private final Lock m_lock = new ReentrantLock();
    private final Condition m_condition = m_lock.newCondition();
    /**
     * At zero, awaitNanos returns at once, so until setAckTimeout is called the getter thread does
     * not pause for acks at all.
     */
    private long m_ackTimeoutMilliseconds = 0;
    /**
     * Cleared before each dispatch and set by enterBackground. enterBackground can take the lock
     * while the getter thread is parked in awaitNanos, because that call releases the lock. The
     * flag is read after a timeout only to choose which message to log.
     */
    private boolean m_enteredBackgroundFlag = false;
    private ReceiverTable m_receivers = new ReceiverTable();
    private MessageGetterThread m_thread = new MessageGetterThread();

    public MessageRouter() 
    {
        // Starting here means that constructing a router begins polling native getNextMessage
        // immediately.
        m_thread.start();
    }
    
    public void stop()
    {
        // join then returns only once the loop finishes its current iteration and sees the cleared
        // running flag.
        m_thread.setStopped();
        try {
            m_thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
    
    public void setAckTimeout(long timeoutMilliseconds) {
        m_lock.lock();
        m_ackTimeoutMilliseconds = timeoutMilliseconds;
        m_lock.unlock();
    }
    
    /**
     * Dispatch runs while the getter thread holds m_lock, so an ack from another thread during
     * dispatch blocks until awaitNanos releases the lock, and then it counts. A signal sent while
     * no thread is waiting is not remembered.
     */
    public void ack() {
    	m_lock.lock();
   		try {
   			m_condition.signalAll();
   		} finally {
   			m_lock.unlock();
   		}    	
    }
    
    public void enterBackground()
    {
    	Log.log(Log.messaging, "MessageRouter:enterBackground()");
    	m_lock.lock();
    	m_enteredBackgroundFlag = true;
    	m_lock.unlock();
    }
    
    public static MessageRouter getInstance() {
        // The fast path is unsynchronized. Only the null case goes through the synchronized
        // initialize, which checks again, so concurrent first calls still create a single router.
        if (s_instance == null) {
            initialize();
        }
        return s_instance;
    }

    public static synchronized void initialize() {
        Log.log(Log.messaging, "JAVA: Initializing MessageRouter.");
        if (s_instance != null) {
            Log.log(Log.messaging, "JAVA: MessageRouter already initialized");
        } else {
            s_instance = new MessageRouter();
        }
    }

    public static void shutdown() {
        // The thread is stopped and joined before the field is cleared, so a later getInstance
        // builds a fresh router with a new thread.
        if (s_instance != null) {
            s_instance.stop();
            s_instance = null;
        }
    }
    
    public void postMessage(String source, Message message) {
        // The source string is passed to native post as the target, along with the message's type
        // id and serialized bytes.
        post (source, message.getType(), message.serialize());
    }

    public void registerReceiver(String source, MessageReceiver receiver) {
        synchronized (m_receivers) {
            // One source may hold several receivers. Adding the same receiver twice stores it
            // twice, and each remove takes out one occurrence.
            m_receivers.add(source, receiver);
        } 
    }
    
    public void unregisterReceiver(String source, MessageReceiver receiver) {
        synchronized (m_receivers) {
            m_receivers.remove(source, receiver);
        }
    }

    /**
     * Receivers for a single source, kept in registration order.
     */
    private class ReceiverVector {
        private Vector<MessageReceiver> m_vector = new Vector<MessageReceiver>();
        
        ReceiverVector() {
            
        }
        
        void add (MessageReceiver receiver) {
            m_vector.add(receiver);
        }

        void remove(MessageReceiver receiver) {
            m_vector.remove(receiver);
        }

        ReceiverVector copy() {
            ReceiverVector copy = new ReceiverVector();
            copy.m_vector.addAll(m_vector);
            return copy;
        }
        
        int size() {
            return m_vector.size();
        }
        
        MessageReceiver elementAt(int index) {
            return m_vector.elementAt(index);
        }
    }
    
    private class ReceiverTable {
        private HashMap<String, ReceiverVector> m_map = new HashMap<String, ReceiverVector>();

        ReceiverTable() {
        }
        
        void add(String source, MessageReceiver receiver) {
            ReceiverVector entry;
            // Creates the entry on the first registration for a source. Entries are never removed
            // from the map, so once a source has registered, getInterested returns an empty copy
            // rather than null, even after every receiver unregisters.
            if (m_map.containsKey(source)) {
                entry = m_map.get(source);
            } else {
                entry = new ReceiverVector();
                m_map.put(source, entry);
            }
            entry.add(receiver);
        }
        
        void remove(String source, MessageReceiver receiver) {
            if (m_map.containsKey(source)) {
                ReceiverVector entry = m_map.get(source);
                entry.remove(receiver);
            }
        }
        
        /**
         * Returns a copy, so receivers may register or unregister during dispatch; null only for a
         * source that was never registered.
         */
        ReceiverVector getInterested(String source) {
            return m_map.containsKey(source) ? m_map.get(source).copy() : null;
        }
    }
    
    private class MessageGetterThread extends Thread 
    {
        private boolean m_running = true;

        public MessageGetterThread() {
            super("MessageGetter");
        }

        @Override
        public void run() {
            // Each pass blocks for the next native message, parses it, dispatches it under m_lock,
            // and then waits for an ack or the timeout.
            while (isRunning()) {
                Log.log(Log.messaging, "waiting for message...");
                final GNMResult result = MessageRouter.this.getNextMessage();
                Log.log(Log.messaging, "MessageRouter: Got message target=" + result.m_target + "; type=" + result.m_type);
                
                Message message = parseMessage(result);
                // A message that cannot be parsed is skipped, with no dispatch and no ack wait.
                if (message == null) {
                	continue;
                }
                
                m_lock.lock();
                m_enteredBackgroundFlag = false;
        		try {
        			dispatchMessage(result.m_target, message);
            		long timeout = TimeUnit.MILLISECONDS.toNanos(m_ackTimeoutMilliseconds);
            		Log.log(Log.messaging, "waiting " + message + "....");
        			// awaitNanos returns the nanoseconds left. For example, with a 500 ms timeout
        			// and an ack after 100 ms, it returns about 400,000,000, which is positive. A
        			// result of 0 or less means the full timeout elapsed.
        			long ret = m_condition.awaitNanos(timeout);
        			if (ret <= 0) {
        				if (m_enteredBackgroundFlag) {
        					Log.log(Log.error, Log.messaging, "MessageRouter: TIMEOUT: ack not received after app entered background, ignore this.");
        				} else {
        					Log.log(Log.error, Log.messaging, "MessageRouter: TIMEOUT: ack not received, contiue to get next message. " + message);
        				}
        			} else {
                		Log.log(Log.messaging, "MessageRouter: wake up by ack, continue to get next message.");
        			}
        		} catch (InterruptedException e) {
                    // The loop continues after an interrupt, so only setStopped ends the thread.
                    Log.log(Log.error, Log.messaging, "MessageRouter: the waiting for ack is interrupted");
                } finally {
                	m_lock.unlock(); 
                }
            }
        }

        private Message parseMessage(GNMResult result) {
        	// The do/while(false) lets each check break out early. The method returns null for a
        	// null payload, for a type the factory does not know (create returns null), or when
        	// deserialize throws an Error.
        	Message message = null;
        	do {
        		if (result.m_payload == null) {
        			Log.log(Log.error, Log.messaging, "MessageRouter: Cannot parse null message payload.");
        			break;
        		}
        		message = MessageFactoryRegistry.getInstance().create(result.m_type);
        		if (message == null)
        			break;
        		try {
        			message.deserialize(result.m_payload);
        		} catch (Error ex) {
        			Log.log(Log.error, Log.messaging, "MessageRouter: Error parsing message type " + result.m_type + ": " + ex.getMessage());
        			message = null;
        		}
        	} while (false);
        	return message;
		}

		private void dispatchMessage(String target, Message message) {
            ReceiverVector interested;
            
            synchronized (m_receivers) {
                // The copy is taken under the table lock and receivers are called outside it, so a
                // slow receiver does not block registerReceiver or unregisterReceiver on other
                // threads.
                interested = m_receivers.getInterested(target);
            }

            if (interested != null) {
                Log.log(Log.messaging, "Message '" + message + "' dispatched to " + target);
                assert interested.size() == 1;
                for (int i = 0; i < interested.size(); ++i) {
                    interested.elementAt(i).receiveMessage(message);
                }
            }
        }
        
        public void setStopped() {
            // Synchronizing on this pairs with isRunning, so the getter thread sees the cleared
            // flag. The signal wakes the thread if it is waiting for an ack.
            synchronized (this) {
                m_running = false;
                // signalling a Condition requires holding its lock
                m_lock.lock();
                try {
                    m_condition.signal();
                } finally {
                    m_lock.unlock();
                }
            }
        }
        
        private boolean isRunning() {
            synchronized (this) {
                return m_running;
            }
        }
    }    
    
    private native void       post(String target, int type, byte[] payload);
    private native GNMResult  getNextMessage();

    /* returns the name for a given message type id */
    public  native String     getMessageName(int type);
    
    public  native long       getNextSequenceId();
}
