/*
 * Robolectric tests drive MainActivity against the ad stubs, where an interstitial appears as an
 * AlertDialog whose message is its ad unit id. JUnit builds a new test instance per test, so each
 * test gets a freshly set-up activity from the field, and shownAd runs the main looper first
 * because the stub posts its load callback there.
 */
package torrador.plantilla;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    String shownAd() {
        ShadowLooper.idleMainLooper();
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void startShowsButtonAndBanner() {
        assertEquals("Play", activity.imagebutton.getText());
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText());
    }

    @Test
    public void firstInterstitialShowsOnLoad() {
        assertEquals("interstitial-1", shownAd());
    }

    @Test
    public void tapPlaysSongAndSixthShowsSecondInterstitial() {
        for (int i = 1; i <= 6; i++) {
            activity.imagebutton.performClick();
            assertEquals(i < 6 ? "interstitial-1" : "interstitial-2", shownAd());
        }
        assertEquals(6, shadowOf(activity.sp).getResourcePlaybacks(R.raw.song).size());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws InterruptedException {
        activity.onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        // Waiting past two seconds makes the next press count as a first press again, so only the
        // third press, coming right after the second, finishes the activity.
        Thread.sleep(2100);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
