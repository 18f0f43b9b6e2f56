/*
 * Runs a single screen where each tap on a button plays a preloaded sound, and which also shows a
 * banner ad and two full-screen interstitial ads. The first interstitial is shown as soon as it
 * finishes loading, unless the user has already confirmed exit. The second is shown on a later tap
 * once six taps have been counted. Back must be pressed twice within two seconds to leave, and the
 * sound pool is released when the activity is destroyed.
 */
package torrador.plantilla;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {
    private InterstitialAd interstitial2;
    private AdView adView;
    Button imagebutton;
    SoundPool sp;
    int carga;
    int contador=0;
    /**
     * Cleared on a confirmed exit so that a first interstitial finishing its load late is not
     * shown.
     */
    boolean mostrar = true;
    private InterstitialAd interstitial;
    /**
     * Time of the last unconfirmed back press; it starts at 0, so the first press always only
     * shows the toast.
     */
    private long tiempoPrimerClick;
    private static final int INTERVALO = 2000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        imagebutton = findViewById(R.id.imagebutton);
        // Up to 8 streams may play at once, so rapid taps overlap instead of cutting each other
        // off.
        sp = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The returned sound ID is what play uses later; the load itself is asynchronous.
        carga = sp.load(this, R.raw.song, 1);
        MobileAds.initialize(this, getString(R.string.banner_ad_unit_id));
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitial2 = new InterstitialAd(this);
        interstitial2.setAdUnitId(getString(R.string.interstitial2_ad_unit_id));
        interstitial2.loadAd(new AdRequest.Builder().build());

        imagebutton.setOnClickListener(new Button.OnClickListener() {

            public void onClick(View v) {
                contador++;
                // A sixth or later tap shows the second interstitial once loaded; the count
                // restarts only after it is shown.
                if (contador >= 6 && interstitial2.isLoaded()) {
                    interstitial2.show();
                    contador=0;
                }

                switch (v.getId()) {

                    case R.id.imagebutton:

                        // Full left and right volume, lowest priority, no looping, normal rate.
                        sp.play(carga, 1, 1, 0, 0, 1);

                        break;
                }

            }
        });
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitial.loadAd(adRequest);
        // Showing from onAdLoaded makes this ad appear as soon as it loads, gated only by mostrar.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }

        });


    }

    public void displayInterstitial() {
        if (interstitial.isLoaded() && mostrar) {
            interstitial.show();
        }
    }

    @Override
    public void onBackPressed() {

        // A press at 10000 ms stores 10000; a second at 11500 exits because 12000 > 11500, while
        // one at 12500 shows the toast again.
        if (tiempoPrimerClick + INTERVALO > System.currentTimeMillis()) {

            super.onBackPressed();
            finish();
            finish();
            onStop();
            sp.unload(carga);
            sp.stop(carga);
            sp.autoPause();
            sp.pause(carga);
            mostrar = false;

        } else {
            Toast.makeText(this, "Press again to exit", Toast.LENGTH_SHORT).show();
            tiempoPrimerClick = System.currentTimeMillis();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the pool's resources; sp must not be used after this.
        sp.release();
    }
}
