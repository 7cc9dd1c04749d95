/*
 * Tests the player screen and its drawer under Robolectric, with Host starting the activity and
 * delivering its MusicService intents. The checks cover the first track chosen at start, the
 * screen and player following a drawer choice, drawer item 10 opening the store without changing
 * tracks, the share chooser, and the interstitial and banner ads.
 */
package dorrarix.biralabs.navratri.bhajans.jaimatadi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavratriBhajansActivityTest {
    private final Host host = new Host();

    /**
     * Returns the drawable resource id that the track artwork view was created from.
     */
    private int artOnScreen() {
        return shadowOf(((ImageView) host.activity.findViewById(R.id.image)).getDrawable())
                .getCreatedFromResId();
    }

    @Test
    public void startShowsTrackZeroAndPlaysItInTheForeground() {
        NavratriBhajansActivity activity = host.start();

        // With no downloaded files, the drawer holds only the 11 built-in items.
        assertEquals(11, host.drawer().getCount());
        assertEquals(0, host.drawer().getCheckedItemPosition());
        assertEquals("Ab Meri Bhi Suno", activity.getActionBar().getTitle());
        assertEquals("AB MERI BHI SUNO", host.screenTitle());
        assertEquals(R.drawable.jmd1, artOnScreen());
        assertTrue(host.plays("ab_meri_bhi_suno"));
        // MusicService puts itself in the foreground with notification id 101.
        assertEquals(101, shadowOf(host.service.get()).getLastForegroundNotificationId());
    }

    @Test
    public void choosingATrackShowsItsScreenAndPlaysIt() {
        host.start();
        // Index 9 is the last playable built-in track, just before the store item at 10.
        host.choose(9);

        assertEquals("Woh Hai Jag Se", host.activity.getActionBar().getTitle());
        assertEquals("WOH HAI JAG SE", host.screenTitle());
        assertEquals(R.drawable.jmd1, artOnScreen());
        assertTrue(host.plays("woh_hai_jag_se"));
        // The drawer and one track screen: the new screen replaced the last one.
        assertEquals(2, host.activity.getFragmentManager().getFragments().size());
    }

    @Test
    public void drawerItemTenOpensTheStoreAndKeepsTheTrack() {
        host.start();
        host.choose(3);
        // Item 10 is not a track: it starts the store intent, and the screen and player stay on
        // track 3.
        host.choose(10);

        Intent store = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().startsWith("market://search?q=pub:"));
        assertEquals("CHALA CHAL CHALA", host.screenTitle());
        assertTrue(host.plays("chala_chal_chala"));
    }

    @Test
    public void shareOpensAChooserForText() {
        host.start();
        shadowOf(host.activity).clickMenuItem(R.id.action_sharevia);

        Intent chooser = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://"));
    }

    @Test
    public void interstitialIsShownOnSelectionAndReloadedAndTheBannerLoads() {
        NavratriBhajansActivity activity = host.start();
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView1)).getText().toString());
        assertTrue(activity.mInterstitialAd.isLoaded());

        // Counts the shows and hands every call on, so the app's own listener does the reload.
        final InterstitialAd ad = activity.mInterstitialAd;
        final int[] shown = {0};
        activity.mInterstitialAd = new InterstitialAd(activity) {
            @Override
            public boolean isLoaded() {
                return ad.isLoaded();
            }

            @Override
            public void loadAd(AdRequest request) {
                ad.loadAd(request);
            }

            @Override
            public void show() {
                shown[0]++;
                ad.show();
            }
        };
        // Keeps choosing a track until the ad has been shown once, giving up after 100 choices.
        for (int i = 0; i < 100 && shown[0] == 0; i++) {
            host.choose(3);
        }
        assertEquals(1, shown[0]);
        // Still loaded after being shown means the app's listener requested a new ad.
        assertTrue(ad.isLoaded());
    }
}
