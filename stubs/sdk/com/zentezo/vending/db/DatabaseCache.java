// Stand-in for the billing SDK's missing com.zentezo.vending.db.DatabaseCache: one shared SQLite file holding the auth and copyright tables.
package com.zentezo.vending.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseCache {
	private static SQLiteOpenHelper helper;
	private static Context helperContext;
	protected SQLiteDatabase database;

	public DatabaseCache(Context context) {
		synchronized (DatabaseCache.class) {
			if (helper == null || helperContext != context.getApplicationContext()) {
				helperContext = context.getApplicationContext();
				helper = new SQLiteOpenHelper(helperContext, "mmiap.db", null, 1) {
					@Override
					public void onCreate(SQLiteDatabase db) {
						db.execSQL("create table auth (appid TEXT, paycode TEXT, imsi TEXT, notBefore INTEGER, notAfter INTEGER, orderId TEXT, content TEXT)");
						db.execSQL("create table copyright (appid TEXT, imsi TEXT, content TEXT)");
					}

					@Override
					public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
					}
				};
			}
		}
	}

	/** One helper per application keeps one connection open for all callers, so close leaves it open. */
	public final void open() {
		database = helper.getWritableDatabase();
	}

	public final void close() {
		database = null;
	}

	public final void openDatabase() {
		open();
	}

	public final void closeDatabase() {
		close();
	}
}
