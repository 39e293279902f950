package com.zalrorio.riddles;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Copies a prebuilt read-only SQLite file from assets into the app's databases directory and opens
 * it there.
 */
public class kidsdatabasehelper extends SQLiteOpenHelper
{
	private final Context mycontext;
	private final String dbname;
	private SQLiteDatabase mydatabase;

	public kidsdatabasehelper(Context context)
	{
		this(context, "kids.db");
	}

	/**
	 * The riddles ship prebuilt in assets under the name of their database file.
	 */
	protected kidsdatabasehelper(Context context, String name)
	{
		// Version 1 with no cursor factory; the helper's own create and upgrade hooks are left
		// empty.
		super(context, name, null, 1);
		mycontext = context;
		dbname = name;
	}

	/**
	 * Copies the prebuilt database from assets when the app has no copy of it yet.
	 */
	public void createDataBase() throws IOException
	{
		File dbfile = mycontext.getDatabasePath(dbname);
		// An existing copy is never replaced, even when the asset inside the app changes.
		if (dbfile.exists())
		{
			return;
		}
		// The databases directory may not exist before any database has been opened.
		dbfile.getParentFile().mkdirs();
		InputStream input = mycontext.getAssets().open(dbname);
		OutputStream output = new FileOutputStream(dbfile);
		byte[] buffer = new byte[8192];
		int length;
		// The loop stops when read returns -1 at the end of the asset.
		while ((length = input.read(buffer)) > 0)
		{
			output.write(buffer, 0, length);
		}
		output.close();
		input.close();
	}

	/**
	 * The screens call this in onCreate and again in onResume, so it opens the database once.
	 */
	public void openDataBase()
	{
		if (mydatabase == null)
		{
			mydatabase = SQLiteDatabase.openDatabase(mycontext.getDatabasePath(dbname).getPath(), null,
					SQLiteDatabase.OPEN_READONLY);
		}
	}

	@Override
	public synchronized void close()
	{
		// The handle from openDataBase is opened directly, not by the helper, so it is closed here
		// before the helper's own.
		mydatabase.close();
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		// the tables come with the prebuilt database
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}
}
