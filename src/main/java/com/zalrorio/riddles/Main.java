/*
 * Sets up the home screen full screen and without a title bar, then wires its buttons: open gives
 * each of three buttons a listener that starts the given activity with an explicit intent from
 * Main, and the exit button finishes this activity.
 */
package com.zalrorio.riddles;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class Main extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, or Android throws
		// an exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// setting the home screen
		setContentView(R.layout.main);
		// each of these buttons opens its screen
		open(R.id.kidsbutton, Kids.class);
		open(R.id.smartbutton, Smart.class);
		open(R.id.aboutbutton, About.class);
		// exit closes the app
		Button exitbutton = (Button) findViewById(R.id.exitbutton);
		exitbutton.setOnClickListener(new OnClickListener()
		{
			public void onClick(View view)
			{
				finish();
			}
		});
	}

	/**
	 * screen is final so the anonymous listener can capture it and use it on each later tap.
	 */
	private void open(int buttonid, final Class<? extends Activity> screen)
	{
		Button button = (Button) findViewById(buttonid);
		button.setOnClickListener(new OnClickListener()
		{
			public void onClick(View view)
			{
				startActivity(new Intent(Main.this, screen));
			}
		});
	}
}
