/*
 * A two-step screen. checkBoxClicked shows a non-cancelable "verifying" dialog for two seconds,
 * then replaces the checkbox with the next button and a text view, and goNext leads to Birthday.
 * Ads, and the choice between an immediate launch and a delayed, interstitial-backed one, both
 * follow index 2 of Variables.activities.
 */
package com.v.livev3;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import org.json.JSONException;

public class NotRobo extends AppCompatActivity {

    AdsManager adsManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Splash.restartIfConfigLost(this)) {
            return;
        }
        setContentView(R.layout.activity_not_robo);

        try {
            // Index 2 is this screen's flag. An absent or non-boolean entry throws, the catch logs
            // it, and no ads are created.
            if (Variables.activities.getBoolean(2)){
                FrameLayout frameLayout = findViewById(R.id.adMob_native);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.native_admob_layout,null);

                NativeAdLayout fbnativeAdLayout = findViewById(R.id.fan_native);

                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);

                NativeBannerView yandexView = findViewById(R.id.yanDex_native);

                adsManager = new AdsManager(this);

                LinearLayout adBanner = findViewById(R.id.adBanner);
                adsManager.showBanner(adBanner);
                adsManager.showNative(frameLayout,adView,fbnativeAdLayout,adChoicesContainer,yandexView);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void goNext(View view) {
        try {
            nextActivity();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any click reaches this method, and the checkbox's checked state is never read. All three
     * views are looked up on each call and captured by the runnable.
     */
    public void checkBoxClicked(View view) {
         CheckBox checkBox =  findViewById(R.id.checkBox);
         Button nextbtn =  findViewById(R.id.nextbtn);
         TextView txt =  findViewById(R.id.notbottxt);
         final ProgressDialog progress = new ProgressDialog(this);
         progress.setTitle("verifying");
         progress.setMessage("Please Wait...");
         progress.setCancelable(false);
         progress.show();
        // After 2000 ms the views swap. The isDestroyed check keeps a closed screen's views and
        // dialog from being touched.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed()) {
                    return;
                }
                checkBox.setVisibility(View.GONE);
                nextbtn.setVisibility(View.VISIBLE);
                txt.setVisibility(View.VISIBLE);
                // Dismissed after the swap, so the new button is already visible when the dialog
                // closes.
                progress.dismiss();
            }
        }, 2000);
    }

    private void nextActivity() throws JSONException {
        if (Variables.activities.getBoolean(2)){
            // Relies on the adsManager created in onCreate under the same index 2 check.
            adsManager.loadInterstitial();
            final ProgressDialog pd = new ProgressDialog(this);
            pd.setMessage("Please wait....");
            pd.setCanceledOnTouchOutside(false);
            pd.setCancelable(false);
            pd.show();

            Handler handler = new Handler();
            // The wait is Variables.loadingTime ms. If the activity is destroyed meanwhile,
            // nothing is dismissed or started.
            handler.postDelayed(() -> {
                if (isDestroyed()) {
                    return;
                }
                pd.dismiss();
                startActivity(new Intent(getApplicationContext(), Birthday.class));
                // Requested after Birthday has been started, not before.
                adsManager.showInterstitial();
            },Variables.loadingTime);

        }else {
            startActivity(new Intent(getApplicationContext(), Birthday.class));
        }
    }
}
