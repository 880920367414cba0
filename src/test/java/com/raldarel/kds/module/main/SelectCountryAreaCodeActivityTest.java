/*
 * Robolectric tests of the area-code picker. One touches a letter in the side index and checks
 * that the list jumps to that letter's areas and that a large overlay letter appears. The other
 * recreates the activity, as turning the screen does, and checks that the row count is unchanged.
 * The short landscape qualifier keeps the list taller than the screen, so a jump really scrolls
 * it.
 */
package com.raldarel.kds.module.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.raldarel.kds.R;
import com.raldarel.kds.TestKit;
import com.raldarel.kds.module.main.viewmodel.SelectCountryAreaCodeViewModel;
import com.raldarel.kds.widget.citylist.view.LetterListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** J4: the area-code picker's letter index and its list (picking a row is in LoginActivityTest). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h320dp-land-hdpi") // short enough for the seed's areas to scroll
public class SelectCountryAreaCodeActivityTest {

    @Test
    public void touchingALetterJumpsToItsAreasPastTheHotOnes() {
        // Areas are fetched from the server, so it must be running before the picker is built.
        TestKit.startServer();
        SelectCountryAreaCodeActivity picker = Robolectric.buildActivity(SelectCountryAreaCodeActivity.class).setup().get();
        ListView list = picker.dataBinding.cityContainer;
        // The adapter is set only after the areas arrive.
        TestKit.waitUntil("areas listed", () -> list.getAdapter() != null);

        LetterListView letters = picker.dataBinding.letterContainer;
        // The index is 27 equal cells, A–Z then #. X is index 23, so 23.5/27 of the height is the
        // middle of its cell. For example, a 270 px index gives y = 235.
        float y = letters.getHeight() * 23.5f / 27; // "X" of A–Z, #
        letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Idling 100 ms lets the posted scroll and the overlay update run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // After the jump, the first visible row is the first X area, showing its letter header.
        View first = list.getChildAt(0);
        assertEquals("新加坡", ((TextView) first.findViewById(R.id.tv_message)).getText().toString());
        assertEquals("X", ((TextView) first.findViewById(R.id.tv_letter)).getText().toString());
        // The overlay is the last child of rlRoot.
        TextView overlay = (TextView) picker.dataBinding.rlRoot.getChildAt(picker.dataBinding.rlRoot.getChildCount() - 1);
        assertEquals("X", overlay.getText().toString());
        assertEquals(View.VISIBLE, overlay.getVisibility());
    }

    @Test
    public void turningTheScreenListsEachAreaOnce() {
        TestKit.startServer();
        ActivityController<SelectCountryAreaCodeActivity> controller =
                Robolectric.buildActivity(SelectCountryAreaCodeActivity.class).setup();
        TestKit.waitUntil("areas listed", () -> controller.get().dataBinding.cityContainer.getAdapter() != null);
        // Row count before recreation, the baseline for the check below.
        int rows = controller.get().dataBinding.cityContainer.getAdapter().getCount();

        controller.recreate(); // the kept list is shown at once, the fresh one when it arrives
        // ViewModelProvider on the recreated activity returns the model kept across recreation,
        // the one whose showDialog reports the fresh load.
        SelectCountryAreaCodeViewModel model = new ViewModelProvider(controller.get()).get(SelectCountryAreaCodeViewModel.class);
        // showDialog turning FALSE marks the fresh list as loaded.
        TestKit.waitUntil("fresh list", () -> Boolean.FALSE.equals(model.showDialog.getValue()));
        // Equal counts show that the fresh list replaced the kept one rather than being appended
        // to it.
        assertEquals(rows, controller.get().dataBinding.cityContainer.getAdapter().getCount());
    }
}
