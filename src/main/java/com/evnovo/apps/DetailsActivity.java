/*
 * Shows one catalog entry received through Intent extras keyed by the App constants, and links to
 * the entry's market page from a button. onCreate rebuilds the entry into the app field and fills
 * the views from it. The button's listener reads url_market from that same field later.
 */
package com.evnovo.apps;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class DetailsActivity extends Activity {
	
	App app;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        Intent intent = getIntent();
        
		// apk is not read back from the Intent, so it stays null here even when the sender
		// included it.
		app = new App();
		app.name = intent.getStringExtra(App.NAME);
		app.logo = intent.getStringExtra(App.LOGO);
		app.version = intent.getStringExtra(App.VERSION);
		app.required_os = intent.getStringExtra(App.REQUIRED_OS);
		app.size = intent.getStringExtra(App.SIZE);
		app.url = intent.getStringExtra(App.URL);
		app.url_market = intent.getStringExtra(App.URL_MARKET);
		app.description = intent.getStringExtra(App.DESCRIPTION);
        
        ImageView iv_logo = findViewById(R.id.iv_logo);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_version = findViewById(R.id.tv_version);
        TextView tv_required_os = findViewById(R.id.tv_required_os);
        TextView tv_description = findViewById(R.id.tv_description);
    	
        // The logo is requested at the same 40 by 40 size as in the grid cell.
        BitmapManager.INSTANCE.loadBitmap(app.logo, iv_logo, 40, 40);
        tv_title.setText(app.name);
        tv_version.setText(app.version);
        tv_required_os.setText(app.required_os);
        tv_description.setText(app.description);
        
        ImageButton btn_go_to_market = findViewById(R.id.btn_go_to_market);
        // Opens url_market with ACTION_VIEW. If no installed activity handles that URI, the
        // ActivityNotFoundException is caught and a toast is shown instead of crashing.
        btn_go_to_market.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse(app.url_market);
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				try {
					startActivity(goToMarket);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(DetailsActivity.this, "No market app found.", Toast.LENGTH_LONG).show();
				}
			}
		});
    }
    
}
