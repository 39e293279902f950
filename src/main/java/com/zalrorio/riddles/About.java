/*
 * Shows the about screen full-screen with no title bar, plus a long toast that tells the user to
 * tap the screen. A tap on the page-filling button opens a cancelable "Contact us" dialog with
 * three choices. Each choice starts an outside activity through an intent: a browser for the
 * website, or a plain-text email composer with a fixed recipient and subject.
 */
package com.zalrorio.riddles;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

public class About extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, which is why this
		// call and the fullscreen flags come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// setting the view
		setContentView(R.layout.about);
		// showing toast message
		Toast AboutToast = Toast.makeText(this,
				"Click on screen to view options." , Toast.LENGTH_LONG);
		AboutToast.show();
		// clicking anywhere on the page opens the contact options
		Button aboutpage = (Button) findViewById(R.id.aboutpage);
		// A new dialog is built on every tap, so the options list always starts with nothing
		// selected.
		aboutpage.setOnClickListener(new OnClickListener()
		{
			// create a dialog screen to choose the button for about section
			public void onClick(View view)
			{
				// The array position of each label is the item index the switch below receives (0,
				// 1, 2), so the labels and the cases must be reordered together.
				CharSequence[] items =
				{ "Visit http://riddles.com", "Report Bugs", "Contact Developer" };
				AlertDialog.Builder builder = new AlertDialog.Builder(About.this);
				builder.setTitle("Contact us");
				// Passing -1 as the checked item leaves every option unselected. The choice takes
				// effect as soon as it is tapped, and no dismiss call is made here.
				builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int item)
					{
						switch (item)
						{
							case 0: // Home site of Riddles
								String url = "http://riddles.com";
								Intent i = new Intent(Intent.ACTION_VIEW);
								i.setData(Uri.parse(url));
								startActivity(i);
								break;
							case 1: // reporting bugs
								// ACTION_SEND with text/plain lets any app that accepts plain-text
								// shares respond. EXTRA_EMAIL expects a String array of
								// recipients.
								Intent j = new Intent(android.content.Intent.ACTION_SEND);
								j.setType("text/plain");
								j.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]
								{ "bugreports@mail.example" });
								// The device model becomes the subject line, so each bug report
								// names the hardware it came from.
								j.putExtra(Intent.EXTRA_SUBJECT, Build.MODEL);
								startActivity(j);
								break;
							case 2: // contact developer
								Intent k = new Intent(android.content.Intent.ACTION_SEND);
								k.setType("text/plain");
								k.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]
								{ "developer@mail.example" });
								k.putExtra(Intent.EXTRA_SUBJECT, "via Riddle me a Riddle app");
								startActivity(k);
								break;
						}
					}

				});
				AlertDialog alert = builder.create();
				// Being cancelable lets the back key close the dialog without picking an option.
				alert.setCancelable(true);
				alert.show();
			}
		});
	}
}
