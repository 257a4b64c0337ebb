/*
 * Contact form that turns the recipient, subject and message fields into a mailto request for
 * another app to handle. A back icon starts MainActivity and finishes this screen.
 */
package com.example.productionfacile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class Send_email extends AppCompatActivity {

    EditText msTo, mssubject, msmessage;
    Button btsend;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_email);
        msTo = findViewById(R.id.ms_to);
        mssubject = findViewById(R.id.ms_subject);
        msmessage = findViewById(R.id.ms_message);
        btsend = findViewById(R.id.bt_send);
        ImageView backIcon = findViewById(R.id.back_icon);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Send_email.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        btsend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fields are read at tap time, so the latest edits are what get sent.
                String sto=msTo.getText().toString();
                String ssubject=mssubject.getText().toString();
                String smessage=msmessage.getText().toString();
                // The recipient text is appended unchanged after mailto:, so an empty field gives
                // just mailto:. Subject and body travel as EXTRA_SUBJECT and EXTRA_TEXT extras,
                // not in the URI.
                Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"+sto));
                intent.putExtra(Intent.EXTRA_SUBJECT, ssubject);
                intent.putExtra(Intent.EXTRA_TEXT, smessage);
                startActivity(intent);
            }
        });

    }
}
