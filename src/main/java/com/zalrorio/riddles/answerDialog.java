/*
 * A full-screen dialog with no title shows one answer in a scrollable text view and closes when
 * its done button is pressed. The constructor sets the layout, so setAnswer can find the text view
 * when it is called afterwards.
 */
package com.zalrorio.riddles;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class answerDialog extends Dialog implements android.view.View.OnClickListener
{
	TextView answertextview;
	Button done;
	public answerDialog(Context context)
	{
		super(context);
		//removing the title of the custom dialog
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//making the dialog window fullscreen
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//setting the custom dialog view
		setContentView(R.layout.answer);
		//associating my done button
		done = (Button) findViewById(R.id.done);
		// The dialog is its own click listener and is registered only on the done button.
		done.setOnClickListener(this);
	}

	public void onClick(View v) 
	{
		// Comparing by reference confirms the click came from the done button before dismissing.
		if(v==done)
		{
			this.dismiss();
		}
	}
	public void setAnswer(String answer)
	{
		// The view is looked up on every call, which works only because the constructor has
		// already set the layout.
		answertextview = (TextView) findViewById(R.id.answertextview);
		answertextview.setMovementMethod(new ScrollingMovementMethod());
		// Resetting the scroll before setting the text makes a long answer start from its top.
		answertextview.scrollTo(0,0);
		answertextview.setText(answer);
	}
}
