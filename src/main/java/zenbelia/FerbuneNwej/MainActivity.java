/*
 * Shows the launcher screen with its toolbar and starts one of four section activities for each
 * button press; each handler builds an explicit Intent for its own section class.
 */
package zenbelia.FerbuneNwej;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * Launcher screen: one button per section screen, and the parent that their up arrows return to.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, so menus and the title are drawn in it.
        setSupportActionBar(toolbar);
    }

    /**
     * Public with a single View argument, the form a layout onClick attribute needs to bind a
     * handler.
     */
    public void activity1(View view) {
        startActivity(new Intent(MainActivity.this, activity1.class));
    }

    public void activity2(View view) {
        startActivity(new Intent(MainActivity.this, activity2.class));
    }

    public void activity3(View view) {
        startActivity(new Intent(MainActivity.this, activity3.class));
    }

    public void activity4(View view) {
        startActivity(new Intent(MainActivity.this, activity4.class));
    }
}
