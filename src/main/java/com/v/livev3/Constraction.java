/*
 * Screen that only inflates activity_constraction and has no state, ads or navigation.
 */
package com.v.livev3;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Constraction extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_constraction);
    }
}
