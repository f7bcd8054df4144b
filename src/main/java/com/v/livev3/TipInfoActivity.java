/*
 * Shows one tip. onCreate passes the restart check, then sets up banner and native ads through
 * AdsManager when the flag at index 9 is true. Finally, it puts the title and content extras from
 * the launching intent into two text views.
 */
package com.v.livev3;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import org.json.JSONException;

public class TipInfoActivity extends AppCompatActivity {

    String title, content;

    TextView txtTitle, txtContent;
    AdsManager adsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Splash.restartIfConfigLost(this)) {
            return;
        }
        setContentView(R.layout.activity_tip_info);

        try {
            if (Variables.activities.getBoolean(9)) {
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
        
        // The launching intent must carry extras, because getExtras returns null when it has none
        // and this line would throw. A missing key only yields a null string.
        title = getIntent().getExtras().getString("title");
        content = getIntent().getExtras().getString("content");

        txtTitle = findViewById(R.id.textTitle);
        txtContent = findViewById(R.id.textContent);

        txtTitle.setText(title);
        txtContent.setText(content);
    }
}
