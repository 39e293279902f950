/*
 * Shared Robolectric tests for the two riddle screens, with the view ids, riddle count and
 * expected texts passed in by each subclass through the constructor. The controller field holds
 * the screen under test. open replaces it with a screen freshly launched from home, and shown,
 * click and showAnswer act on whatever it holds, so each test calls open first. Swapping
 * controller lets one test drive two screens in turn.
 */
package com.zalrorio.riddles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.HashSet;
import java.util.Set;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The jobs that Kids and Smart share, run on one of them from the home screen.
 */
public abstract class RiddleScreenTest
{
	private final int button, question, left, right, answer, send, count;
	private final Class<? extends Activity> screen;
	private final String firstquestion, firstanswer, lastquestion;
	private ActivityController<? extends Activity> controller;

	RiddleScreenTest(int button, Class<? extends Activity> screen, int question, int left, int right,
			int answer, int send, int count, String firstquestion, String firstanswer, String lastquestion)
	{
		this.button = button;
		this.screen = screen;
		this.question = question;
		this.left = left;
		this.right = right;
		this.answer = answer;
		this.send = send;
		this.count = count;
		this.firstquestion = firstquestion;
		this.firstanswer = firstanswer;
		this.lastquestion = lastquestion;
	}

	private String open()
	{
		controller = MainTest.open(button, screen);
		return shown();
	}

	private String shown()
	{
		return ((TextView) controller.get().findViewById(question)).getText().toString();
	}

	private String click(int id)
	{
		controller.get().findViewById(id).performClick();
		return shown();
	}

	/**
	 * Takes the newest dialog Robolectric recorded, which is the one this click opened, and fails
	 * if it is not showing.
	 */
	private Dialog showAnswer()
	{
		controller.get().findViewById(answer).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private static String answerText(Dialog dialog)
	{
		return ((TextView) dialog.findViewById(R.id.answertextview)).getText().toString();
	}

	@Test
	public void opensOnFirstRiddleAndArrowsWrap()
	{
		assertEquals(firstquestion, open());
		// Left from the first riddle wraps to the last, and right from there wraps back to the
		// first.
		assertEquals(lastquestion, click(left));
		assertEquals(firstquestion, click(right));
	}

	@Test
	public void answerShowsCurrentAnswerAndDoneOrBackCloses()
	{
		open();
		Dialog dialog = showAnswer();
		assertEquals(firstanswer, answerText(dialog));
		dialog.findViewById(R.id.done).performClick();
		assertFalse(dialog.isShowing());
		dialog = showAnswer();
		dialog.onBackPressed();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void sendSharesTheQuestionOnly()
	{
		open();
		controller.get().findViewById(send).performClick();
		Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Ask your friend !", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent sending = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, sending.getAction());
		assertEquals("text/plain", sending.getType());
		// Only the question, not the answer, goes into the shared text, followed by the fixed app
		// suffix.
		assertEquals(firstquestion + "- Sent via Riddle Me a Riddle Android App",
				sending.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void reopeningShowsTheRiddleLeftOn()
	{
		open();
		click(right);
		String leftOn = click(right);
		// The screen is destroyed before it is reopened, so the position must outlive the activity
		// instance.
		controller.pause().stop().destroy();
		assertNotEquals(firstquestion, leftOn);
		assertEquals(leftOn, open());
	}

	@Test
	public void aSecondScreenLeavesTheFirstItsOwnRiddle()
	{
		open();
		ActivityController<? extends Activity> first = controller;
		// a double tap on the home button opens a second screen over the first; back closes it
		open();
		click(right);
		controller.pause().stop().destroy();
		// Going back to the first controller checks that it still holds the first riddle after the
		// second screen moved on, and that right still moves it off that riddle.
		controller = first;
		assertEquals(firstanswer, answerText(showAnswer()));
		assertNotEquals(firstquestion, click(right));
	}

	@Test
	public void everyRiddleHasItsOwnQuestionAndAnswer()
	{
		Set<String> questions = new HashSet<String>(), answers = new HashSet<String>();
		String shown = open();
		// Walks right count times; with Kids' 125 riddles, the 125th click wraps back to the
		// first, which the check after the loop expects.
		for (int i = 0; i < count; i++)
		{
			questions.add(shown);
			Dialog dialog = showAnswer();
			answers.add(answerText(dialog));
			// Dismissed so that each pass starts with no answer dialog showing.
			dialog.dismiss();
			shown = click(right);
		}
		assertEquals(firstquestion, shown);
		// Set sizes equal to count mean no question or answer repeats among the riddles walked.
		assertEquals(count, questions.size());
		assertEquals(count, answers.size());
		assertFalse(questions.contains("") || answers.contains(""));
	}
}
