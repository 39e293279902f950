/*
 * Shows one riddle at a time from the KIDSRIDDLES table, picked by an _id position held in
 * kidscounter. That position is read from the "STOREVALUES" preferences in onCreate and written
 * back in onStop, so the user resumes where they left off. The arrow buttons step the position
 * through 1 to 125 and wrap at both ends, query that row, and fill question and answer from its
 * second and third columns. The answer button shows the current answer in an answerDialog, and the
 * send button shares the question text. The preferences handle is public and static, and Smart
 * reuses it for its own counter.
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

public class Kids extends Activity
{
	/**
	 * The arrows cycle through _id values KIDSMIN to KIDSMAX inclusive, so the table is expected
	 * to hold a row for every id in that range.
	 */
	private static final int	KIDSMAX	= 125;
	private static final int	KIDSMIN	= 1;
	private Button	kidsleftarrowbutton, kidsrightarrowbutton,
	kidsanswerbutton, kidssendbutton;
	/**
	 * The counter is static, but onCreate always overwrites it from preferences, so the saved
	 * value is what actually survives restarts.
	 */
	private static int	kidscounter	= KIDSMIN;
	private TextView	questiontextview;
	private kidsdatabasehelper myhelper;
	private static Cursor c;
	private SQLiteDatabase database;
	private String question, answer;
    /**
     * Shared with Smart, which reassigns it and stores its own key in the same file.
     */
    public static SharedPreferences sharedpreference;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// setting my view
		setContentView(R.layout.kids);
		// getting the question text view
		questiontextview = (TextView) findViewById(R.id.kidsquestiontextview);
		questiontextview.setMovementMethod(new ScrollingMovementMethod());
		// creating the Shared preference file named "STOREVALUES"
		sharedpreference = getSharedPreferences("STOREVALUES", Context.MODE_PRIVATE);
		// fetching the saved riddle position
		kidscounter = sharedpreference.getInt("kidscounter", KIDSMIN);
		// getting my class for database
		myhelper = new kidsdatabasehelper(this);
		// loading the DB helper
		try
		{
			// Both helper calls run before getReadableDatabase supplies the handle that every
			// later query in this class uses.
			myhelper.createDataBase();
			myhelper.openDataBase();
			database = myhelper.getReadableDatabase();
			String sql = "SELECT * FROM KIDSRIDDLES WHERE _id=" + kidscounter;
			c = database.rawQuery(sql, null);
			c.moveToFirst();
			// SELECT * makes these indexes depend on the table's column order: index 1 is read as
			// the question and index 2 as the answer.
			question = c.getString(1);
			answer = c.getString(2);
			c.close();
			// setting text view of my page
			questiontextview.scrollTo(0, 0);
			questiontextview.setText(question);
		}
		catch (Exception e)
		{
			// nothing will happen
		}
		kidsanswerbutton = (Button) findViewById(R.id.kidsanswerbutton);
			kidsanswerbutton.setOnClickListener(new OnClickListener()
			{
				public void onClick(View view)
				{
					answerDialog d = new answerDialog(Kids.this);
					d.setAnswer(answer);
					d.setCancelable(true);
					d.setCanceledOnTouchOutside(true);
					d.show();
				}
			});
		// left arrow
		kidsleftarrowbutton = (Button) findViewById(R.id.kidsleftarrowbutton);
		kidsleftarrowbutton.setOnClickListener(new OnClickListener()
		{
			public void onClick(View view)
			{
				// Worked example: at 1, a left tap gives 0, which is below KIDSMIN, so the counter
				// wraps to 125.
				kidscounter--;
				if (kidscounter < KIDSMIN)
				{
					kidscounter = KIDSMAX;
				}
				String sql = "SELECT * FROM KIDSRIDDLES WHERE _id=" + kidscounter;
				c = database.rawQuery(sql, null);
				c.moveToFirst();
				question = c.getString(1);
				answer = c.getString(2);
				c.close();
				// setting text view of my left arrow
				questiontextview.scrollTo(0, 0);
				questiontextview.setText(question);
			}
		});
		// right arrow
		kidsrightarrowbutton = (Button) findViewById(R.id.kidsrightarrowbutton);
		kidsrightarrowbutton.setOnClickListener(new OnClickListener()
		{
			public void onClick(View view)
			{
				// Worked example: at 125, a right tap gives 126, which is above KIDSMAX, so the
				// counter wraps to 1.
				kidscounter++;
				if (kidscounter > KIDSMAX)
				{
					kidscounter = KIDSMIN;
				}
				String sql = "SELECT * FROM KIDSRIDDLES WHERE _id=" + kidscounter;
				c = database.rawQuery(sql, null);
				c.moveToFirst();
				question = c.getString(1);
				answer = c.getString(2);
				c.close();
				// setting text view of my right arrow
				questiontextview.scrollTo(0, 0);
				questiontextview.setText(question);
			}
		});
		// send
		kidssendbutton = (Button) findViewById(R.id.kidssendbutton);
		kidssendbutton.setOnClickListener(new OnClickListener()
		{
			public void onClick(View view)
			{
				// open the chooser to share the question
				Intent sendingIntent = new Intent(android.content.Intent.ACTION_SEND);
				sendingIntent.setType("text/plain");
				String moreText = question
						+ "- Sent via Riddle Me a Riddle Android App";
				sendingIntent.putExtra(Intent.EXTRA_TEXT, moreText);
				// createChooser shows the app picker on every send instead of reusing a default
				// app.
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
		// The database handle is closed before the helper that produced it.
		database.close();
		myhelper.close();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		// Saving in onStop records the position whenever the screen leaves view, not only on
		// destroy. commit writes synchronously, and its result is ignored.
		SharedPreferences.Editor writer = sharedpreference.edit();
		writer.putInt("kidscounter", kidscounter); // storing the current riddle position
		writer.commit();
	}

}
