/*
 * Robolectric tests for the About screen, which is reached through the home screen's about button
 * by MainTest.open. tapPage clicks the page view and checks that the newest alert dialog is titled
 * Contact us. choose picks a list item in that dialog and returns the next intent the About
 * activity started.
 */
package com.zalrorio.riddles;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutTest
{
	/**
	 * JUnit builds a new instance for each test method, so each test gets a freshly launched
	 * About.
	 */
	private final About about = MainTest.open(R.id.aboutbutton, About.class).get();

	private AlertDialog tapPage()
	{
		about.findViewById(R.id.aboutpage).performClick();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Contact us", shadowOf(alert).getTitle().toString());
		return alert;
	}

	private Intent choose(int item)
	{
		shadowOf(tapPage()).clickOnItem(item);
		return shadowOf(about).getNextStartedActivity();
	}

	@Test
	public void eachOptionStartsItsIntent()
	{
		// The toast is checked before any tap, so About must show it while it starts.
		assertEquals("Click on screen to view options.", ShadowToast.getTextOfLatestToast());
		Intent site = choose(0);
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("http://riddles.com", site.getDataString());
		Intent bugs = choose(1);
		assertEquals(Intent.ACTION_SEND, bugs.getAction());
		assertArrayEquals(new String[] { "bugreports@mail.example" }, bugs.getStringArrayExtra(Intent.EXTRA_EMAIL));
		// The bug report subject is the device model, so the test compares it with Build.MODEL,
		// whatever Robolectric reports.
		assertEquals(Build.MODEL, bugs.getStringExtra(Intent.EXTRA_SUBJECT));
		Intent developer = choose(2);
		assertEquals(Intent.ACTION_SEND, developer.getAction());
		assertArrayEquals(new String[] { "developer@mail.example" }, developer.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("via Riddle me a Riddle app", developer.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void backClosesTheOptionsWithNothingChosen()
	{
		AlertDialog alert = tapPage();
		alert.onBackPressed();
		assertFalse(alert.isShowing());
		// getNextStartedActivity gives null when nothing was started, which shows that back chose
		// no option.
		assertNull(shadowOf(about).getNextStartedActivity());
	}
}
