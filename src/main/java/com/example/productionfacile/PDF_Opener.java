/*
 * Shows a bundled PDF and a banner ad, choosing the file from the title passed in the
 * Listviewclickvalue extra. onCreate sets up the layout, ad and back icon, then runs a chain of
 * independent equals checks against that title. Because the 34 titles are distinct, at most one
 * load call fires. Introduction and Index méthodologique have their own file names, while the
 * other 32 titles map in list order to Sujet1.pdf through Sujet32.pdf. A title with no matching
 * branch leaves the viewer empty.
 */
package com.example.productionfacile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class PDF_Opener extends AppCompatActivity {
    PDFView mypdfViewer;
    private  AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_p_d_f__opener);
        mypdfViewer = findViewById(R.id.pdfViewer);

        ImageView backIcon = findViewById(R.id.back_icon);
        // Initializes the Mobile Ads SDK with the application id before the banner's first
        // request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000" );
        mAdView = findViewById(R.id.adView);
        // A default request with no extras, loaded into the banner from the layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainActivity finished itself when it opened this screen, so a new one is started
                // here and this viewer is then finished.
                Intent intent = new Intent(PDF_Opener.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // The activity must be started with this extra; without it getStringExtra returns null and
        // the first equals call throws NullPointerException.
        String getfilefromListviewmethode = getIntent().getStringExtra("Listviewclickvalue");
        // Separate ifs rather than else-if, so every check runs even after a match; matching is
        // exact and case-sensitive.
        if (getfilefromListviewmethode.equals("Introduction")){
            // fromAsset reads the named file from the app's assets, and load renders it into the
            // view.
            mypdfViewer.fromAsset("Introduction.pdf").load();

        }


        if (getfilefromListviewmethode.equals("Index méthodologique")){
            mypdfViewer.fromAsset("méthodologique.pdf").load();

        }

        // From here, the title at list position i (counting from 0) opens Sujet(i-1).pdf; for
        // example, Le bonheur at position 15 opens Sujet14.pdf.
        if (getfilefromListviewmethode.equals("Le rapport père/fils")){
            mypdfViewer.fromAsset("Sujet1.pdf").load();

        }

        if (getfilefromListviewmethode.equals("L'importance des traditions( la fête d'Achoura)")){
            mypdfViewer.fromAsset("Sujet2.pdf").load();

        }

        if (getfilefromListviewmethode.equals("a force et la violence")){
            mypdfViewer.fromAsset("Sujet3.pdf").load();

        }

        if (getfilefromListviewmethode.equals("Les souvenirs")){
            mypdfViewer.fromAsset("Sujet4.pdf").load();

        }

        // Uses the typographic apostrophe ’, as its list entry does; a plain ' would not match.
        if (getfilefromListviewmethode.equals("l’autorité des parents")){
            mypdfViewer.fromAsset("Sujet5.pdf").load();

        }

        if (getfilefromListviewmethode.equals("Le conflit des générations")){
            mypdfViewer.fromAsset("Sujet6.pdf").load();

        }

        // Lowercase l; the capitalised L'individualisme further down is a different title and
        // opens Sujet23.pdf.
        if (getfilefromListviewmethode.equals("l'individualisme")){
            mypdfViewer.fromAsset("Sujet7.pdf").load();

        }

        if (getfilefromListviewmethode.equals("La superstition")){
            mypdfViewer.fromAsset("Sujet8.pdf").load();

        }



        if (getfilefromListviewmethode.equals("Le rôle du père au sein de la famille")){
            mypdfViewer.fromAsset("Sujet9.pdf").load();

        }

        if (getfilefromListviewmethode.equals("L'importance des études")){
            mypdfViewer.fromAsset("Sujet10.pdf").load();

        }

        if (getfilefromListviewmethode.equals("La réflexion et l'imitation")){
            mypdfViewer.fromAsset("Sujet11.pdf").load();

        }

        if (getfilefromListviewmethode.equals("La polygamie")){
            mypdfViewer.fromAsset("Sujet12.pdf").load();

        }

        if (getfilefromListviewmethode.equals("Se valoriser par l'appartenance sociale")){
            mypdfViewer.fromAsset("Sujet13.pdf").load();

        }

        if (getfilefromListviewmethode.equals("Le bonheur")){
            mypdfViewer.fromAsset("Sujet14.pdf").load();

        }

        if (getfilefromListviewmethode.equals("Se sacrifier pour ses principes et ses valeurs")){
            mypdfViewer.fromAsset("Sujet15.pdf").load();

        }

        // Distinct from La réflexion et l'imitation, which opens Sujet11, because equals compares
        // whole strings, not prefixes.
        if (getfilefromListviewmethode.equals("La réflexion?")){
            mypdfViewer.fromAsset("Sujet16.pdf").load();

        }

        if (getfilefromListviewmethode.equals("L'héroïsme")){
            mypdfViewer.fromAsset("Sujet17.pdf").load();

        }

        if (getfilefromListviewmethode.equals("Créon ou Antigone?")){
            mypdfViewer.fromAsset("Sujet18.pdf").load();

        }

        if (getfilefromListviewmethode.equals("Antigone ou Ismène?")){
            mypdfViewer.fromAsset("Sujet19.pdf").load();

        }

        if (getfilefromListviewmethode.equals("Enfants/Adultes")){
            mypdfViewer.fromAsset("Sujet20.pdf").load();

        }

        if (getfilefromListviewmethode.equals("Le rôle du livre")){
            mypdfViewer.fromAsset("Sujet21.pdf").load();

        }
        if (getfilefromListviewmethode.equals("Le travail individuel ou en groupe")){
            mypdfViewer.fromAsset("Sujet22.pdf").load();

        }

        if (getfilefromListviewmethode.equals("L'individualisme")){
            mypdfViewer.fromAsset("Sujet23.pdf").load();

        }

        if (getfilefromListviewmethode.equals("L'euthanasie")){
            mypdfViewer.fromAsset("Sujet24.pdf").load();

        }

        if (getfilefromListviewmethode.equals("La liberté/la loi")){
            mypdfViewer.fromAsset("Sujet25.pdf").load();

        }
        if (getfilefromListviewmethode.equals("Un plaidoyer")){
            mypdfViewer.fromAsset("Sujet26.pdf").load();

        }

        if (getfilefromListviewmethode.equals("L'abolition de la peine de mort")){
            mypdfViewer.fromAsset("Sujet27.pdf").load();

        }
        if (getfilefromListviewmethode.equals("Un plaidoyer pour la peine de mort")){
            mypdfViewer.fromAsset("Sujet28.pdf").load();

        }
        if (getfilefromListviewmethode.equals("Le choix entre les trois oeuvres")){
            mypdfViewer.fromAsset("Sujet29.pdf").load();

        }
        if (getfilefromListviewmethode.equals("Antigone/Créon; Antigone/La nourrice")){
            mypdfViewer.fromAsset("Sujet30.pdf").load();

        }
        if (getfilefromListviewmethode.equals("Les jeunes: droits et devoirs")){
            mypdfViewer.fromAsset("Sujet31.pdf").load();

        }
        if (getfilefromListviewmethode.equals("L'absence des parents")){
            // Last of the 34 titles; a new list entry needs its own branch here, or tapping it
            // shows an empty viewer.
            mypdfViewer.fromAsset("Sujet32.pdf").load();

        }


    }
}
