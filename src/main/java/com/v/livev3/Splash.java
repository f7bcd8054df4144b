/*
 * Fetches the remote JSON config, copies it into the static fields of Variables and picks the
 * first real screen. onCreate decodes the stored URL and calls getData, which sends one Volley GET
 * request. onResponse parses the Tips and Activities arrays, the five ad network blocks and the
 * Config block, then nextActivity routes by the maintenance and redirect flags. Other screens call
 * restartIfConfigLost, which relaunches this screen in a fresh task whenever Variables has lost
 * that state.
 */
package com.v.livev3;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class Splash extends AppCompatActivity {

    String configUrl ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The config URL is stored Base64-encoded.
        byte[] decoded = Base64.decode("aHR0cHM6Ly9hcHBzLmlwc2FsZXR2LmNvbS92bGl2ZS5qc29u",Base64.DEFAULT);
        try {
            configUrl = new String(decoded,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The system property livev3.configUrl, when set, points Splash at another config server.
        getData(System.getProperty("livev3.configUrl", configUrl));

    }

    /**
     * The result arrives later on the main thread through one of the two listeners, so onCreate
     * returns before any navigation happens.
     */
    public void getData(String url){
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Every key is read with a get method, so a missing or mistyped key throws and
                    // lands in the catch below. Fields set before that point keep their new
                    // values, and nextActivity is not called.
                    JSONObject jsonObject = new JSONObject(response) ;

                    Variables.tipsList = jsonObject.getJSONArray("Tips");
                    // Assigned before the ad blocks are read. restartIfConfigLost treats any
                    // non-null value here as proof that the config was loaded.
                    Variables.activities = jsonObject.getJSONArray("Activities");

                    JSONObject ads = jsonObject.getJSONObject("Ads");
                    JSONObject admob = ads.getJSONObject("AdMob");
                    Variables.isAdMob = admob.getBoolean("activated");
                    Variables.adMobBannerId = admob.getString("banner");
                    Variables.adMobNativeId = admob.getString("native");
                    Variables.adMobInterstitialId = admob.getString("interstitial");

                    JSONObject fan = ads.getJSONObject("FAN");
                    Variables.isFan = fan.getBoolean("activated");
                    Variables.fanBannerId = fan.getString("banner");
                    Variables.fanNativeId = fan.getString("native");
                    Variables.fanInterstitialId = fan.getString("interstitial");

                    JSONObject appLovin = ads.getJSONObject("AppLovin");
                    Variables.isAppLovin = appLovin.getBoolean("activated");
                    Variables.appLovinBannerId = appLovin.getString("banner");
                    Variables.appLovinNativeId = appLovin.getString("native");
                    Variables.appLovinInterstitialId = appLovin.getString("interstitial");

                    JSONObject yandex = ads.getJSONObject("Yandex");
                    Variables.isYandex = yandex.getBoolean("activated");
                    Variables.yandexBannerId = yandex.getString("banner");
                    Variables.yandexNativeId = yandex.getString("native");
                    Variables.yandexInterstitialId = yandex.getString("interstitial");

                    JSONObject unity = ads.getJSONObject("Unity");
                    Variables.isUnity = unity.getBoolean("activated");
                    Variables.unityGameId = unity.getString("game_id");
                    Variables.unityBannerId = unity.getString("banner");
                    Variables.unityInterstitialId = unity.getString("interstitial");

                    JSONObject config = jsonObject.getJSONObject("Config");
                    // The config gives seconds and postDelayed needs milliseconds, so a value of 4
                    // is stored as 4000.
                    Variables.loadingTime = config.getInt("loading_time") * 1000;
                    Variables.maintenance = config.getBoolean("maintenance");
                    Variables.redirect = config.getBoolean("redirect");
                    Variables.redirectUrl = config.getString("redirect_url");
                    Variables.officialAppUrl = config.getString("official_appUrl");
                    Variables.moreAppsUrl = config.getString("more_apps");
                    Variables.oneSignal = config.getString("one_signal");
                    nextActivity();


                }catch (JSONException e){
                    Log.e("Error", e.toString());
                    Toast.makeText(getApplicationContext(),"Error", Toast.LENGTH_SHORT).show();
                }

            }
        }, new Response.ErrorListener() {
            // A failed request shows the same "Error" toast and leaves the user on this screen.
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("Error", error.toString());
                Toast.makeText(getApplicationContext(),"Error", Toast.LENGTH_SHORT).show();
            }
        });

        // Each call builds a new request queue for this activity.
        Volley.newRequestQueue(this).add(request);
    }

    private void nextActivity(){

        Intent i = null;
        // Maintenance is checked first, so when both flags are true the maintenance screen wins
        // over the redirect. MainActivity opens only when both flags are false.
        if (Variables.maintenance) {
            i = new Intent(this, Constraction.class);
        }  else if (Variables.redirect){
            // An implicit view intent, so the system picks the app that opens redirectUrl.
            i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(Variables.redirectUrl));
        } else {
            i = new Intent(this, MainActivity.class);
        }
        startActivity(i);
    }

    /**
     * Variables is empty again when the process was killed and a later screen is restored. Then
     * that screen finishes and the task starts over here, which loads the config again.
     */
    static boolean restartIfConfigLost(Activity screen) {
        // activities is the marker because every other screen reads it by index right after this
        // check.
        if (Variables.activities != null) {
            return false;
        }
        // CLEAR_TASK together with NEW_TASK drops the restored stack, so Splash starts as the only
        // screen.
        screen.startActivity(new Intent(screen, Splash.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        screen.finish();
        // True tells the caller to return from onCreate at once.
        return true;
    }
}
