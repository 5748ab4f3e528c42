/*
 * Robolectric tests of the world clock page. The add control opens WorldClockList, which lists
 * every city in the bundled CityList.json; picking a city shows it with its local time, and the
 * remove control takes it off again. CityListLoader keeps only the cities before an entry that
 * lacks a key, and it reads the asset once. The city stores work on their own threads and post to
 * the main looper, so waitFor and openPicker poll with short sleeps and AppDriver.idle.
 * withCityList gives the loader a context whose assets come from a temporary zip and counts each
 * getAssets call in assetReads.
 */
package com.cydavio.digitalclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydavio.digitalclock.AlarmDatabase.AlarmDatabase;
import com.cydavio.digitalclock.WorldClockFinal.WorldClockList;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.alarm.data.AlarmViewModel;
import app.alarm.data.CityListLoader;

@RunWith(RobolectricTestRunner.class)
public class WorldClockTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private MainActivity main;
    private View page;
    /**
     * Raised by the context that withCityList returns, each time its assets are asked for.
     */
    private int assetReads;

    @Before
    public void openWorldClockPage() {
        // Drops the static database instance an earlier test may have left, so this test's app
        // opens its own.
        AlarmDatabase.instance = null;
        RuntimeEnvironment.getApplication().getSharedPreferences("PrivacyActivity", 0).edit().putBoolean("MyPrivacy", true).commit();
        main = AppDriver.start(MainActivity.class);
        main.bottomNavigation.setSelectedItemId(R.id.worldClockID);
        page = main.getWindow().getDecorView();
    }

    @Test
    public void addOpensThePickerWhichListsEveryBundledCity() throws Exception {
        WorldClockList picker = openPicker();
        View rows = picker.findViewById(R.id.cityListRecycler);
        InputStream in = picker.getAssets().open("CityList.json");
        // The number of cityName views in the picker must equal the number of entries in the
        // asset, so no bundled city is left out.
        assertEquals(new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8)).length(), count(rows, R.id.cityName));
        assertNotNull(AppDriver.find(rows, "London"));
        assertNotNull(AppDriver.find(rows, "Japan"));
    }

    @Test
    public void aPickedCityShowsOnThePageWithTheTimeInItsZone() throws Exception {
        pick("Tokyo");
        assertNotNull(AppDriver.find(page, "Japan"));
        // The city name sits two levels below the row view that also holds the time and remove
        // controls.
        View row = (View) AppDriver.find(page, "Tokyo").getParent().getParent();
        TextView time = row.findViewById(R.id.worldCityTime);
        // Builds the expected text the way the page should: 24-hour or 12-hour by the device
        // setting, in Tokyo's zone, at Robolectric's current clock time.
        SimpleDateFormat format = new SimpleDateFormat(
                android.text.format.DateFormat.is24HourFormat(main) ? "HH:mm" : "hh:mm a", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        assertEquals(format.format(new Date(ShadowSystem.currentTimeMillis())), time.getText().toString());
    }

    @Test
    public void removeTakesTheCityOffThePage() throws Exception {
        pick("Tokyo");
        pick("Lima");
        View tokyo = (View) AppDriver.find(page, "Tokyo").getParent().getParent();
        tokyo.findViewById(R.id.worldCityRemove).performClick();
        // Removal goes through a store on another thread, so the test waits for the row to
        // disappear.
        waitFor(() -> AppDriver.find(page, "Tokyo") == null);
        assertNotNull(AppDriver.find(page, "Lima"));
    }

    @Test
    public void loadKeepsTheCitiesBeforeAnEntryWithAMissingKeyAndRunsOnce() throws Exception {
        // Three entries, where Quito has no timeZone: the loader keeps Oslo, which comes before
        // it, and drops both Quito and Perth, so the picker shows one row.
        Context withVariant = withCityList("["
                + "{\"id\":1,\"cityName\":\"Oslo\",\"countryName\":\"Norway\",\"cityLat\":59.9,\"cityLong\":10.7,\"timeZone\":\"Europe/Oslo\"},"
                + "{\"id\":2,\"cityName\":\"Quito\",\"countryName\":\"Ecuador\",\"cityLat\":-0.2,\"cityLong\":-78.5},"
                + "{\"id\":3,\"cityName\":\"Perth\",\"countryName\":\"Australia\",\"cityLat\":-31.9,\"cityLong\":115.8,\"timeZone\":\"Australia/Perth\"}]");
        CityListLoader loader = new CityListLoader(new AlarmViewModel(RuntimeEnvironment.getApplication()), withVariant);
        loader.run();
        WorldClockList picker = openPicker();
        View rows = picker.findViewById(R.id.cityListRecycler);
        assertEquals(1, count(rows, R.id.cityName));
        assertNotNull(AppDriver.find(rows, "Oslo"));

        // Once stored, the list is not read again.
        loader.run();
        // The second run did not call getAssets, so assetReads is still 1.
        assertEquals(1, assetReads);
    }

    /** Presses the page's add control and starts the activity it asked for, once its list shows. */
    private WorldClockList openPicker() throws Exception {
        AppDriver.find(page, "Add city").performClick();
        // The click only records the request; the test checks that it names WorldClockList and
        // then builds that activity from the same intent itself.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(WorldClockList.class.getName(), started.intent.getComponent().getClassName());
        WorldClockList picker = Robolectric.buildActivity(WorldClockList.class, started.intent).setup().get();
        View rows = picker.findViewById(R.id.cityListRecycler);
        // Waits until the loaded rows appear, since the list fills in asynchronously.
        waitFor(() -> count(rows, R.id.cityName) > 0);
        return picker;
    }

    /** Chooses a city in the picker and waits until the page shows it. */
    private void pick(String city) throws Exception {
        Activity picker = openPicker();
        ((View) AppDriver.find(picker.getWindow().getDecorView(), city).getParent()).performClick();
        // Picking a city finishes the picker.
        assertTrue(picker.isFinishing());
        waitFor(() -> AppDriver.find(page, city) != null);
    }

    /** The stores run on their own threads and post to the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times, 10 ms apart, then fails if done is still false.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            AppDriver.idle(0);
        }
        assertTrue(done.getAsBoolean());
    }

    private static int count(View view, int id) {
        // Counts the view itself when its id matches, then recurses into every child of a
        // ViewGroup.
        int n = view.getId() == id ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            n += count(((ViewGroup) view).getChildAt(i), id);
        }
        return n;
    }

    /** The app's context, with an asset path holding only this CityList.json. */
    private Context withCityList(String json) throws Exception {
        // Writes a zip holding assets/CityList.json and adds it as the only asset path of a new
        // AssetManager, so opening CityList.json reads this JSON.
        File apk = tmp.newFile("cities.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/CityList.json"));
            zip.write(json.getBytes(StandardCharsets.UTF_8));
        }
        AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                // Counting here lets the test tell whether the loader asked for the assets again.
                assetReads++;
                return assets;
            }
        };
    }
}
