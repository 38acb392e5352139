package zenbelia.FerbuneNwej;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

/**
 * About-me text screen, built the way derbareyapp is: no up button and no options menu.
 */
public class derbareymn extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.derbareymn);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Typeface font1 = Typeface.createFromAsset(getAssets(), "KHejar.ttf");

        final TextView txt = (TextView) findViewById(R.id.derbareymn);
        txt.setTypeface(font1);
    }
}
