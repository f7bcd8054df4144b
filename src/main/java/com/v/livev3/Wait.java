/*
 * Shows a waiting animation for seven seconds, then reveals a continue button that leads to Start.
 * onCreate checks the restart condition, sets up ads under flag 6 and starts a CountDownTimer. The
 * timer's onFinish swaps the animation for the button and new text, and onDestroy cancels that
 * timer. goNext then either goes straight to Start or, under the same flag, shows a progress
 * dialog for Variables.loadingTime milliseconds, starts Start and shows an interstitial.
 */
package com.v.livev3;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import org.json.JSONException;

import pl.droidsonroids.gif.GifImageView;

public class Wait extends AppCompatActivity {

    /**
     * Set only under flag 6; nextActivity uses it only under the same flag.
     */
    AdsManager adsManager;
    /**
     * Kept in a field so onDestroy can cancel it.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Splash.restartIfConfigLost(this)) {
            return;
        }
        setContentView(R.layout.activity_wait);

        try {
            if(Variables.activities.getBoolean(6)) {
                FrameLayout admob = findViewById(R.id.adMob_native);
                NativeAdView admobLayout = (NativeAdView) getLayoutInflater().inflate(R.layout.native_admob_layout, null);
                NativeAdLayout fan = findViewById(R.id.fan_native);
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                NativeBannerView yandexNativeAdView = findViewById(R.id.yanDex_native);

                adsManager = new AdsManager( this);
                adsManager.showBanner( findViewById(R.id.adBanner));
                adsManager.showNative(admob, admobLayout, fan, adChoicesContainer, yandexNativeAdView);
                }
        }catch(JSONException e){
            e.printStackTrace();
        }

            final GifImageView gifImageView = findViewById(R.id.connectGif);
            final TextView txt = findViewById(R.id.textwait);
            final Button ContinueBtn = findViewById(R.id.continueBtn);

            // After 7 seconds the animation is hidden and the continue button shown
            countDownTimer = new CountDownTimer(7000,1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    gifImageView.setVisibility(View.GONE);
                    ContinueBtn.setVisibility(View.VISIBLE);
                    txt.setText("Completed Please Continue");
                }
            }.start();

    }

    // The timer holds the views, so it stops with the screen.
    @Override
    protected void onDestroy() {
        // Null when onCreate returned early for a restart, since the timer is never built then.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Public with a View parameter, which is the signature the android:onClick attribute needs.
     */
    public void goNext(View view) {
        try {
            nextActivity();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void nextActivity() throws JSONException {

        if(Variables.activities.getBoolean(6)){
            adsManager.loadInterstitial();
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait....");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
            new Handler().postDelayed(() -> {
                // Skips the dialog dismissal and navigation if the screen was destroyed during the
                // delay.
                if (isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                startActivity(new Intent(getApplicationContext(),Start.class));
                adsManager.showInterstitial();
            }, Variables.loadingTime);
        }else{
            startActivity(new Intent(getApplicationContext(),Start.class));
        }

    }



}
