/*
 * Robolectric tests of the catalog list, the details screen and Downloader. ListJson is run to
 * regenerate apps_list. serve starts CatalogServer over a folder and makes it the JVM's HTTP
 * proxy, so requests to the code's own addresses read local files; an empty temp folder turns
 * every request into a 404. Work that ends on background threads is awaited with TestHost.waitFor,
 * which idles the main looper meanwhile.
 */
package com.evnovo.apps;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import catalog.CatalogServer;
import com.evnovia.ftp.TestHost;
import com.evnovo.apps.list.BridgeOnline;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The more-apps part, with the tests run in the catalog folder and the catalog stand-in serving
 * as the app's HTTP proxy.
 */
@RunWith(RobolectricTestRunner.class)
public class AppsTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private HttpServer server;

    /**
     * Port 0 lets the system pick a free port, which is read back from the bound address.
     */
    private void serve(File folder) throws Exception {
        server = CatalogServer.start(folder, 0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    /**
     * Runs after failing tests too, so no later test inherits a stopped server's port.
     */
    @After
    public void stopServing() {
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Runs ListJson as its user does, in the catalog folder; returns what it printed. */
    private static String runListJson() {
        // Restored in finally even if main throws; otherwise later output would go into the
        // buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            ListJson.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    public void listJsonWritesAndPrintsEveryEntryWithItsDescription() throws Exception {
        String printed = runListJson();
        assertEquals(new String(Files.readAllBytes(new File("apps_list").toPath()), UTF_8), printed);

        List<App> apps = new AppJsonReader().readJsonStream(new FileInputStream("apps_list"));
        // Nineteen entries, the fourth being Bridge Online; all nine of its fields must survive
        // the write and the read back by AppJsonReader.
        assertEquals(19, apps.size());
        App read = apps.get(3);
        App bridge = new BridgeOnline();
        String[] expected = {bridge.name, bridge.version, bridge.required_os, bridge.size, bridge.logo,
                bridge.url, bridge.url_market, bridge.apk, bridge.description};
        assertArrayEquals(expected, new String[] {read.name, read.version, read.required_os, read.size,
                read.logo, read.url, read.url_market, read.apk, read.description});
        for (App app : apps) {
            // The message is the entry's name, so a failure says which entry has no description.
            assertFalse(app.name, app.description.isEmpty());
        }
    }

    @Test
    public void moreAppsShowsTheCatalogWithLogosAndATapOpensDetails() throws Exception {
        // Regenerates apps_list here rather than relying on the first test having run before.
        runListJson();
        serve(new File("."));
        AppsActivity activity = Robolectric.buildActivity(AppsActivity.class).setup().get();
        LinearLayout llApps = activity.findViewById(R.id.ll_apps);
        // The list fills in asynchronously after setup, so the test waits for its first child.
        TestHost.waitFor(() -> llApps.getChildCount() > 0);

        List<ViewGroup> cells = new ArrayList<>();
        // Expected layout: one container of rows, each row holding cells; cells with no children
        // are left out, so only filled cells are counted.
        ViewGroup rows = (ViewGroup) llApps.getChildAt(0);
        for (int j = 0; j < rows.getChildCount(); j++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(j);
            for (int i = 0; i < row.getChildCount(); i++) {
                if (((ViewGroup) row.getChildAt(i)).getChildCount() > 0) {
                    cells.add((ViewGroup) row.getChildAt(i));
                }
            }
        }
        assertEquals(19, cells.size());
        // In each cell, child 0 is the logo ImageView and child 1 the name TextView.
        assertEquals("Bridge Online", ((TextView) cells.get(3).getChildAt(1)).getText());
        // Logos load later through the same proxy; this waits until all 19 have a drawable.
        TestHost.waitFor(() -> cells.stream().allMatch(c -> ((ImageView) c.getChildAt(0)).getDrawable() != null));

        cells.get(3).performClick();
        // Robolectric records the intent instead of starting DetailsActivity; this takes it off
        // the queue.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Bridge Online", details.getStringExtra(App.NAME));
    }

    @Test
    public void detailsShowTheEntryAndGoToItsMarket() throws Exception {
        serve(new File("."));
        App app = new BridgeOnline();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra(App.NAME, app.name).putExtra(App.VERSION, app.version)
                .putExtra(App.REQUIRED_OS, app.required_os).putExtra(App.DESCRIPTION, app.description)
                .putExtra(App.LOGO, app.logo).putExtra(App.URL_MARKET, app.url_market);
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        assertEquals("Bridge Online", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("1.04", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("Android 3.0+", ((TextView) activity.findViewById(R.id.tv_required_os)).getText().toString());
        assertEquals(app.description, ((TextView) activity.findViewById(R.id.tv_description)).getText().toString());
        ImageView logo = activity.findViewById(R.id.iv_logo);
        // The logo comes from the server through the proxy, hence the wait.
        TestHost.waitFor(() -> logo.getDrawable() != null);

        activity.findViewById(R.id.btn_go_to_market).performClick();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.evnovo.gb", market.getDataString());

        // With no app to handle market links, a toast says so instead of a crash.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.btn_go_to_market).performClick();
        assertEquals("No market app found.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutANetworkAToastSaysSo() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network means no connection; no server is started for this test.
        shadowOf(cm).setActiveNetworkInfo(null);
        Robolectric.buildActivity(AppsActivity.class).setup();
        assertEquals("No connection to server.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aServerErrorShowsItsMessage() throws Exception {
        // An empty folder has no apps_list, so /entries answers 404, and the toast carries that
        // status line.
        serve(temp.newFolder());
        Robolectric.buildActivity(AppsActivity.class).setup();
        TestHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Server returned HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloaderSavesTheApkUnderDownload() throws Exception {
        byte[] apk = new byte[20000];
        // The fixed seed gives the same 20000 bytes on every run; they are compared byte for byte
        // below.
        new Random(1).nextBytes(apk);
        // The path at which the test expects BridgeOnline's APK address to be requested.
        File served = new File(temp.getRoot(), "gapps/BridgeOnline/BridgeOnline.apk");
        served.getParentFile().mkdirs();
        Files.write(served.toPath(), apk);
        serve(temp.getRoot());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        Downloader downloader = new Downloader(activity, new BridgeOnline(), apk.length);
        // Any toast marks the end of the download; the file is checked after it.
        TestHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        File saved = new File(Environment.getExternalStorageDirectory(), "download/BridgeOnline.apk");
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        assertFalse(downloader.mProgressDialog.isShowing());
    }

    private Downloader downloadAfter(Activity activity, int downloads, long lastTime) {
        // commit writes synchronously, so the Downloader built below already sees this count and
        // time.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putInt(Downloader.DL, downloads).putLong(Downloader.DLT, lastTime).commit();
        // Cleared so that the wait below sees only this download's toast.
        ShadowToast.reset();
        Downloader downloader = new Downloader(activity, new BridgeOnline(), 1);
        // A null dialog means the download did not start, and the wait is skipped.
        if (downloader.mProgressDialog != null) {
            TestHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        }
        return downloader;
    }

    @Test
    public void downloaderAllowsFourADay() throws Exception {
        // Downloads that do start end with a 404 from the empty folder; only whether they start is
        // checked.
        serve(temp.newFolder());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        long now = System.currentTimeMillis();
        // Three downloads with the last one now is allowed, four is refused, and four with the
        // last two days (172,800,000 ms) ago is allowed again.
        assertNotNull(downloadAfter(activity, 3, now).mProgressDialog);
        assertNull(downloadAfter(activity, 4, now).mProgressDialog);
        assertNotNull(downloadAfter(activity, 4, now - 2 * 24 * 60 * 60 * 1000L).mProgressDialog);
    }

    @Test
    public void readFileOfAMissingFileIsEmpty() {
        // A missing file reads as an empty string instead of throwing.
        assertEquals("", App.read_file("no_such_description.txt"));
    }
}
