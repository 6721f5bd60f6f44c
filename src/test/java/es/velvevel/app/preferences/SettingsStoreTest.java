/*
 * Checks SettingsStore over the app's default SharedPreferences: each switch and the school is
 * written with set(...).await(), read back through the store and straight from the preferences,
 * and announced to subscribers. Robolectric gives each test a fresh application, so every test
 * starts with nothing stored. A subscriber attached before a write sees the change as an event;
 * reads of a key that was never written give null or, for getOrThrow, an error.
 */
package es.velvevel.app.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import es.velvevel.app.domain.data.Repository;

import java.util.Arrays;
import java.util.NoSuchElementException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
    /**
     * Both fields are built again for every test, so the store and the assertions share one
     * preferences object.
     */
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    private final SettingsStore store = new SettingsStore(preferences);

    @Test
    public void aSettingIsStoredReadBackAndAnnounced() {
        TestSubscriber<Repository.Event<Boolean>> events = TestSubscriber.create();
        // Subscribing before the write is what lets the update be caught as the first event.
        store.alerts().getEvents().subscribe(events);

        store.alerts().set(false).await();

        assertEquals(Boolean.FALSE, store.alerts().get().toBlocking().value());
        // The first event must be an Update carrying the value just set; any other Event kind
        // would fail the cast.
        assertEquals(Boolean.FALSE, ((Repository.Event.Update<Boolean>) events.getOnNextEvents().get(0)).getValue());
    }

    @Test
    public void eachSwitchIsStoredUnderItsKey() {
        store.alerts().set(true).await();
        store.sound().set(false).await();
        store.vibration().set(true).await();

        // Each default passed to getBoolean is the opposite of the expected value, so these pass
        // only if the key was really written.
        assertTrue(preferences.getBoolean("alerts_enabled", false));
        assertFalse(preferences.getBoolean("sound_enabled", true));
        assertTrue(preferences.getBoolean("vibration_enabled", false));
    }

    @Test
    public void theSchoolIsObservedFromUnsetToEachSelection() {
        TestSubscriber<String> selected = TestSubscriber.create();
        store.school().observeSelected().subscribe(selected);
        store.school().set("etsiinf").await();

        // The null comes first because the school is observed before any selection is stored.
        assertEquals(Arrays.asList(null, "etsiinf"), selected.getOnNextEvents());
        assertEquals("etsiinf", preferences.getString("school_short_name", null));
        TestSubscriber<Boolean> unset = TestSubscriber.create();
        // Vibration is never set in this test, so getOrThrow has nothing to emit and must end with
        // NoSuchElementException, while get() for the unset sound gives null instead.
        store.vibration().getOrThrow().subscribe(unset);
        unset.assertError(NoSuchElementException.class);
        assertNull(store.sound().get().toBlocking().value());
    }
}
