/*
 * Shows the start screen, offers a star rating dialog and then moves on to Data. The config flag
 * at index 7 decides whether onCreate builds an AdsManager with banner and native slots. The same
 * flag decides whether goNext waits Variables.loadingTime milliseconds behind a progress dialog
 * and shows an interstitial after starting Data. The rating dialog opens once per onCreate and
 * again on each rateBtn call. ratingValue carries the chosen stars from the bar listener to the OK
 * button.
 */
package com.v.livev3;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import org.json.JSONException;

public class Start extends AppCompatActivity {

    /**
     * Written only by the bar listener and read only by the OK button of the dialog that is
     * currently shown.
     */
    private float ratingValue;
    /**
     * Non-null only when flag 7 was true in onCreate, which matches the check in nextActivity.
     */
    AdsManager adsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Splash.restartIfConfigLost(this)) {
            return;
        }
        setContentView(R.layout.activity_start);

        try {
            if(Variables.activities.getBoolean(7)) {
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
        // Runs after the restart check, so a screen sent back to Splash never opens the dialog.
        showRateDialog();

    }

    public void showRateDialog(){
        // Each dialog opens on an untouched bar, so ratingValue starts again from 0.
        ratingValue = 0;
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final LinearLayout linearLayout = new LinearLayout(this);
        final RatingBar rating = new RatingBar(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0,24,0,0);
        rating.setLayoutParams(params);
        rating.setNumStars(5);
        // A step size of 1 keeps values whole, so ratingValue is always 0 to 5.
        rating.setStepSize(1);
        linearLayout.addView(rating);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER);
        builder.setTitle("Add Rating: ");
        builder.setView(linearLayout);
        rating.setOnRatingBarChangeListener((ratingBar, v, b) -> {
            ratingValue = v;
            System.out.println("Rated val:" + v);
        });

        // Ratings of 3 stars or more are sent to the store page
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            // For example, 3 stars opens the store page for this package, while 2 stars or an
            // untouched bar (0) only shows the thank-you toast.
            if(ratingValue>=3) {
                final String appPackageName = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }else {
                Toast.makeText(getBaseContext(), "Thank you.", Toast.LENGTH_SHORT).show();
            }
            dialog.dismiss();
        }).setNegativeButton("Cancel", (dialog, which) -> {
            dialog.cancel();
        });

        builder.create();
        builder.show();
    }

    public void goNext(View view) {

        try {
            nextActivity();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Public with a View parameter, which is the signature the android:onClick attribute needs;
     * goNext uses the same signature.
     */
    public void rateBtn(View view) {
        showRateDialog();
    }

    private void nextActivity() throws JSONException {

        // Must match the index checked in onCreate, or adsManager is null here.
        if(Variables.activities.getBoolean(7)){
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
                startActivity(new Intent(getApplicationContext(),Data.class));
                adsManager.showInterstitial();
            }, Variables.loadingTime);
        }else{
            startActivity(new Intent(getApplicationContext(),Data.class));
        }

    }
    
}
