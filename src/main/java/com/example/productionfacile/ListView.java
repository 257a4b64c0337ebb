/*
 * Activity that only inflates the activity_list_view layout when created and adds no behaviour of
 * its own.
 */
package com.example.productionfacile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ListView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view);
    }

}
