/*
 * Shows the catalog as a grid of tappable logo-and-name cells and opens a details screen for the
 * tapped entry. onCreate derives the column count from the screen width and starts LoadAppsTask
 * only when a network connection is up. read_app_list fetches and parses the list into app_list.
 * layout turns a list into rows of cells, and each cell's AppClickListener looks its entry up in
 * app_list by position, so clicks do nothing while app_list is null.
 */
package com.evnovo.apps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class AppsActivity extends Activity {
	
	final static String app_list_url = "http://catalog.example/entries";
	/**
	 * Number of grid columns: one per 256 pixels of screen width, set in onCreate.
	 */
	int n_columns;
	/**
	 * Parsed catalog. It stays null until read_app_list gets an HTTP 200 response, and it is
	 * indexed by the positions handed to AppClickListener.
	 */
	List<App> app_list;
	
	/**
	 * Builds one cell: the logo, loaded through BitmapManager at 40 by 40, stacked above the
	 * centered entry name.
	 */
	private LinearLayout app_layout(App app){
		LinearLayout ll = new LinearLayout(this);
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.setPadding(10, 10, 10, 10);
		ImageView iv_logo = new ImageView(this);
		BitmapManager.INSTANCE.loadBitmap(app.logo, iv_logo, 40, 40);
		TextView tv_app_name = new TextView(this);
		tv_app_name.setText(app.name);
		tv_app_name.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		iv_logo.setAdjustViewBounds(true);
		ll.addView(iv_logo, p);
		ll.addView(tv_app_name);
		return ll;
	}
	
	/**
	 * Returns true only when an active network exists and reports itself both available and
	 * connected. No active network counts as unavailable.
	 */
	public static boolean isNetworkAvailable(Context ctx) {
	    ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo active_network_info = cm.getActiveNetworkInfo();
	    boolean isAvailable = false;
	    if (active_network_info != null && active_network_info.isAvailable() && active_network_info.isConnected()) {
	           isAvailable = true;
	    }
	    return isAvailable;
	}
	
	/**
	 * The cell at row j, column i shows apps[j * n_columns + i], so with 3 columns the entry at
	 * index 7 sits in row 2, column 1. With 7 apps and 3 columns, n_rows = 1 + 7/3 = 3, and the
	 * last row holds one app and two blank cells. Every cell has weight 1, so the columns share
	 * the row width equally. n_columns must be above zero.
	 */
	final LinearLayout layout(List<App> apps, int n_columns){
		LinearLayout ll_main = new LinearLayout(this);
		ll_main.setOrientation(LinearLayout.VERTICAL);
		int n_rows = 1 + apps.size()/n_columns;
		for(int j = 0; j < n_rows; j++){
			LinearLayout ll_row = new LinearLayout(this);
			for(int i = 0; i < n_columns; i++){
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
				lp.weight = 1;
				int index = j * n_columns + i;
				if (index < apps.size()){
					App app = apps.get(index);
					LinearLayout app_layout = app_layout(app);
					// The listener keeps only the index, so the entry is read from app_list at
					// click time rather than at layout time.
					app_layout.setOnClickListener(new AppClickListener(index));
					ll_row.addView(app_layout, lp);
				}else{
					// empty cell keeps the columns aligned in the last row
					ll_row.addView(new LinearLayout(this), lp);
				}
			}
			ll_main.addView(ll_row);
		}
		return ll_main;
	}

	/**
	 * Copies each field of the clicked entry into an Intent extra under the App key constants and
	 * starts DetailsActivity. APK is added only when it is non-null.
	 */
	class AppClickListener implements OnClickListener{

		int app_index;
		
		public AppClickListener(int app_index) {
			this.app_index = app_index;
		}

		@Override
		public void onClick(View v) {
			if (app_list != null){
				App app = app_list.get(app_index);
				Intent intent = new Intent(AppsActivity.this, DetailsActivity.class);
				intent.putExtra(App.NAME, app.name);
				intent.putExtra(App.VERSION, app.version);
				intent.putExtra(App.REQUIRED_OS, app.required_os);
				intent.putExtra(App.SIZE, app.size);
				intent.putExtra(App.URL, app.url);
				intent.putExtra(App.URL_MARKET, app.url_market);
				intent.putExtra(App.LOGO, app.logo);
				intent.putExtra(App.DESCRIPTION, app.description);
				if (app.apk != null) intent.putExtra(App.APK, app.apk);
				startActivity(intent);
			}
		}
	}
	
	/**
	 * Performs blocking network I/O: it connects to app_list_url and, on status 200, parses the
	 * body with AppJsonReader into app_list. It returns "Ok" on success, "Server returned HTTP"
	 * with the code and message on any other status, or the exception message on a malformed URL
	 * or an I/O error. The stream is closed in finally whether or not parsing succeeded.
	 */
	final String read_app_list(){
		String result = "";
		InputStream in = null;
	    try {
	        URL url = new URL(app_list_url);
	        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
	        connection.connect();
	        if(connection.getResponseCode()==HttpURLConnection.HTTP_OK){
	        	in = connection.getInputStream();
	        	app_list = new AppJsonReader().readJsonStream(in);
	        	result = "Ok";
	        }else{
	        	result = "Server returned HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage();
	        }
	    } catch (MalformedURLException e) {
	        result = e.getMessage();
	        e.printStackTrace();
	    } catch (IOException e) {
	        result = e.getMessage();
	        e.printStackTrace();
	    }finally{
	    	if (in != null){
	    		try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
	    	}
	    }
		return result;
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apps);
        int w = getResources().getDisplayMetrics().widthPixels;
        // For example, a 1080-pixel-wide screen gives 1080 / 256 = 4 columns, because integer
        // division drops the remainder.
        n_columns = w / 256;
        // When offline, no fetch is made and only a toast is shown, so app_list stays null.
        if (isNetworkAvailable(this)){
        	new LoadAppsTask(this).execute("");
        }else{
			Toast.makeText(this, "No connection to server.", Toast.LENGTH_SHORT).show();
        }
    }
    
}
