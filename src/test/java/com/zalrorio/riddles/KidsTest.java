/*
 * Runs the shared riddle screen tests on Kids, whose 125 riddles start and end with the given
 * questions, with the given first answer.
 */
package com.zalrorio.riddles;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KidsTest extends RiddleScreenTest
{
	public KidsTest()
	{
		super(R.id.kidsbutton, Kids.class, R.id.kidsquestiontextview, R.id.kidsleftarrowbutton,
				R.id.kidsrightarrowbutton, R.id.kidsanswerbutton, R.id.kidssendbutton, 125,
				"What has hands but cannot clap?", "A clock.",
				"Why is a moon rock tastier than an earth rock?");
	}
}
