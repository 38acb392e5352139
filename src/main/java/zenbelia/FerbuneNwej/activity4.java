/*
 * A fourth menu screen with only three buttons, each drawn in the Soz8.ttf asset font and each
 * opening result with its own string resource. Handlers pass the text as the EXTRA_TXT extra,
 * which result shows, and also store it in result's static txt field as result's fallback. The
 * toolbar gives an up arrow and the same exit and information menu as the other screens.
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
import android.view.View;
import android.widget.Button;

public class activity4 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity4);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns this toolbar here because it was just installed as the
        // action bar on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Typeface font1 = Typeface.createFromAsset(getAssets(), "Soz8.ttf");

        // This layout's buttons are looked up only through b3act4, and the handlers below likewise
        // stop at the third string, b3act4r.
        final Button b1 = (Button) findViewById(R.id.b1act4);
        final Button b2 = (Button) findViewById(R.id.b2act4);
        final Button b3 = (Button) findViewById(R.id.b3act4);
        b1.setTypeface(font1);
        b2.setTypeface(font1);
        b3.setTypeface(font1);
    }

    public void b1act4(View view) {
        // Mirrors the other screens' handlers: this screen's first string goes out as the extra
        // and also into result.txt.
        String strtext = this.getResources().getString(R.string.b1act4r);
        // The text goes in the Intent, so result still has it after a process restart.
        Intent intent = new Intent(activity4.this, result.class);
        intent.putExtra(result.EXTRA_TXT, strtext);
        startActivity(intent);
        // The shared static field is shown only when result is started without the extra.
        result.txt = strtext;
    }

    public void b2act4(View view) {
        String strtext = this.getResources().getString(R.string.b2act4r);
        Intent intent = new Intent(activity4.this, result.class);
        intent.putExtra(result.EXTRA_TXT, strtext);
        startActivity(intent);
        result.txt = strtext;
    }

    /**
     * result.txt is written after startActivity, yet that still comes before result's onCreate,
     * which runs only once this click handler has returned.
     */
    public void b3act4(View view) {
        String strtext = this.getResources().getString(R.string.b3act4r);
        Intent intent = new Intent(activity4.this, result.class);
        intent.putExtra(result.EXTRA_TXT, strtext);
        startActivity(intent);
        result.txt = strtext;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Choosing exit shows a confirmation dialog that back presses and outside touches cannot
        // dismiss, so the user must pick one of its two buttons.
        if (item.getItemId() == R.id.exit) {
            AlertDialog.Builder alert_box = new AlertDialog.Builder(this);
            alert_box.setTitle("\u062f\u0647\u200c\u0631\u0643\u0647\u200c\u0648\u062a\u0646");
            alert_box.setIcon(R.drawable.ic_launcher);
            alert_box.setMessage("\u062f\u06b5\u0646\u06cc\u0627\u06cc \u0644\u0647\u200c \u062f\u0647\u200c\u0631\u0686\u0648\u0648\u0646 \u061f\u200c")
                    .setCancelable(false)
                    .setPositiveButton("\u0628\u0647\u200c\u06b5\u06ce",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Confirming ends the app outright: the task goes to the
                                    // background, and the process holding every screen, with all
                                    // static state, is killed.
                                    moveTaskToBack(true);
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                    System.exit(1);
                                }
                            })
                    .setNegativeButton("\u0646\u0647\u200c\u062e\u06ce\u0631",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Declining just closes the dialog and leaves this screen as
                                    // it was.
                                    dialog.cancel();
                                }
                            });
            AlertDialog alert = alert_box.create();
            alert.show();
        }
        if (id == R.id.action_about_app) {
            Intent intent = new Intent(activity4.this, derbareyapp.class);
            startActivity(intent);
        }
        if (id == R.id.action_about_me) {
            Intent intent = new Intent(activity4.this, derbareymn.class);
            startActivity(intent);
        }
        // The base class sees every item after these checks, and only it handles the up arrow.
        return super.onOptionsItemSelected(item);
    }

}
