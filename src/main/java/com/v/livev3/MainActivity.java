/*
 * A landing screen with a staged button sequence. connectbtnclick swaps the connect button for an
 * animated image, a five-second CountDownTimer then swaps that image for the get-data button, and
 * getData moves on through nextActivity. onCreate sets up push messaging with the app id from
 * Variables.oneSignal before the ad setup. The timer is kept in a field so onDestroy can cancel
 * it.
 */
package com.v.livev3;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.onesignal.OneSignal;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import org.json.JSONException;

import pl.droidsonroids.gif.GifImageView;

/**
 * First screen after Splash: starts OneSignal, then goes to OperationSystem. Ads are tied to flag
 * 0 of Variables.activities.
 */
public class MainActivity extends AppCompatActivity {

    AdsManager adsManager;
    CountDownTimer countDownTimer;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Splash.restartIfConfigLost(this)) {
            return;
        }
        setContentView(R.layout.activity_main);

        // Writes the whole flags object to logcat under the tag "boolean", so the per-screen ad
        // settings can be checked at run time.
        Log.d("boolean", String.valueOf(Variables.activities));

        // Verbose logging goes to logcat, while the on-screen alert level is NONE.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        // OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId(Variables.oneSignal);


        try {
            if (Variables.activities.getBoolean(0)){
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

    // The timer holds the views, so it stops with the screen.
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    public void connectbtnclick(View view) {

        GifImageView gifImageView = findViewById(R.id.gifserver);
        Button btnconnect = findViewById(R.id.connectBtn);
        Button btnGetData = findViewById(R.id.getdata);


        // Hiding the connect button first keeps it from starting a second timer while this one
        // runs.
        btnconnect.setVisibility(View.GONE);
        gifImageView.setVisibility(View.VISIBLE);
        // Counts 5000 ms in 1000 ms ticks. Only onFinish does any work, so the total length is all
        // that matters.
        countDownTimer = new CountDownTimer(5000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // These views were captured by the click handler. If the screen is destroyed
                // first, onDestroy cancels the timer and this never runs.
                gifImageView.setVisibility(View.GONE);
                btnGetData.setVisibility(View.VISIBLE);

            }
        }.start();


    }


    public void getData(View view) {
        try {
            nextActivity();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void nextActivity() throws JSONException {
        if (Variables.activities.getBoolean(0)){
            // adsManager is created in onCreate under the same flag 0 check used here.
            adsManager.loadInterstitial();
            final ProgressDialog pd = new ProgressDialog(this);
            pd.setMessage("Please wait....");
            pd.setCanceledOnTouchOutside(false);
            pd.setCancelable(false);
            pd.show();

            Handler handler = new Handler();
            // Runs on the main thread after Variables.loadingTime ms. If the activity was
            // destroyed, it returns early and leaves the dialog and the next screen alone.
            handler.postDelayed(() -> {
                if (isDestroyed()) {
                    return;
                }
                pd.dismiss();
                startActivity(new Intent(getApplicationContext(), OperationSystem.class));
                // The interstitial is requested only after OperationSystem has been started.
                adsManager.showInterstitial();
            },Variables.loadingTime);

        }else {
            startActivity(new Intent(getApplicationContext(), OperationSystem.class));
        }
    }
}
