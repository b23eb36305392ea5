/*
 * Checks the remote-setting list for device 1. Group rows expand and collapse from either the row
 * or its arrow, and each child row starts the matching settings activity. setUp opens
 * RemoteSettingActivity with DevicePrimaryKey 1 and takes the first RecyclerView in the window.
 * The helpers read the bound rows through Ui.rows and match them by their setting_label text. The
 * second test follows each started Intent by building that activity from the same Intent, then
 * checks its title, its title buttons and that Back finishes it.
 */
package com.dallatia.camviewplus.remotesetting;

import static com.dallatia.camviewplus.Ui.all;
import static com.dallatia.camviewplus.Ui.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.MarqueeTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import settingitem.ExpandableGroup;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class RemoteNetworkSettingTest {
    private RemoteSettingActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteSettingActivity.class)
                .putExtra("DevicePrimaryKey", 1L);
        activity = Robolectric.buildActivity(RemoteSettingActivity.class, intent).setup().visible().get();
        // The first RecyclerView in the view tree is the settings list.
        list = all(activity.getWindow().getDecorView(), RecyclerView.class).get(0);
    }

    private View row(String label) {
        // Only rows that rows(list) returns can be found; findFirst().get() throws when no label
        // matches.
        return rows(list).stream().filter(row -> label.contentEquals(((TextView) row.findViewById(R.id.setting_label)).getText()))
                .findFirst().get();
    }

    private List<String> labels() {
        List<String> labels = new ArrayList<>();
        for (View row : rows(list)) {
            labels.add(((TextView) row.findViewById(R.id.setting_label)).getText().toString());
        }
        return labels;
    }

    /**
     * Gives the resource id of the group's arrow drawable, which tells expanded from collapsed.
     */
    private int arrow(String group) {
        return shadowOf(((ImageView) row(group).findViewById(R.id.setting_arrow)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void groupsOpenAndCloseFromTheirRowAndTheirArrow() {
        assertEquals(List.of("Network", "Email"), labels());
        // Adapter item 0 is the Network group, so the test can read its expandedState directly and
        // not only through the rows.
        ExpandableGroup network = (ExpandableGroup) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0);

        row("Network").performClick();
        // Expanding inserts the children right after their group and before Email.
        assertEquals(List.of("Network", "Net General", "Port Configuration", "Pppoe", "Wireless", "Manual Push", "Email"), labels());
        assertTrue(network.expandedState.get());
        assertEquals(R.drawable.ic_expanded, arrow("Network"));

        row("Network").performClick();
        assertEquals(List.of("Network", "Email"), labels());
        assertFalse(network.expandedState.get());
        assertEquals(R.drawable.ic_collapsed, arrow("Network"));

        // Clicking only the arrow view toggles the group as well.
        row("Email").findViewById(R.id.setting_arrow).performClick();
        assertEquals(List.of("Network", "Email", "Email Configuration", "Email Schedule"), labels());
        assertEquals(R.drawable.ic_expanded, arrow("Email"));
        row("Email").findViewById(R.id.setting_arrow).performClick();
        assertEquals(List.of("Network", "Email"), labels());
    }

    @Test
    public void eachItemOpensItsScreenForTheDevice() {
        // Both groups are expanded first, so all seven child rows are bound and can be clicked.
        row("Network").performClick();
        row("Email").performClick();
        String[][] expected = {
                {"Net General", "RemoteSettingNetworkActivity", "General"},
                {"Port Configuration", "RemoteSettingNetworkActivity", "Port Configuration"},
                {"Pppoe", "RemoteSettingPppoeActivity", "PPPoE"},
                {"Wireless", "RemoteSettingWirelessActivity", "Wireless"},
                {"Manual Push", "RemoteSettingManualPushActivity", "Manual Push"},
                {"Email Configuration", "RemoteSettingEmailActivity", "Email Configuration"},
                {"Email Schedule", "RemoteSettingEmailSchedulerActivity", "Email Schedule"}};
        for (String[] item : expected) {
            row(item[0]).performClick();
            // getNextStartedActivity hands back the intent the click started; if the click started
            // none, it returns null and getComponent throws.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertTrue(item[0], started.getComponent().getClassName().endsWith("." + item[1]));
            assertEquals(1L, started.getLongExtra("DevicePrimaryKey", 0));
            // Only Port Configuration sets showport and only Manual Push sets isManualPush; the
            // others leave both absent, so they read false.
            assertEquals(item[0].equals("Port Configuration"), started.getBooleanExtra("showport", false));
            assertEquals(item[0].equals("Manual Push"), started.getBooleanExtra("isManualPush", false));

            // The target is built from the intent that was sent, so it sees the same device key
            // and flags.
            Activity screen = Robolectric.buildActivity(classOf(started), started).setup().get();
            View decor = screen.getWindow().getDecorView();
            // The first MarqueeTextView is the title. The row label and title can differ: Net
            // General shows General, and Pppoe shows PPPoE.
            assertEquals(item[2], all(decor, MarqueeTextView.class).get(0).getText().toString());
            // Only the Manual Push screen shows the refresh and save buttons; on every other
            // screen both are GONE.
            int titleButtons = item[0].equals("Manual Push") ? View.VISIBLE : View.GONE;
            assertEquals(titleButtons, decor.findViewById(R.id.refresh_view).getVisibility());
            assertEquals(titleButtons, decor.findViewById(R.id.save_view).getVisibility());
            all(decor, ImageView.class).stream().filter(view -> "Back".contentEquals(view.getContentDescription()))
                    .findFirst().get().performClick();
            assertTrue(screen.isFinishing());
        }
    }

    /**
     * Resolves the started class by name. asSubclass throws ClassCastException for a class that is
     * not an Activity, and ClassNotFoundException becomes an AssertionError so the test fails
     * without declaring it.
     */
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
