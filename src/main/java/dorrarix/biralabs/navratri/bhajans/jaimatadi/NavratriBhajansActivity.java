/*
 * Hosts a navigation drawer of tracks and one PlaceholderFragment for the selected track. Choosing
 * an item replaces the fragment, and each new fragment view sends MusicService a play command for
 * its index, so swapping the fragment is what changes the track. The service reports automatic
 * track changes through a MY_ACTION broadcast. The receiver turns that into a new drawer selection
 * while the activity is in the foreground, and otherwise into the fragment's static index. The
 * fragment's play button toggles pause and resume in the service, while next and prev go back
 * through the drawer selection. Interstitial ads are preloaded and shown at random on selection,
 * and destroying the activity stops the service.
 */
package dorrarix.biralabs.navratri.bhajans.jaimatadi;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Locale;
import java.util.Random;

public class NavratriBhajansActivity extends Activity
        implements NavigationDrawerFragment.NavigationDrawerCallbacks {
    /**
     * Index of the track being shown; static, so the receiver and the drawer callback share one
     * value.
     */
    private static int mCurrentSongIndex = 0;
    static boolean isPaused = false;
    /**
     * True between onResume and onPause; the receiver uses it to decide whether it may replace the
     * fragment.
     */
    static boolean mIsForeground = false;
    InterstitialAd mInterstitialAd;
    UpdateUIReceiver mUpdateUIReceiver;
    /**
     * Fragment managing the behaviors, interactions and presentation of the navigation drawer.
     */
    private NavigationDrawerFragment mNavigationDrawerFragment;
    /**
     * Used to store the last screen title. For use in {@link #restoreActionBar()}.
     */
    private CharSequence mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navratri_bhajans);
        LoadInterstitialAd();
        mNavigationDrawerFragment = (NavigationDrawerFragment)
                getFragmentManager().findFragmentById(R.id.navigation_drawer);
        mTitle = getTitle();

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // Set up the drawer.
        mNavigationDrawerFragment.setUp(
                R.id.navigation_drawer,
                (DrawerLayout) findViewById(R.id.drawer_layout));
        RateThisApp.Config config = new RateThisApp.Config(2, 5);  //days , day times
        RateThisApp.init(config);
        // Listens for the service's MY_ACTION track-change broadcast and for phone-state changes;
        // onDestroy unregisters it.
        mUpdateUIReceiver = new UpdateUIReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(MusicService.MY_ACTION);
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        registerReceiver(mUpdateUIReceiver, filter);

    }

    @Override
    protected void onStart() {
        super.onStart();
        RateThisApp.onStart(this);
        RateThisApp.showRateDialogIfNeeded(this);
    }

    @Override
    public void onDestroy() {
        if(mUpdateUIReceiver != null) {
            unregisterReceiver(mUpdateUIReceiver);
        }
        // Stopping the service runs its onDestroy, which releases the player, so playback ends
        // with the activity.
        Intent svc = new Intent(MusicService.ACTION_CMD, null,
                getApplicationContext (), MusicService.class);
        stopService(svc);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsForeground = true;

        mNavigationDrawerFragment.updateNavigationDrawerAdapter();
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsForeground = false;
    }

    /**
     * Called by the drawer, by the fragment's next and prev buttons and by the receiver. It
     * records the index, then shows a new fragment whose view creation tells the service to play
     * that index.
     */
    @Override
    public void onNavigationDrawerItemSelected(int position) {
        // update the main content by replacing fragments

        mCurrentSongIndex = position;

        // Index 10 is not a track: it opens a store search and leaves the current fragment and
        // playback as they are.
        if(mCurrentSongIndex == 10) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://search?q=pub:Example Publisher"));
            startActivity(intent);

            return;
        }

        android.app.Fragment fragment = new PlaceholderFragment();
        Bundle args = new Bundle();
        args.putInt(PlaceholderFragment.ARG_MANTRA_NUMBER, position);
        fragment.setArguments(args);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Commit only while the activity is neither finishing nor destroyed;
        // isDestroyed() requires API 17+

        if(!isFinishing() && !isDestroyed())
            fragmentTransaction.replace(R.id.container, fragment).commitAllowingStateLoss();

        // Two random numbers between 0 and 8 included
        Random rand = new Random();
        // ran1 can match any index from 0 to 8, but ran2 counts only for 1 to 8. For index 3 the
        // chance of an ad is 1 - (8/9)^2 = 17/81, for index 0 it is 1/9, and indices 9 and above
        // never show one.
        int ran1 = rand.nextInt(9);
        int ran2 = rand.nextInt(9);

        Log.v("random", "random ran1:" + ran1 + " ran2: " + ran2 + " current: " + mCurrentSongIndex);
        if (ran1 == mCurrentSongIndex || (ran2 == mCurrentSongIndex && mCurrentSongIndex != 0)) {
            // Shows only an ad that has already loaded; nothing is requested here.
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }
    void LoadInterstitialAd () {
        mInterstitialAd = new InterstitialAd(this.getApplicationContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Each closed ad starts the next load, so the following selection has a fresh ad to show
        // once it has loaded.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();
    }
    void requestNewInterstitial() {
        AdRequest adRequestInt = new AdRequest.Builder()
                .addTestDevice("EE62A07F48DE51F1220FC72FA12858C8")
                .addTestDevice("FEDF8E973932189201CBD63970CB86CF")
                .build();

        mInterstitialAd.loadAd(adRequestInt);
    }

    /**
     * Maps drawer positions 0 to 10 to their section titles; any other index leaves mTitle as it
     * was, and restoreActionBar then shows the result.
     */
    public void onSectionAttached(int itemsIndex) {
        switch (itemsIndex) {
            case 0:
                mTitle = getString(R.string.title_section1);
                break;
            case 1:
                mTitle = getString(R.string.title_section2);
                break;
            case 2:
                mTitle = getString(R.string.title_section3);
                break;
            case 3:
                mTitle = getString(R.string.title_section4);
                break;
            case 4:
                mTitle = getString(R.string.title_section5);
                break;
            case 5:
                mTitle = getString(R.string.title_section6);
                break;
            case 6:
                mTitle = getString(R.string.title_section7);
                break;
            case 7:
                mTitle = getString(R.string.title_section8);
                break;
            case 8:
                mTitle = getString(R.string.title_section9);
                break;
            case 9:
                mTitle = getString(R.string.title_section10);
                break;
            case 10:
                mTitle = getString(R.string.title_section11);
                break;
        }
        restoreActionBar();
    }

    /**
     * Applies mTitle to the action bar; runs after each title change and whenever the menu is
     * built.
     */
    public void restoreActionBar() {
        ActionBar actionBar = getActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(mTitle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!mNavigationDrawerFragment.isDrawerOpen()) {
            // Only show items in the action bar relevant to this screen
            // if the drawer is not showing. Otherwise, let the drawer
            // decide what to show in the action bar.

            getMenuInflater().inflate(R.menu.navratri_bhajans, menu);
            restoreActionBar();
            return true;
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_sharevia) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");

            share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

            //subject of email or sms or whatever
            share.putExtra(Intent.EXTRA_SUBJECT, "Peaceful Devotional Mantras");

            //content of message
            share.putExtra(Intent.EXTRA_TEXT, "Get \n Mata Ki Bhetein" + " \n https://play.google.com/store/apps/details?id=com.example.app&hl=en");

            //send title of menu
            startActivity(Intent.createChooser(share, "Share Via"));

            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    private class UpdateUIReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.v("barry", "barry onReceive");
            // Only an explicit -1 is ignored; an intent without the extra, such as a phone-state
            // broadcast, reads as index 0.
            int currentIndex = intent.getIntExtra(MusicService.CURRENT_SONG, 0);
            if (currentIndex == -1) {
                return;
            }
            if (currentIndex != mCurrentSongIndex) {
                mCurrentSongIndex = currentIndex;
            }
            // In the foreground the drawer selection is replayed to show the new track; in the
            // background only the fragment's static index changes, and the fragment's next
            // onResume reads it for title and art.
            if (mIsForeground) {
                onNavigationDrawerItemSelected(mCurrentSongIndex);
            }
            else {
                PlaceholderFragment.currentIndex = mCurrentSongIndex;
            }
        }
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment
            implements View.OnClickListener {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private static final String ARG_MANTRA_NUMBER = "section_number";
        /**
         * Static and shared by all instances: onCreateView sets it from the arguments, the buttons
         * move it, and the activity's receiver writes it while the activity is in the background.
         */
        public static int currentIndex = 0;
        private ImageButton mPlayButton;
        private ImageButton mPrevButton;
        private ImageButton mNextButton;
        private Button mDownloadButton;
        private TextView mTitleView;
        ImageView mAlbumArt;
        FontsHelper mFontHelper;
        Uri mp3;
        AdRequest mAdRequest;
        AdView mAdView;
        /**
         * Builds a fragment with the index in its arguments, the same way
         * onNavigationDrawerItemSelected does.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_MANTRA_NUMBER, sectionNumber);
            fragment.setArguments(args);

            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_navratri_bhajans, container, false);
            mFontHelper = FontsHelper.getInstance(getActivity());

            // Overwrites the shared index with this fragment's own argument, so the latest
            // fragment created wins.
            currentIndex = getArguments().getInt(ARG_MANTRA_NUMBER );
            mAlbumArt = (ImageView) rootView.findViewById(R.id.image);
            mTitleView = (TextView) rootView.findViewById(R.id.title);
            mPlayButton = (ImageButton) rootView.findViewById(R.id.play);
            if(mPlayButton != null) {
                mPlayButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // The tag holds the drawable id that onClick compares; pause here means playback
                // is on, matching the play command sent below.
                mPlayButton.setTag(R.drawable.pause);
            }
            mNextButton = (ImageButton) rootView.findViewById(R.id.next);
            mNextButton.setOnClickListener(this);
            mNextButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            mPrevButton = (ImageButton) rootView.findViewById(R.id.prev);
            mPrevButton.setOnClickListener(this);
            mPrevButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            mAdView = (AdView) rootView.findViewById(R.id.adView1);
            // Request for Ads
            mAdRequest = new AdRequest.Builder()
                    .addTestDevice("D767AC0369EC57DE425FACE8676A1046")
                    .addTestDevice("FEDF8E973932189201CBD63970CB86CF")
                    .build();

            if(mPlayButton != null) {
                mPlayButton.setOnClickListener(this);
            }
            mDownloadButton = (Button) rootView.findViewById(R.id.download);
            mDownloadButton.setTypeface(mFontHelper.getJosefinSansRegular());
            mDownloadButton.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    // Opens the download screen; files in the app's files directory are the ones
                    // addressed from index 11 up, both in onResume and in the service.
                    Intent intent = new Intent(getActivity(), DownloadListViewActivity.class);
                    startActivity(intent);
                }
            });
            // Every new view asks the service to play this index, so replacing the fragment
            // restarts playback at that track.
            Intent svc = new Intent(MusicService.ACTION_CMD, null,
                    getActivity().getApplicationContext (), MusicService.class);
            svc.putExtra(MusicService.ARG_INDEX, currentIndex );
            svc.putExtra(MusicService.CMD_NAME, MusicService.CMD_PLAY);
            getActivity().startService(svc);
            return rootView;
        }

        @Override
        public void onDestroyView(){
            super.onDestroyView();
        }
        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            ((NavratriBhajansActivity) activity).onSectionAttached(
                    getArguments().getInt(ARG_MANTRA_NUMBER));
        }
        @Override
        public void onPause() {
            super.onPause();
        }
        @Override
        public void onResume() {
            super.onResume();
            if(mAdView != null && mAdRequest != null) {
                // Reloads the banner on every resume, using the request built in onCreateView.
                mAdView.loadAd(mAdRequest);
            }
            String text = "jmd".toLowerCase(Locale.getDefault());
            // Album art cycles through nine drawables: index 11 gives 11 % 9 + 1 = 3, so the name
            // looked up is jmd3.
            int resID = getResources().getIdentifier(text + (currentIndex%9+1) , "drawable", getActivity().getPackageName());
            mAlbumArt.setImageResource(resID);
            mTitleView.setTypeface(mFontHelper.getJosefinSansRegular());

            String mantra_str;
            // indices above 10 refer to downloaded files
            if(currentIndex > 10) {
                // Downloaded names become titles: the extension is dropped, underscores become
                // spaces and the first letter is upper-cased, so durga_aarti.mp3 shows as Durga
                // aarti.
                mantra_str = getActivity().fileList()[currentIndex - 11];
                if (mantra_str.lastIndexOf('.') != -1) {
                    int index = mantra_str.lastIndexOf('.');
                    mantra_str = mantra_str.substring(0, index).replace('_', ' ');
                }
                mantra_str = Character.toUpperCase(mantra_str.charAt(0)) + mantra_str.substring(1);
            }
            else
                mantra_str = (getResources().getStringArray(R.array.kirtan_list)[currentIndex]);

            // Sets both the activity title and the on-screen title, the latter in upper case.
            getActivity().setTitle(mantra_str);
            mTitleView.setText(mantra_str.toUpperCase());
            mTitleView.setTypeface(mFontHelper.getJosefinSansRegular());
            ((NavratriBhajansActivity) getActivity()).onSectionAttached(currentIndex);

        }

        @Override
        public void onClick(View view) {
            Intent intent;

            switch(view.getId()) {
                case R.id.play:
                    // A pause tag means playing: the button switches to the play icon and the
                    // service is told to pause. A play tag does the reverse with a resume command.
                    if(mPlayButton  != null && mPlayButton.getTag() != null
                            && (Integer)mPlayButton.getTag() == R.drawable.pause) {
                        mPlayButton.setImageResource(R.drawable.play);
                        mPlayButton.setTag(R.drawable.play);
                        intent = new Intent(MusicService.ACTION_CMD, null,
                                getActivity ().getApplicationContext (), MusicService.class);
                        intent.putExtra(MusicService.ARG_INDEX, currentIndex );
                        intent.putExtra(MusicService.CMD_NAME, MusicService.CMD_PAUSE);
                        getActivity().startService(intent);
                    }
                    else if(mPlayButton != null && mPlayButton.getTag() != null
                            && (Integer)mPlayButton.getTag() == R.drawable.play) {
                        mPlayButton.setImageResource(R.drawable.pause);
                        mPlayButton.setTag(R.drawable.pause);
                        intent = new Intent(MusicService.ACTION_CMD, null,
                                getActivity ().getApplicationContext (), MusicService.class);
                        intent.putExtra(MusicService.ARG_INDEX, currentIndex );
                        intent.putExtra(MusicService.CMD_NAME, MusicService.CMD_RESUME);
                        getActivity().startService(intent);
                    }
                    if(mPlayButton != null) {
                        mPlayButton.invalidate();
                    }
                    // Play and pause return here, so the fragment is not replaced and the track
                    // does not restart.
                    return;
                case R.id.next:
                    // Next skips index 10, so 9 goes to 11.
                    currentIndex++;

                    if(currentIndex == 10)
                        currentIndex++;
                    break;
                case R.id.prev:
                    // Previous also skips 10, so 11 goes to 9.
                    currentIndex--;
                    if(currentIndex == 10)
                        currentIndex--;

                    break;
                default:
                    break;
            }

            // An out-of-range index wraps to 0: prev from 0 gives -1 and then 0, and next past the
            // last drawer item also returns to 0.
            if (currentIndex >= ((NavratriBhajansActivity)getActivity()).mNavigationDrawerFragment.getAdapterCount() || currentIndex < 0) {
                currentIndex = 0;
            }
            ((NavratriBhajansActivity) getActivity()).
                    onSectionAttached(currentIndex);
            ((NavratriBhajansActivity)getActivity()).onNavigationDrawerItemSelected(currentIndex);
        }

    }

}
