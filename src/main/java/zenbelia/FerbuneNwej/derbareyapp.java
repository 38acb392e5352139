/*
 * Shows one text screen under a toolbar, drawing its text view in the KHejar.ttf asset font;
 * unlike the other screens it adds neither an up arrow nor an options menu.
 */
package zenbelia.FerbuneNwej;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

public class derbareyapp extends AppCompatActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.derbareyapp);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Typeface font1 = Typeface.createFromAsset(getAssets(), "KHejar.ttf");

        final TextView txt = (TextView) findViewById(R.id.derbareyapp);
        txt.setTypeface(font1);
    }
}
