/*
 * A selection screen that leads to NotRobo through androidBtnClick. Index 1 of
 * Variables.activities decides whether onCreate sets up banner and native ads. It also decides
 * whether navigation waits behind a blocking dialog and shows an interstitial, or starts NotRobo
 * at once.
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

public class OperationSystem extends AppCompatActivity {

    AdsManager adsManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Splash.restartIfConfigLost(this)) {
            return;
        }
        // Reached only when restartIfConfigLost returns false, and the flag reads below come after
        // it.
        setContentView(R.layout.activity_operation_system2);

        try {
            if (Variables.activities.getBoolean(1)){
                FrameLayout frameLayout = findViewById(R.id.adMob_native);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.native_admob_layout,null);

                NativeAdLayout fbnativeAdLayout = findViewById(R.id.fan_native);

                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);

                NativeBannerView yandexView = findViewById(R.id.yanDex_native);

                // Assigned only inside this branch, so adsManager exists only when flag 1 was true
                // at creation.
                adsManager = new AdsManager(this);

                LinearLayout adBanner = findViewById(R.id.adBanner);
                adsManager.showBanner(adBanner);
                adsManager.showNative(frameLayout,adView,fbnativeAdLayout,adChoicesContainer,yandexView);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * A JSONException from the flag read is logged, and no screen starts.
     */
    public void androidBtnClick(View view) {
        try {
            nextActivity();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void nextActivity() throws JSONException {
        if (Variables.activities.getBoolean(1)){
            // Loading starts now, and showing is requested after the Variables.loadingTime wait,
            // once NotRobo has been started.
            adsManager.loadInterstitial();
            final ProgressDialog pd = new ProgressDialog(this);
            pd.setMessage("Please wait....");
            pd.setCanceledOnTouchOutside(false);
            pd.setCancelable(false);
            pd.show();

            Handler handler = new Handler();
            // postDelayed runs this on the main looper. An activity destroyed during the wait
            // returns early, so the dialog and the launch are both skipped.
            handler.postDelayed(() -> {
                if (isDestroyed()) {
                    return;
                }
                pd.dismiss();
                startActivity(new Intent(getApplicationContext(), NotRobo.class));
                adsManager.showInterstitial();
            },Variables.loadingTime);

        }else {
            startActivity(new Intent(getApplicationContext(), NotRobo.class));
        }
    }
}
