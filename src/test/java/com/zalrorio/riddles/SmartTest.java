package com.zalrorio.riddles;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmartTest extends RiddleScreenTest
{
	public SmartTest()
	{
		// 110 riddles; the arguments follow the order of the RiddleScreenTest constructor.
		super(R.id.smartbutton, Smart.class, R.id.smartquestiontextview, R.id.smartleftarrowbutton,
				R.id.smartrightarrowbutton, R.id.smartanswerbutton, R.id.smartsendbutton, 110,
				"The more you take, the more you leave behind. What am I?", "Footsteps.",
				"What do you call a man who does not have all his fingers on one hand?");
	}
}
