/*
 * Shows a menu screen whose four buttons are drawn in a font loaded from the app's assets, and
 * each button opens the result screen with its own string resource as the text. Every handler
 * passes the text on twice: as the EXTRA_TXT Intent extra, which result reads first, and as
 * result's static txt field, which result uses only as a fallback. The options menu opens an exit
 * dialog or one of two information screens.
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

public class activity1 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity1);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar has to be installed as the action bar before getSupportActionBar is called
        // on the next line, because until then there is no support action bar to configure.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // createFromAsset throws a runtime exception when the named file is missing from assets,
        // which would stop the screen from opening; one Typeface object serves all four buttons.
        Typeface font1 = Typeface.createFromAsset(getAssets(), "Soz8.ttf");

        final Button b1 = (Button) findViewById(R.id.b1act1);
        final Button b2 = (Button) findViewById(R.id.b2act1);
        final Button b3 = (Button) findViewById(R.id.b3act1);
        final Button b4 = (Button) findViewById(R.id.b4act1);
        b1.setTypeface(font1);
        b2.setTypeface(font1);
        b3.setTypeface(font1);
        b4.setTypeface(font1);
    }

    /**
     * A public void method taking a View is the shape the platform needs for a click handler named
     * in a layout's onClick attribute, so renaming it must be matched in any layout that names it.
     */
    public void b1act1(View view) {
        String strtext = this.getResources().getString(R.string.b1act1r);
        // result takes its text from the Intent's EXTRA_TXT extra, which the system keeps when it
        // restores the screen in a new process.
        Intent intent = new Intent(activity1.this, result.class);
        intent.putExtra(result.EXTRA_TXT, strtext);
        startActivity(intent);
        // The shared static field is shown only when result is started without the extra.
        result.txt = strtext;
    }

    public void b2act1(View view) {
        String strtext = this.getResources().getString(R.string.b2act1r);
        Intent intent = new Intent(activity1.this, result.class);
        intent.putExtra(result.EXTRA_TXT, strtext);
        startActivity(intent);
        result.txt = strtext;
    }

    public void b3act1(View view) {
        String strtext = this.getResources().getString(R.string.b3act1r);
        Intent intent = new Intent(activity1.this, result.class);
        intent.putExtra(result.EXTRA_TXT, strtext);
        startActivity(intent);
        result.txt = strtext;
    }

    public void b4act1(View view) {
        String strtext = this.getResources().getString(R.string.b4act1r);
        Intent intent = new Intent(activity1.this, result.class);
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

        // The dialog is built fresh on each selection, and setCancelable(false) keeps back presses
        // and outside touches from closing it, so only its two buttons do.
        if (item.getItemId() == R.id.exit) {
            AlertDialog.Builder alert_box = new AlertDialog.Builder(this);
            alert_box.setTitle("\u062f\u0647\u200c\u0631\u0643\u0647\u200c\u0648\u062a\u0646");
            alert_box.setIcon(R.drawable.ic_launcher);
            alert_box.setMessage("\u062f\u06b5\u0646\u06cc\u0627\u06cc \u0644\u0647\u200c \u062f\u0647\u200c\u0631\u0686\u0648\u0648\u0646 \u061f\u200c")
                    .setCancelable(false)
                    .setPositiveButton("\u0628\u0647\u200c\u06b5\u06ce",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Moving the task to the background and then killing this
                                    // app's own process ends every open screen at once, not just
                                    // this one, and wipes in-memory state such as result.txt.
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
            Intent intent = new Intent(activity1.this, derbareyapp.class);
            startActivity(intent);
        }
        if (id == R.id.action_about_me) {
            Intent intent = new Intent(activity1.this, derbareymn.class);
            startActivity(intent);
        }


        // Every item, handled above or not, is still passed to the base class, and its answer is
        // returned; that is also where a press on the up arrow turned on in onCreate arrives.
        return super.onOptionsItemSelected(item);
    }
}
