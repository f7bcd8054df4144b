/*
 * A form screen whose one field is filled from a date picker. Tapping the field opens a
 * DatePickerDialog seeded from myCalendar, and the chosen date is written back into myCalendar and
 * shown as text. goNext then moves on to MaleOrFemal. Index 3 of Variables.activities gates both
 * the ads and the delayed, interstitial-backed navigation, and adsManager is created under the
 * same check.
 */
package com.v.livev3;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;

public class Birthday extends AppCompatActivity {

    EditText birthday;
    /**
     * Starts at the moment of creation, so the first picker opens on today. Each pick overwrites
     * only year, month and day, so later pickers reopen on the last chosen date.
     */
    final Calendar myCalendar = Calendar.getInstance();
    AdsManager adsManager;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Splash.restartIfConfigLost(this)) {
            return;
        }
        setContentView(R.layout.activity_birthday);

        try {
            // A missing index or a non-boolean value throws JSONException, which the catch below
            // only logs, and the screen then gets no ads.
            if (Variables.activities.getBoolean(3)){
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


        birthday = findViewById(R.id.birthday);




        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                // monthOfYear arrives zero-based, the same as Calendar.MONTH, so it is stored
                // unchanged: picking 7 May 1990 stores YEAR 1990, MONTH 4, DAY_OF_MONTH 7.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
               updateLabel();

            }

        };

        birthday.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                new DatePickerDialog(Birthday.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();



            }

        });


    }


    /**
     * Renders myCalendar as two-digit month, day and year, so the 7 May 1990 example becomes
     * 05/07/90. Locale.US keeps the output the same on any device locale.
     */
    private void updateLabel() {


        String myFormat = "MM/dd/yy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);



        birthday.setText(sdf.format(myCalendar.getTime()));

    }


    public void goNext(View view) {
        try {
            nextActivity();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void nextActivity() throws JSONException {
        if (Variables.activities.getBoolean(3)){
            adsManager.loadInterstitial();
            final ProgressDialog pd = new ProgressDialog(this);
            pd.setMessage("Please wait....");
            pd.setCanceledOnTouchOutside(false);
            pd.setCancelable(false);
            pd.show();

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                // If the activity was destroyed during the delay, this returns without dismissing
                // the dialog or launching the next screen.
                if (isDestroyed()) {
                    return;
                }
                pd.dismiss();
                startActivity(new Intent(getApplicationContext(), MaleOrFemal.class));
                // Called after startActivity, so the interstitial is requested once MaleOrFemal
                // has been launched.
                adsManager.showInterstitial();
            },Variables.loadingTime);

        }else {
            startActivity(new Intent(getApplicationContext(), MaleOrFemal.class));
        }
    }
}
