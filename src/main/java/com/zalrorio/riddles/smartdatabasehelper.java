/*
 * Reuses the kids helper's asset copy and open logic for smart.db.
 */
package com.zalrorio.riddles;

import android.content.Context;

public class smartdatabasehelper extends kidsdatabasehelper
{
	public smartdatabasehelper(Context context)
	{
		super(context, "smart.db");
	}
}
