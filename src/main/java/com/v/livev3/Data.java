/*
 * Lists tips from Variables.tipsList in a RecyclerView and opens TipInfoActivity with the tapped
 * tip's text in the extras "title" and "content". The adapter reads each tip as a JSON object by
 * position. It is a non-static inner class so its row listeners can call the activity's
 * nextActivity. Index 8 of Variables.activities decides whether ads are set up and whether the
 * launch waits behind a dialog and an interstitial.
 */
package com.v.livev3;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Data extends AppCompatActivity {
    AdsManager adsManager;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Splash.restartIfConfigLost(this)) {
            return;
        }
        setContentView(R.layout.activity_data);

        try {
            // Index 8 is this screen's flag. If it is absent or not a boolean, the exception below
            // is logged and no ads are set up.
            if (Variables.activities.getBoolean(8)){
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





        RecyclerView tipsRecycler = findViewById(R.id.recyclerTips);
        // set up the RecyclerView
        tipsRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps a reference to this array, so its length decides how many rows appear.
        MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(this, Variables.tipsList);
        tipsRecycler.setAdapter(adapter);



    }

    /**
     * Takes the tip text from the tapped row. Both branches put the same two extras: one at once,
     * the other after Variables.loadingTime milliseconds behind a non-cancelable dialog.
     */
    private void nextActivity(String title,String tipContent) throws JSONException {
        if (Variables.activities.getBoolean(8)){
            adsManager.loadInterstitial();
            final ProgressDialog pd = new ProgressDialog(this);
            pd.setMessage("Please wait....");
            pd.setCanceledOnTouchOutside(false);
            pd.setCancelable(false);
            pd.show();

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                // Stops here if the activity was destroyed during the delay, so neither the dialog
                // nor the launch touches it.
                if (isDestroyed()) {
                    return;
                }
                pd.dismiss();
                Intent intent = new Intent(this, TipInfoActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("content", tipContent);

                startActivity(intent);
                adsManager.showInterstitial();
            },Variables.loadingTime);

        }else {
            Intent intent = new Intent(this, TipInfoActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("content", tipContent);
            startActivity(intent);
        }
    }


   public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {

        /**
         * One JSON object per row, each expected to carry the string keys "title" and "content".
         */
        private JSONArray mData;
        private LayoutInflater mInflater;





        MyRecyclerViewAdapter(Context context, JSONArray data) {
            this.mInflater = LayoutInflater.from(context);
            this.mData = data;
        }
                @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself. The parent is
            // still passed so the row's layout params apply.
            View view = mInflater.inflate(R.layout.tip_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {


            try {
                // If the element is missing or lacks either key, getString throws, and the catch
                // leaves this bind with no title text and no click listener.
                JSONObject object = mData.getJSONObject(position);
                String tipTitle = object.getString("title");
                String tipContent = object.getString("content");
                holder.tipTitle.setText(tipTitle);

                // The whole row is the click target. It sends the title and content read for this
                // position at bind time.
                holder.btnTip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        try {
                            nextActivity(tipTitle,tipContent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }




        }


        @Override
        public int getItemCount() {
            // Equals the array length, so an empty tips list shows no rows.
            return mData.length();
        }


        public class ViewHolder extends RecyclerView.ViewHolder  {
            RelativeLayout btnTip;
            TextView tipTitle;

            public ViewHolder(View itemView) {
                super(itemView);
                btnTip = itemView.findViewById(R.id.tipItem);
                tipTitle = itemView.findViewById(R.id.tipTitle);
            }


        }


    }


}
