/*
 * Home screen that fills a list with 34 topic titles. Tapping a title passes that exact string to
 * PDF_Opener and closes this screen. A menu icon opens a left-side drawer. Public handlers close
 * the drawer, open the contact screen, confirm before ending the process, open a privacy page or
 * open the app's store listing. The drawer field is assigned only in setNavigationDrawer, which
 * onCreate calls last.
 */
package com.example.productionfacile;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    DrawerLayout dLayout;
    ArrayList<String>  data;
    DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        drawer = findViewById(R.id.drawerLayout);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        NavigationView navigationView = findViewById(R.id.navigation);

        ImageView menuIcon = findViewById(R.id.menu_icon);
        ImageView backIcon = findViewById(R.id.back_icon);

        // The listener reads dLayout only when tapped, and by then setNavigationDrawer below has
        // assigned it, so registering the listener before that call works.
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dLayout.openDrawer(Gravity.LEFT);
            }
        });



        setNavigationDrawer();
    }

    /**
     * Closes the drawer through dLayout, so it depends on setNavigationDrawer having run.
     */
    public void ClickLogo(View view) {
        closeDrawer(dLayout);
    }

    /**
     * Acts only on a drawer open at the left edge; if it is already closed, nothing happens.
     */
    public static void closeDrawer(DrawerLayout drawerLayout){
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)){
            drawerLayout.closeDrawer(Gravity.LEFT);
        }
    }

    public void ClickMessage(View view) {
        redirectactivity(this, Send_email.class);
    }

    /**
     * setFlags replaces any existing flags with FLAG_ACTIVITY_NEW_TASK alone, and the calling
     * activity is not finished.
     */
    private static void redirectactivity(Activity activity, Class aClass) {
        Intent intent = new Intent(activity, aClass);
        intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public void ClickExit(View view) {
        logout(this);
    }

    /**
     * Only the positive button ends anything: it finishes the given activity and then calls
     * System.exit(0) to stop the whole process, while the negative button just dismisses the
     * dialog.
     */
    private void logout(Activity mainActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        builder.setTitle("Quiter");
        builder.setMessage("êtes-vous sûr de vouloir quitter ?");

        builder.setPositiveButton("Oui", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mainActivity.finish();
                System.exit(0);
            }
        });
        builder.setNegativeButton("Non", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    public void Clickpolitique(View view) {
        Intent gotoLink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/"));
        startActivity(gotoLink);
    }

    public void RateMe(View view) {

        try {
            Intent gotoPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            startActivity(gotoPlayStore);
        }catch (ActivityNotFoundException e){
            Intent gotoPlayStoreWeb = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
            startActivity(gotoPlayStoreWeb);
        }
    }




    /**
     * These titles are the keys PDF_Opener compares with equals, so editing one here means
     * matching it there character for character, including case and apostrophe style.
     */
    private void setNavigationDrawer() {
        dLayout = findViewById(R.id.drawerLayout);
        NavigationView navigationView = findViewById(R.id.navigation);
        data= new ArrayList<>();
        data.add("Introduction");
        data.add("Index méthodologique");
        data.add("Le rapport père/fils");
        data.add("L'importance des traditions( la fête d'Achoura)");
        data.add("a force et la violence");
        data.add("Les souvenirs");
        data.add("l’autorité des parents");
        data.add("Le conflit des générations");
        data.add("l'individualisme");
        data.add("La superstition");
        data.add("Le rôle du père au sein de la famille");
        data.add("L'importance des études");
        data.add("La réflexion et l'imitation");
        data.add("La polygamie");
        data.add("Se valoriser par l'appartenance sociale");
        data.add("Le bonheur");
        data.add("Se sacrifier pour ses principes et ses valeurs");
        data.add("La réflexion?");
        data.add("L'héroïsme");
        data.add("Créon ou Antigone?");
        data.add("Antigone ou Ismène?");
        data.add("Enfants/Adultes");
        data.add("Le rôle du livre");
        data.add("Le travail individuel ou en groupe");
        // Differs from l'individualisme above only in its first letter's case; because equals is
        // case-sensitive, the two open different files.
        data.add("L'individualisme");
        data.add("L'euthanasie");
        data.add("La liberté/la loi");
        data.add("Un plaidoyer");
        data.add("L'abolition de la peine de mort");
        data.add("Un plaidoyer pour la peine de mort");
        data.add("Le choix entre les trois oeuvres");
        data.add("Antigone/Créon; Antigone/La nourrice");
        data.add("Les jeunes: droits et devoirs");
        data.add("L'absence des parents");
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, data);
        // Fully qualified because the simple name ListView resolves to this package's own activity
        // class.
        android.widget.ListView listView = findViewById(R.id.list_itemXML);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener((adapterView, view, i, l) -> {

            String value = listView.getItemAtPosition(i).toString();

            Intent intent = new Intent(getBaseContext(), PDF_Opener.class);

            // The key must match the one PDF_Opener reads.
            intent.putExtra("Listviewclickvalue", value);

            startActivity(intent);
            // Finishing removes this screen from the back stack, so the viewer gets back here by
            // starting a new MainActivity.
            finish();


        });
    }

}
