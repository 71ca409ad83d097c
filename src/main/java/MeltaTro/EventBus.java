/*
 * Delivers posted events through one shared instance to the subscribers registered for each event
 * key. Subscribing and the lookup in post lock the same map, but callbacks run outside the lock on
 * the caller's thread.
 */
package MeltaTro;

import androidx.collection.ArrayMap;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class EventBus {

    private static EventBus instance;

    public static EventBus getInstance() {
        if (instance == null)
            instance = new EventBus();
        return instance;
    }


    final Map<EventKey, List<Subscriber>> subscribers;

    protected EventBus() {
        subscribers = new ArrayMap<>();
    }

    public void subscribe(Subscriber subscriber, EventKey event) {
        synchronized (subscribers) {
            List<Subscriber> subs;
            if (!subscribers.containsKey(event)) {
                subs = new LinkedList<>();
                subscribers.put(event, subs);
            } else subs = subscribers.get(event);
            // A second registration of the same subscriber for one key is ignored, because
            // contains compares with equals.
            if (!subs.contains(subscriber)) {
                subs.add(subscriber);
            }
        }

    }

    public void post(EventKey event, Object data) {
        List<Subscriber> subscribers;
        synchronized (this.subscribers) {
            List<Subscriber> temp = this.subscribers.get(event);
            if (temp != null)
                subscribers = new LinkedList<>(temp);
            else subscribers = null;
        }
        if (subscribers == null) return;
        for (Subscriber subscriber : subscribers) {
            subscriber.onEvent(event, data);
        }
    }

    public void init() {

    }

}
