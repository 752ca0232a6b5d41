/*
 * Reads and writes rows of the e_word_group table through one process-wide instance, turning each
 * row into a WordGroup. Each method except countWordGroups builds its SQL, gets the shared
 * connection from openDatabase, walks a Cursor and then calls closeDatabase, so refCount decides
 * when the connection really closes. Rows are read by column position 0 to 13, and the two date
 * columns are parsed from text with the format fields. saveWordGroup writes the same columns in
 * the same order with REPLACE. All instance methods are synchronized on the single instance, so
 * the shared db field and the SimpleDateFormat fields are used by one thread at a time.
 */
package com.velvora.easyofflinelib.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.baselib.util.DebugLog;
import com.velvora.easyofflinelib.database.WordOfflineDbHelper;
import com.velvora.easyofflinelib.model.WordGroup;

import java.sql.Date;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class WordGroupDao {

	/**
	 * Created lazily by getInstance; only the Context passed on the first call is used.
	 */
	private static WordGroupDao instance;
	/**
	 * Shared connection, opened when refCount goes from 0 to 1 and closed when it returns to 0.
	 */
	private SQLiteDatabase db;
	/**
	 * Static and set by the constructor, so it stays bound to the first Context's helper.
	 */
	private static WordOfflineDbHelper helper;
	/**
	 * Matches the text that java.sql.Date.toString produces in saveWordGroup, so saved review
	 * dates parse back.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Timestamp.toString writes fractional seconds after the seconds field, and parse(String)
	 * stops at the end of this pattern, so the fraction is dropped when a row is read back.
	 */
	private SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");
	/**
	 * Number of callers currently holding db open.
	 */
	private AtomicInteger refCount = new AtomicInteger();

	private WordGroupDao(Context context) {
		helper = WordOfflineDbHelper.getInstance(context);
	}

	public static synchronized WordGroupDao getInstance(Context context) {
		if (instance == null) {
			instance = new WordGroupDao(context);
		}
		return instance;
	}

	/**
	 * The first caller opens the database and later callers reuse it; each call must be matched by
	 * exactly one closeDatabase, or the connection closes too early or stays open.
	 */
	private synchronized SQLiteDatabase openDatabase() {
		if (refCount.incrementAndGet() == 1) {
			db = helper.getReadableDatabase();
		}
		return db;
	}

	/**
	 * Example: two nested opens raise the count to 2; the first close drops it to 1 and leaves db
	 * open, the second drops it to 0 and closes it.
	 */
	private synchronized void closeDatabase() {
		if (refCount.decrementAndGet() == 0) {
			db.close();
		}
	}

	/**
	 * Returns the new_word_list text of every unexpired group of this user and word type whose
	 * status is not 8; the list is empty when none match.
	 */
	public synchronized List<String> getNewWordLists(int wtid, int userId) {
		db = openDatabase();
		List<String> result = new ArrayList<String>();

		String sql = "select new_word_list from e_word_group where user_id = "
				+ userId + " and word_type_id = " + wtid
				+ " and is_expired=0 and status!=8";
		Cursor cursor = db.rawQuery(sql, null);
		while (cursor.moveToNext()) {
			result.add(cursor.getString(0));
		}
		cursor.close();
		closeDatabase();
		return result;
	}

	/**
	 * Sorts by review_date ascending, then create_time descending, so the earliest review day wins
	 * and, among groups sharing that day, the newest one wins. Returns null when no unexpired
	 * group exists.
	 */
	public synchronized WordGroup getLatestWordGroup(Integer wtid, Integer userId) {
		db = openDatabase();
		WordGroup wordGroup = null;
		String sql = "select * from e_word_group where user_id = " + userId
				+ " and word_type_id = " + wtid
				+ " and is_expired=0 order by review_date,create_time desc limit 1";
		Cursor cursor = db.rawQuery(sql, null);
		if (cursor.moveToNext()) {
			wordGroup = new WordGroup();
			// Positions follow saveWordGroup's column list, from 0 wgroup_guid to 13 create_time;
			// select * relies on the table declaring its columns in that order.
			wordGroup.wguid = cursor.getString(0);
			wordGroup.wtid = cursor.getInt(1);
			wordGroup.user_id = cursor.getInt(2);
			wordGroup.new_word_count = cursor.getInt(3);
			wordGroup.temp_passed_count = cursor.getInt(4);
			wordGroup.new_words = cursor.getString(5);
			wordGroup.known_words = cursor.getString(6);
			wordGroup.temp_passed_words = cursor.getString(7);
			wordGroup.status = cursor.getInt(8);
			wordGroup.temp_status = cursor.getInt(9);
			// Any nonzero stored value counts as expired; saveWordGroup writes only 1 or 0.
			wordGroup.is_expired = cursor.getInt(10) == 0 ? false : true;
			wordGroup.timezone = cursor.getInt(11);

			// A parse failure is printed, the field is left unset and the group is still returned.
			try {
				wordGroup.review_date = new Date(dateFormat.parse(
						cursor.getString(12)).getTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			try {
				wordGroup.create_time = new Timestamp(dateTimeFormat.parse(
						cursor.getString(13)).getTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		cursor.close();
		closeDatabase();
		return wordGroup;
	}

	/**
	 * currentDate goes in through Date.toString as yyyy-mm-dd, the same text form review_date is
	 * stored in, so the string comparison orders by calendar day. Returns every unexpired group of
	 * this user and word type due on or before that day, in no set order.
	 */
	public synchronized List<WordGroup> getWordGroupsDueBefore(Integer wtid,
			Integer userId, Date currentDate) {
		db = openDatabase();
		String sql = "select * from e_word_group where user_id = " + userId
				+ " and review_date <= '" + currentDate + "' "
				+ "and is_expired=0 and word_type_id = " + wtid;
		List<WordGroup> result = new ArrayList<WordGroup>();

		Cursor cursor = db.rawQuery(sql, null);
		while (cursor.moveToNext()) {
			WordGroup wordGroup = new WordGroup();
			wordGroup.wguid = cursor.getString(0);
			wordGroup.wtid = cursor.getInt(1);
			wordGroup.user_id = cursor.getInt(2);
			wordGroup.new_word_count = cursor.getInt(3);
			wordGroup.temp_passed_count = cursor.getInt(4);
			wordGroup.new_words = cursor.getString(5);
			wordGroup.known_words = cursor.getString(6);
			wordGroup.temp_passed_words = cursor.getString(7);
			wordGroup.status = cursor.getInt(8);
			wordGroup.temp_status = cursor.getInt(9);
			wordGroup.is_expired = cursor.getInt(10) == 0 ? false : true;
			wordGroup.timezone = cursor.getInt(11);

			try {
				wordGroup.review_date = new Date(dateFormat.parse(
						cursor.getString(12)).getTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			try {
				wordGroup.create_time = new Timestamp(dateTimeFormat.parse(
						cursor.getString(13)).getTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			result.add(wordGroup);
		}
		cursor.close();
		closeDatabase();
		return result;
	}

	/**
	 * Returns one unexpired group with status 1 for this user and word type, or null; with no
	 * order by, which of several matches comes back is not fixed by the query.
	 */
	public synchronized WordGroup getActiveWordGroup(Integer wtid, Integer userId) {
		db = openDatabase();
		WordGroup wordGroup = null;
		String sql = "select * from e_word_group where user_id = " + userId
				+ " and word_type_id = " + wtid
				+ " and status=1 and is_expired=0 limit 1";
		Cursor cursor = db.rawQuery(sql, null);
		if (cursor.moveToNext()) {
			wordGroup = new WordGroup();
			wordGroup.wguid = cursor.getString(0);
			wordGroup.wtid = cursor.getInt(1);
			wordGroup.user_id = cursor.getInt(2);
			wordGroup.new_word_count = cursor.getInt(3);
			wordGroup.temp_passed_count = cursor.getInt(4);
			wordGroup.new_words = cursor.getString(5);
			wordGroup.known_words = cursor.getString(6);
			wordGroup.temp_passed_words = cursor.getString(7);
			wordGroup.status = cursor.getInt(8);
			wordGroup.temp_status = cursor.getInt(9);
			wordGroup.is_expired = cursor.getInt(10) == 0 ? false : true;
			wordGroup.timezone = cursor.getInt(11);

			try {
				wordGroup.review_date = new Date(dateFormat.parse(
						cursor.getString(12)).getTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			try {
				wordGroup.create_time = new Timestamp(dateTimeFormat.parse(
						cursor.getString(13)).getTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		cursor.close();
		closeDatabase();
		return wordGroup;
	}

	/**
	 * REPLACE makes SQLite delete any row that conflicts on a unique key and then insert this one,
	 * so the call both adds new groups and overwrites saved ones.
	 */
	public synchronized void saveWordGroup(WordGroup wordGroup) {
		db = openDatabase();
		String sql;
		Object[] args;
		// values are bound as arguments; nulls are stored as the text "null"
		if (wordGroup.update_time != null) {
			sql = "replace into e_word_group (wgroup_guid,word_type_id, user_id, new_word_count, temp_passed_count, new_word_list, known_word_list,"
					+ "temp_passed_list, status, temp_status, is_expired, timezone, "
					+ "review_date, create_time,update_time) "
					+ " values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
			// The flag is written as 1 or 0 and the dates as their toString text, the forms the
			// read methods parse back.
			args = new Object[] { String.valueOf(wordGroup.wguid),
					wordGroup.wtid, wordGroup.user_id,
					wordGroup.new_word_count, wordGroup.temp_passed_count,
					String.valueOf(wordGroup.new_words),
					String.valueOf(wordGroup.known_words),
					String.valueOf(wordGroup.temp_passed_words),
					wordGroup.status, wordGroup.temp_status,
					(wordGroup.is_expired ? 1 : 0), wordGroup.timezone,
					String.valueOf(wordGroup.review_date),
					String.valueOf(wordGroup.create_time),
					String.valueOf(wordGroup.update_time) };
		} else {
			// update_time is left out here, so the inserted row takes the column default; because
			// REPLACE deletes the old row first, an update_time it held is not kept.
			sql = "replace into e_word_group (wgroup_guid,word_type_id, user_id, new_word_count, temp_passed_count, new_word_list, known_word_list,"
					+ "temp_passed_list, status, temp_status, is_expired, timezone, "
					+ "review_date, create_time) "
					+ " values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
			args = new Object[] { String.valueOf(wordGroup.wguid),
					wordGroup.wtid, wordGroup.user_id,
					wordGroup.new_word_count, wordGroup.temp_passed_count,
					String.valueOf(wordGroup.new_words),
					String.valueOf(wordGroup.known_words),
					String.valueOf(wordGroup.temp_passed_words),
					wordGroup.status, wordGroup.temp_status,
					(wordGroup.is_expired ? 1 : 0), wordGroup.timezone,
					String.valueOf(wordGroup.review_date),
					String.valueOf(wordGroup.create_time) };
		}

		db.execSQL(sql, args);
		closeDatabase();
	}

	/**
	 * Binds the guid as an argument and returns null when no row matches; String.valueOf turns a
	 * null guid into the text "null".
	 */
	public synchronized WordGroup getWordGroupByGuid(String guid) {
		db = openDatabase();
		WordGroup wordGroup = null;
		String sql = "select * from e_word_group where wgroup_guid = ?";
		Cursor cursor = db.rawQuery(sql, new String[] { String.valueOf(guid) });
		if (cursor.moveToNext()) {
			wordGroup = new WordGroup();
			wordGroup.wguid = cursor.getString(0);
			wordGroup.wtid = cursor.getInt(1);
			wordGroup.user_id = cursor.getInt(2);
			wordGroup.new_word_count = cursor.getInt(3);
			wordGroup.temp_passed_count = cursor.getInt(4);
			wordGroup.new_words = cursor.getString(5);
			wordGroup.known_words = cursor.getString(6);
			wordGroup.temp_passed_words = cursor.getString(7);
			wordGroup.status = cursor.getInt(8);
			wordGroup.temp_status = cursor.getInt(9);
			wordGroup.is_expired = cursor.getInt(10) == 0 ? false : true;
			wordGroup.timezone = cursor.getInt(11);

			try {
				wordGroup.review_date = new Date(dateFormat.parse(
						cursor.getString(12)).getTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			try {
				wordGroup.create_time = new Timestamp(dateTimeFormat.parse(
						cursor.getString(13)).getTime());
			} catch (ParseException e) {
				e.printStackTrace();
				// This message is logged only when create_time fails to parse; a review_date
				// failure is only printed by the catch above.
				DebugLog.error("review_date or create_time 时间格式错误");
			}
		}
		cursor.close();
		closeDatabase();
		return wordGroup;
	}

	/**
	 * Runs the same query and row mapping as getWordGroupByGuid.
	 */
	public synchronized WordGroup loadWordGroupByGuid(String guid) {
		db = openDatabase();
		WordGroup wordGroup = null;
		String sql = "select * from e_word_group where wgroup_guid = ?";
		Cursor cursor = db.rawQuery(sql, new String[] { String.valueOf(guid) });
		if (cursor.moveToNext()) {
			wordGroup = new WordGroup();
			wordGroup.wguid = cursor.getString(0);
			wordGroup.wtid = cursor.getInt(1);
			wordGroup.user_id = cursor.getInt(2);
			wordGroup.new_word_count = cursor.getInt(3);
			wordGroup.temp_passed_count = cursor.getInt(4);
			wordGroup.new_words = cursor.getString(5);
			wordGroup.known_words = cursor.getString(6);
			wordGroup.temp_passed_words = cursor.getString(7);
			wordGroup.status = cursor.getInt(8);
			wordGroup.temp_status = cursor.getInt(9);
			wordGroup.is_expired = cursor.getInt(10) == 0 ? false : true;
			wordGroup.timezone = cursor.getInt(11);

			try {
				wordGroup.review_date = new Date(dateFormat.parse(
						cursor.getString(12)).getTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			try {
				wordGroup.create_time = new Timestamp(dateTimeFormat.parse(
						cursor.getString(13)).getTime());
			} catch (ParseException e) {
				e.printStackTrace();
				DebugLog.error("review_date or create_time 时间格式错误");
			}
		}
		cursor.close();
		closeDatabase();
		return wordGroup;
	}

	/**
	 * Same filter as getWordGroupsDueBefore, further limited to status 2 through 7, with the
	 * newest create_time first.
	 */
	public synchronized List<WordGroup> getWordGroupsInProgress(Integer wtid,
			Integer userId, Date currentDate) {
		List<WordGroup> result = new ArrayList<WordGroup>();

		db = openDatabase();
		String sql = "select * from e_word_group where user_id = " + userId
				+ " and review_date <= '" + currentDate + "' "
				+ "and is_expired=0 and word_type_id = " + wtid
				+ " and status>=2 and status<8 order by create_time desc";
		Cursor cursor = db.rawQuery(sql, null);
		while (cursor.moveToNext()) {
			WordGroup wordGroup = new WordGroup();
			wordGroup.wguid = cursor.getString(0);
			wordGroup.wtid = cursor.getInt(1);
			wordGroup.user_id = cursor.getInt(2);
			wordGroup.new_word_count = cursor.getInt(3);
			wordGroup.temp_passed_count = cursor.getInt(4);
			wordGroup.new_words = cursor.getString(5);
			wordGroup.known_words = cursor.getString(6);
			wordGroup.temp_passed_words = cursor.getString(7);
			wordGroup.status = cursor.getInt(8);
			wordGroup.temp_status = cursor.getInt(9);
			wordGroup.is_expired = cursor.getInt(10) == 0 ? false : true;
			wordGroup.timezone = cursor.getInt(11);

			try {
				wordGroup.review_date = new Date(dateFormat.parse(
						cursor.getString(12)).getTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			try {
				wordGroup.create_time = new Timestamp(dateTimeFormat.parse(
						cursor.getString(13)).getTime());
			} catch (ParseException e) {
				e.printStackTrace();
				DebugLog.error("review_date or create_time 时间格式错误");
			}
			result.add(wordGroup);
		}
		cursor.close();
		closeDatabase();
		return result;
	}

	/**
	 * Not limited to one user or word type: returns every unexpired group in this timezone that is
	 * due by currentDate and has status or temp_status equal to 2.
	 */
	public synchronized List<WordGroup> getWordGroupsToReviewByTimezone(
			Date currentDate, Integer timezone) {
		List<WordGroup> result = new ArrayList<WordGroup>();

		db = openDatabase();
		String sql = "select * from e_word_group where is_expired = 0"
				+ " and review_date <= '" + currentDate + "' "
				+ "and timezone =  " + timezone
				+ " and (temp_status=2 or status=2)";

		Cursor cursor = db.rawQuery(sql, null);
		while (cursor.moveToNext()) {
			WordGroup wordGroup = new WordGroup();
			wordGroup.wguid = cursor.getString(0);
			wordGroup.wtid = cursor.getInt(1);
			wordGroup.user_id = cursor.getInt(2);
			wordGroup.new_word_count = cursor.getInt(3);
			wordGroup.temp_passed_count = cursor.getInt(4);
			wordGroup.new_words = cursor.getString(5);
			wordGroup.known_words = cursor.getString(6);
			wordGroup.temp_passed_words = cursor.getString(7);
			wordGroup.status = cursor.getInt(8);
			wordGroup.temp_status = cursor.getInt(9);
			wordGroup.is_expired = cursor.getInt(10) == 0 ? false : true;
			wordGroup.timezone = cursor.getInt(11);

			try {
				wordGroup.review_date = new Date(dateFormat.parse(
						cursor.getString(12)).getTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			try {
				wordGroup.create_time = new Timestamp(dateTimeFormat.parse(
						cursor.getString(13)).getTime());
			} catch (ParseException e) {
				e.printStackTrace();
				DebugLog.error("review_date or create_time 时间格式错误");
			}
			result.add(wordGroup);
		}
		cursor.close();
		closeDatabase();
		return result;
	}

	/**
	 * 统计正在进行中的词包数
	 */
	public synchronized int countWordGroups(Integer wtid, Integer userId,
			Date currentDate) {
		int result = 0;
		// Takes the connection straight from helper instead of openDatabase, so refCount is not
		// changed and nothing is closed here.
		db = helper.getReadableDatabase();
		// Same filter as getWordGroupsInProgress; count(*) yields a single row, so the loop reads
		// one value, which is 0 when nothing matches.
		String sql = "select count(*) from e_word_group where user_id = "
				+ userId + " and review_date <= '" + currentDate + "' "
				+ "and is_expired=0 and word_type_id = " + wtid
				+ " and status>=2 and status<8 order by create_time desc";
		Cursor cursor = db.rawQuery(sql, null);
		while (cursor.moveToNext()) {
			result = cursor.getInt(0);
		}
		cursor.close();
		return result;
	}
}
