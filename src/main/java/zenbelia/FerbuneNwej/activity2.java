/*
 * A second menu screen built the same way: four buttons in an asset font, each opening result with
 * its own string resource. The text travels in the EXTRA_TXT extra and is also written to result's
 * static txt field, which result reads only when the extra is absent. The toolbar carries an up
 * arrow and the shared options menu with exit and information items.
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

public class activity2 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This works only because setSupportActionBar ran just before, and a press on the arrow it
        // turns on reaches onOptionsItemSelected as the home item.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Typeface font1 = Typeface.createFromAsset(getAssets(), "Soz8.ttf");

        // These lookups depend on setContentView having run; an id missing from this layout would
        // give null and fail at the setTypeface calls below.
        final Button b1 = (Button) findViewById(R.id.b1act2);
        final Button b2 = (Button) findViewById(R.id.b2act2);
        final Button b3 = (Button) findViewById(R.id.b3act2);
        final Button b4 = (Button) findViewById(R.id.b4act2);
        b1.setTypeface(font1);
        b2.setTypeface(font1);
        b3.setTypeface(font1);
        b4.setTypeface(font1);
    }

    public void b1act2(View view) {
        String strtext = this.getResources().getString(R.string.b1act2r);
        // The text goes in the Intent, so result still has it after a process restart.
        Intent intent = new Intent(activity2.this, result.class);
        intent.putExtra(result.EXTRA_TXT, strtext);
        startActivity(intent);
        // The shared static field is shown only when result is started without the extra.
        result.txt = strtext;
    }

    /**
     * Same steps as b1act2 with the second string. startActivity returns before result's onCreate
     * runs, so writing result.txt after it still happens before result could read that field.
     */
    public void b2act2(View view) {
        String strtext = this.getResources().getString(R.string.b2act2r);
        Intent intent = new Intent(activity2.this, result.class);
        intent.putExtra(result.EXTRA_TXT, strtext);
        startActivity(intent);
        result.txt = strtext;
    }

    public void b3act2(View view) {
        String strtext = this.getResources().getString(R.string.b3act2r);
        Intent intent = new Intent(activity2.this, result.class);
        intent.putExtra(result.EXTRA_TXT, strtext);
        startActivity(intent);
        result.txt = strtext;
    }

    public void b4act2(View view) {
        String strtext = this.getResources().getString(R.string.b4act2r);
        Intent intent = new Intent(activity2.this, result.class);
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

        // The dialog's title, message and button labels are fixed string literals here rather than
        // resources, so changing them means editing each screen's copy.
        if (item.getItemId() == R.id.exit) {
            AlertDialog.Builder alert_box = new AlertDialog.Builder(this);
            alert_box.setTitle("\u062f\u0647\u200c\u0631\u0643\u0647\u200c\u0648\u062a\u0646");
            alert_box.setIcon(R.drawable.ic_launcher);
            alert_box.setMessage("\u062f\u06b5\u0646\u06cc\u0627\u06cc \u0644\u0647\u200c \u062f\u0647\u200c\u0631\u0686\u0648\u0648\u0646 \u061f\u200c")
                    .setCancelable(false)
                    .setPositiveButton("\u0628\u0647\u200c\u06b5\u06ce",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // This positive button ends the whole app rather than closing
                                    // one screen: the task is sent back, and then the process that
                                    // holds every screen is killed.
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
            Intent intent = new Intent(activity2.this, derbareyapp.class);
            startActivity(intent);
        }
        if (id == R.id.action_about_me) {
            Intent intent = new Intent(activity2.this, derbareymn.class);
            startActivity(intent);
        }


        // Items that none of the checks above match, such as the home arrow, are handled only by
        // the base class; matched items reach it too.
        return super.onOptionsItemSelected(item);
    }
}
