package events;

public interface EventListener {
    void onEvent(Event event);
}
