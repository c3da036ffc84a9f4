// Stand-in for the analytics service's agent: nothing is sent anywhere. Each event is kept, in
// order, in EVENTS and written to the log.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TCAgent {
    public static final List<Event> EVENTS = new CopyOnWriteArrayList<Event>();

    public static class Event {
        public final Context context;
        public final String id;
        public final String label;

        Event(Context context, String id, String label) {
            this.context = context;
            this.id = id;
            this.label = label;
        }
    }

    public static void onEvent(Context context, String eventId) {
        onEvent(context, eventId, null);
    }

    public static void onEvent(Context context, String eventId, String eventLabel) {
        EVENTS.add(new Event(context, eventId, eventLabel));
        Log.i("TCAgent", "event " + eventId + (eventLabel == null ? "" : " label " + eventLabel));
    }
}
