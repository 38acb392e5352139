/*
 * Shows the text picked on a menu screen in a text view drawn with the KHejar.ttf asset font,
 * under a toolbar with the shared options menu. onCreate takes the text from the launching
 * Intent's EXTRA_TXT extra if present, and otherwise from the static txt field, which stays
 * "TextView" until a menu screen writes it. The menu offers the same exit dialog and information
 * screens as the menu screens.
 */
package zenbelia.FerbuneNwej;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * Displays the text that the calling screen put in the Intent's EXTRA_TXT extra.
 */
public class result extends AppCompatActivity {
    /**
     * The menu screens also write this. It lives only in memory and shows only when the Intent
     * has no EXTRA_TXT extra.
     */
    public static String txt = "TextView";

    /** The Intent extra that carries the text to show. */
    public static final String EXTRA_TXT = "txt";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Unlike the menu screens, no up arrow is turned on here, so leaving goes through the back
        // button or the menu.
        setSupportActionBar(toolbar);
        Typeface font1 = Typeface.createFromAsset(getAssets(), "KHejar.ttf");

        // Example: when opened by activity2's second button, the extra holds the b2act2r string
        // and that is shown; when opened without the extra in a freshly started process, txt still
        // holds "TextView" and that is shown.
        final TextView txt2 = (TextView) findViewById(R.id.result);
        // The Intent survives a recreation and a process restart, so the text does too.
        txt2.setText(getIntent().hasExtra(EXTRA_TXT) ? getIntent().getStringExtra(EXTRA_TXT) : txt);
        txt2.setTypeface(font1);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The exit dialog here matches the one on the menu screens: back presses and outside
        // touches cannot cancel it.
        if (item.getItemId() == R.id.exit) {
            AlertDialog.Builder alert_box = new AlertDialog.Builder(this);
            alert_box.setTitle("\u062f\u0647\u200c\u0631\u0643\u0647\u200c\u0648\u062a\u0646");
            alert_box.setIcon(R.drawable.ic_launcher);
            alert_box.setMessage("\u062f\u06b5\u0646\u06cc\u0627\u06cc \u0644\u0647\u200c \u062f\u0647\u200c\u0631\u0686\u0648\u0648\u0646 \u061f\u200c")
                    .setCancelable(false)
                    .setPositiveButton("\u0628\u0647\u200c\u06b5\u06ce",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The task is sent back and the process killed, so every
                                    // screen closes and txt returns to its initial value on the
                                    // next start.
                                    moveTaskToBack(true);
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                    System.exit(1);
                                }
                            })
                    .setNegativeButton("\u0646\u0647\u200c\u062e\u06ce\u0631",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
            AlertDialog alert = alert_box.create();
            alert.show();
        }
        if (id == R.id.action_about_app) {
            Intent intent = new Intent(result.this, derbareyapp.class);
            startActivity(intent);
        }
        if (id == R.id.action_about_me) {
            Intent intent = new Intent(result.this, derbareymn.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }
}
