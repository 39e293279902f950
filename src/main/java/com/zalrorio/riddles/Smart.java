/*
 * Shows riddles from the SMARTRIDDLES table one at a time, keyed by an _id position in
 * smartcounter. That position is restored from and saved to the "STOREVALUES" preferences under
 * its own key. Arrow taps move the position through 1 to 110 with wraparound, load that row's
 * question and answer, and refresh the scrollable text view. The answer button opens an
 * answerDialog, and the send button shares the question. The preferences handle is Kids' public
 * static field, which this class reassigns in onCreate and uses again in onStop.
 */
package com.zalrorio.riddles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class Smart extends Activity
{
	private static final int SMARTMIN = 1;
	/**
	 * Rows with _id from SMARTMIN to SMARTMAX are expected to exist, because the arrows visit each
	 * of those ids.
	 */
	private static final int SMARTMAX = 110;
	private Button smartleftarrowbutton, smartrightarrowbutton,
			smartanswerbutton, smartsendbutton;
	/**
	 * Static, but replaced from preferences in every onCreate.
	 */
	private static int smartcounter = SMARTMIN;
	private TextView smartquestiontextview;
	private smartdatabasehelper myhelper;
	/**
	 * The static cursor is reassigned and closed by each query, so it never holds an open result
	 * between taps.
	 */
	private static Cursor c;
	private SQLiteDatabase database;
	private String question, answer;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// setting my view
		setContentView(R.layout.smart);
		// getting the question text view
		smartquestiontextview = (TextView) findViewById(R.id.smartquestiontextview);
		smartquestiontextview.setMovementMethod(new ScrollingMovementMethod());
		// creating the Shared preference file named "STOREVALUES"
		Kids.sharedpreference = getSharedPreferences("STOREVALUES", Context.MODE_PRIVATE);
		// fetching the saved riddle position
		smartcounter = Kids.sharedpreference.getInt("smartcounter", SMARTMIN);
		// getting my class for database
		myhelper = new smartdatabasehelper(this);
		// loading the DB helper
		try
		{
			myhelper.createDataBase();
			myhelper.openDataBase();
			// Every later query in this class goes through this handle. If anything in this block
			// throws, the catch leaves question, answer and the text view unset.
			database = myhelper.getReadableDatabase();
			String sql = "SELECT * FROM SMARTRIDDLES WHERE _id=" + smartcounter;
			c = database.rawQuery(sql, null);
			c.moveToFirst();
			// Column 1 is the question and column 2 is the answer, following the table's column
			// order under SELECT *.
			question = c.getString(1);
			answer = c.getString(2);
			c.close();
			// setting text view of my page
			smartquestiontextview.scrollTo(0,0);
			smartquestiontextview.setText(question);
		}
		catch (Exception e)
		{
			// nothing will happen
		}
		smartanswerbutton = (Button) findViewById(R.id.smartanswerbutton);
		smartanswerbutton.setOnClickListener(new OnClickListener()
		{
			public void onClick(View view)
			{
				answerDialog d = new answerDialog(Smart.this);
				d.setAnswer(answer);
				d.setCancelable(true);
				d.setCanceledOnTouchOutside(true);
				d.show();
			}
		});
		// left arrow
		smartleftarrowbutton = (Button) findViewById(R.id.smartleftarrowbutton);
		smartleftarrowbutton.setOnClickListener(new OnClickListener()
		{
			public void onClick(View view)
			{
				// Worked example: at 1, a left tap gives 0, which wraps to SMARTMAX (110).
				smartcounter--;
				if (smartcounter < SMARTMIN)
				{
					smartcounter = SMARTMAX;
				}
				String sql = "SELECT * FROM SMARTRIDDLES WHERE _id=" + smartcounter;
				c = database.rawQuery(sql, null);
				c.moveToFirst();
				question = c.getString(1);
				answer = c.getString(2);
				c.close();
				// setting text view of my left arrow
				smartquestiontextview.scrollTo(0,0);
				smartquestiontextview.setText(question);
			}
		});
		// right arrow
		smartrightarrowbutton = (Button) findViewById(R.id.smartrightarrowbutton);
		smartrightarrowbutton.setOnClickListener(new OnClickListener()
		{
			public void onClick(View view)
			{
				// Worked example: at 110, a right tap gives 111, which wraps to SMARTMIN (1).
				smartcounter++;
				if (smartcounter > SMARTMAX)
				{
					smartcounter = SMARTMIN;
				}
				String sql = "SELECT * FROM SMARTRIDDLES WHERE _id=" + smartcounter;
				c = database.rawQuery(sql, null);
				c.moveToFirst();
				question = c.getString(1);
				answer = c.getString(2);
				c.close();
				// setting text view of my right arrow
				smartquestiontextview.scrollTo(0,0);
				smartquestiontextview.setText(question);
			}
		});
		// send
		smartsendbutton = (Button) findViewById(R.id.smartsendbutton);
		smartsendbutton.setOnClickListener(new OnClickListener()
		{
			public void onClick(View view)
			{
				// open the chooser to share the question
				Intent sendingIntent = new Intent(android.content.Intent.ACTION_SEND);
				sendingIntent.setType("text/plain");
				// The question is shared with a fixed suffix appended.
				String moreText = question + "- Sent via Riddle Me a Riddle Android App";
				sendingIntent.putExtra(Intent.EXTRA_TEXT, moreText);
				startActivity(Intent.createChooser(sendingIntent, "Ask your friend !"));
			}
		});
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// opening the database
		myhelper.openDataBase();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		database.close();
		myhelper.close();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		// The position is stored on every stop, so the next onCreate resumes at the last riddle
		// viewed.
		SharedPreferences.Editor writer = Kids.sharedpreference.edit();
		writer.putInt("smartcounter", smartcounter); // storing the current riddle position
		writer.commit();
	}

}
