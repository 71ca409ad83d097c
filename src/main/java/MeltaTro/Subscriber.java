package MeltaTro;

public interface Subscriber {

    /**
     * Called with the event data when an event this subscriber is
     * subscribed to is posted.
     *
     * @param event EventKey
     * @param data  EventData
     */
    void onEvent(EventKey event, Object data);

}
