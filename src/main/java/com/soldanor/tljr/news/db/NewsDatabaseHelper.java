/*
 * Creates and upgrades the SQLite database that stores rows in the newsCmd table, each with an
 * autoincrement id and the text columns key, typeName and cmdContent.
 */
package com.soldanor.tljr.news.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class NewsDatabaseHelper extends SQLiteOpenHelper {
	public static final String TABLE_NAME = "newsCmd";
	/**
	 * Builds the full schema with typeName included, so a freshly created database needs no
	 * upgrade step.
	 */
	private static final String CREATE_TABLE_SQL = "create table "
			+ TABLE_NAME + " (id integer primary key autoincrement,key"
			+ " text,typeName" + " text,cmdContent text)";
	private static final String DATABASE_NAME = "news.db";
	private static final int DATABASE_VERSION = 3;

	protected NewsDatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public final void onCreate(SQLiteDatabase database) {
		database.execSQL(CREATE_TABLE_SQL);
	}

	@Override
	public final void onUpgrade(SQLiteDatabase database,
			int oldVersion, int newVersion) {
		// Every upgrade runs this one statement adding the typeName column, whatever oldVersion
		// and newVersion are.
		database.execSQL("alter table " + TABLE_NAME
				+ " add typeName text");
	}
}
