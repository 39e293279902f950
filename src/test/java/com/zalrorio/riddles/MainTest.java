/*
 * Tests the home screen with Robolectric and provides open, which the other tests use to reach a
 * screen the way a user would. open sets up Main, clicks a button, checks that the started intent
 * names the expected class, and then builds and sets up that activity from the same intent.
 */
package com.zalrorio.riddles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainTest
{
	/**
	 * Starts the home screen, taps the button and starts the screen that the tap asks for.
	 */
	static <T extends Activity> ActivityController<T> open(int button, Class<T> screen)
	{
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		main.findViewById(button).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		// The intent holds only a component name, not a Class, so the test compares class names.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup();
	}

	@Test
	public void buttonsOpenTheirScreensAndExitCloses()
	{
		open(R.id.kidsbutton, Kids.class);
		open(R.id.smartbutton, Smart.class);
		open(R.id.aboutbutton, About.class);
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		main.findViewById(R.id.exitbutton).performClick();
		assertTrue(main.isFinishing());
	}
}
