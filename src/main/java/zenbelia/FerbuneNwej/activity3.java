/*
 * A third menu screen: four buttons styled with the Soz8.ttf asset font, each sending its own
 * string resource to result. The EXTRA_TXT Intent extra is what result shows, and the static
 * result.txt written afterwards matters only if result is started without that extra. Exit and two
 * information screens are reached through the shared options menu.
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

public class activity3 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById call below needs this layout set first, or it finds nothing.
        setContentView(R.layout.activity3);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The font file is read again every time onCreate runs, and a missing file throws so the
        // screen fails to open.
        Typeface font1 = Typeface.createFromAsset(getAssets(), "Soz8.ttf");

        final Button b1 = (Button) findViewById(R.id.b1act3);
        final Button b2 = (Button) findViewById(R.id.b2act3);
        final Button b3 = (Button) findViewById(R.id.b3act3);
        final Button b4 = (Button) findViewById(R.id.b4act3);
        b1.setTypeface(font1);
        b2.setTypeface(font1);
        b3.setTypeface(font1);
        b4.setTypeface(font1);
    }

    public void b1act3(View view) {
        // The string is read through the current resources, so it follows the device's language
        // wherever alternative string resources are provided.
        String strtext = this.getResources().getString(R.string.b1act3r);
        // The text goes in the Intent, so result still has it after a process restart.
        Intent intent = new Intent(activity3.this, result.class);
        intent.putExtra(result.EXTRA_TXT, strtext);
        startActivity(intent);
        // The shared static field is shown only when result is started without the extra.
        result.txt = strtext;
    }

    public void b2act3(View view) {
        String strtext = this.getResources().getString(R.string.b2act3r);
        Intent intent = new Intent(activity3.this, result.class);
        intent.putExtra(result.EXTRA_TXT, strtext);
        startActivity(intent);
        result.txt = strtext;
    }

    /**
     * The extra is stored before startActivity because the Intent's contents are handed to the
     * system at that call, and changes made afterwards would not reach result.
     */
    public void b3act3(View view) {
        String strtext = this.getResources().getString(R.string.b3act3r);
        Intent intent = new Intent(activity3.this, result.class);
        intent.putExtra(result.EXTRA_TXT, strtext);
        startActivity(intent);
        result.txt = strtext;
    }

    public void b4act3(View view) {
        String strtext = this.getResources().getString(R.string.b4act3r);
        Intent intent = new Intent(activity3.this, result.class);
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

        // The three checks are separate ifs rather than else-ifs, but a menu item has exactly one
        // id, so at most one of them runs.
        if (item.getItemId() == R.id.exit) {
            AlertDialog.Builder alert_box = new AlertDialog.Builder(this);
            alert_box.setTitle("\u062f\u0647\u200c\u0631\u0643\u0647\u200c\u0648\u062a\u0646");
            alert_box.setIcon(R.drawable.ic_launcher);
            alert_box.setMessage("\u062f\u06b5\u0646\u06cc\u0627\u06cc \u0644\u0647\u200c \u062f\u0647\u200c\u0631\u0686\u0648\u0648\u0646 \u061f\u200c")
                    .setCancelable(false)
                    .setPositiveButton("\u0628\u0647\u200c\u06b5\u06ce",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Sending the task to the back first takes the app out of the
                                    // foreground before its process is killed, which ends all its
                                    // screens together.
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
            Intent intent = new Intent(activity3.this, derbareyapp.class);
            startActivity(intent);
        }
        if (id == R.id.action_about_me) {
            Intent intent = new Intent(activity3.this, derbareymn.class);
            startActivity(intent);
        }

        // Every item still goes to the base class afterwards, which is where a press on the up
        // arrow is handled.
        return super.onOptionsItemSelected(item);
    }

}
