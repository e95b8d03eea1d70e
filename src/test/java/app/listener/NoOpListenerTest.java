/*
 * Checks that the shared NoOpListener instance accepts an arbitrary Event and returns without
 * throwing.
 */
package app.listener;

import android.app.Application;

import events.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoOpListenerTest {
    @Test
    public void onEventDoesNothing() {
        // An empty anonymous Event is enough, because no event content is needed.
        NoOpListener.INSTANCE.onEvent(new Event() {});
    }
}
