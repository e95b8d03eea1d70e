/*
 * A shared event listener whose onEvent ignores every event it receives.
 */
package app.listener;

import events.Event;
import events.EventListener;

public final class NoOpListener implements EventListener {
  public static final NoOpListener INSTANCE = new NoOpListener();

  @Override
  public void onEvent(Event event) {
    // Does nothing.
  }
}
