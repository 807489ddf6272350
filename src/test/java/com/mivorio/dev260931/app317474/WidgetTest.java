/*
 * Robolectric tests that check the launcher layout's sliding panel setup, that the header keeps
 * focus, and that the panel's saved state survives parceling; the second test uses only Parcels,
 * no activity.
 */
package com.mivorio.dev260931.app317474;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    @Test
    public void launcherLayoutReadsPanelAttributeAndKeepsMarqueeFocused() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        SlidingPanel panel = (SlidingPanel) launcher.findViewById(R.id.panel);
        // The fields are private, so reflection reads them by name; renaming them breaks this
        // test.
        assertEquals(500, (int) ReflectionHelpers.<Integer>getField(panel, "animationDuration"));
        assertNotNull(ReflectionHelpers.getField(panel, "slideAnimation"));
        // With a null AttributeSet the constructor falls back to 300.
        SlidingPanel unset = new SlidingPanel(launcher, null);
        assertEquals(300, (int) ReflectionHelpers.<Integer>getField(unset, "animationDuration"));

        TextView header = (TextView) launcher.findViewById(R.id.header);
        header.requestFocus();
        // Focus requested on the list afterwards must not take it from the header.
        launcher.findViewById(android.R.id.list).requestFocus();
        assertTrue(header.isFocused());
    }

    @Test
    public void savedStateComesBackThroughCreator() {
        Parcel in = Parcel.obtain();
        // Superclass state is written first, then the int, matching the order the creator reads.
        new View.BaseSavedState(AbsSavedState.EMPTY_STATE).writeToParcel(in, 0);
        in.writeInt(42);
        // Rewinding is needed, otherwise reading starts past the written data.
        in.setDataPosition(0);
        SlidingPanel.SavedState state =
                (SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR.createFromParcel(in);
        assertEquals(42, state.value);

        Parcel out = Parcel.obtain();
        // Writing back and rereading checks that writeToParcel keeps the same order.
        state.writeToParcel(out, 0);
        out.setDataPosition(0);
        assertEquals(42, ((SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR
                .createFromParcel(out)).value);
    }
}
