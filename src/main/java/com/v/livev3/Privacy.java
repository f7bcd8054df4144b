/*
 * Shows the privacy screen and then moves on to Wait. When the config flag at index 6 is true,
 * onCreate builds an AdsManager and fills the banner and native slots. In that case goNext loads
 * an interstitial, holds a non-cancellable progress dialog for Variables.loadingTime milliseconds,
 * starts Wait and then shows the interstitial. When the flag is false, goNext goes straight to
 * Wait. onCreate must pass the restart check before anything reads Variables.
 */
package com.v.livev3;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import org.json.JSONException;

public class Privacy extends AppCompatActivity {

    /**
     * Stays null unless flag 6 was true in onCreate. nextActivity uses it only under the same
     * flag, so both places must keep reading the same index.
     */
    AdsManager adsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning here skips setContentView and every read of Variables.activities, which would
        // be null after the process was killed.
        if (Splash.restartIfConfigLost(this)) {
            return;
        }
        setContentView(R.layout.activity_privacy);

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

    /**
     * The delay gives the interstitial time to load. With loading_time 3 in the config, Splash
     * stores 3000, so the dialog shows for three seconds before Wait opens.
     */
    private void nextActivity() throws JSONException {

        if(Variables.activities.getBoolean(6)){
            adsManager.loadInterstitial();
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait....");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
            new Handler().postDelayed(() -> {
                // The screen may be gone when the delay ends, so the dialog dismissal and
                // navigation are skipped for a destroyed screen.
                if (isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                startActivity(new Intent(getApplicationContext(),Wait.class));
                adsManager.showInterstitial();
            }, Variables.loadingTime);
        }else{
            startActivity(new Intent(getApplicationContext(),Wait.class));
        }

    }

}
