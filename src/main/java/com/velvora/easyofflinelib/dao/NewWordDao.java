/*
 * Keeps a per-user vocabulary notebook in SQLite. Word rows in e_vocabulary are shared, with their
 * meanings in e_word_meaning and example sentences in e_word_instance, while my_new_words links a
 * uid to a vocabulary_id with practice counts. One instance from getInstance serves all callers,
 * and every public method is synchronized. Each public method opens the connection through
 * openDatabase and pairs it with closeDatabase on its return paths. Because openDatabase and
 * closeDatabase keep a reference count, a nested call, as addNewWordByText makes to deleteNewWord,
 * leaves the connection open until the outer method closes it. Readers rebuild NewWordDetail
 * objects by reading columns by position.
 */
package com.velvora.easyofflinelib.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.velvora.easyofflinelib.database.NewWordsDbHelper;
import com.velvora.easyofflinelib.model.NewWord;
import com.velvora.easyofflinelib.model.NewWordDetail;
import com.velvora.easyofflinelib.model.NewWordInstance;
import com.velvora.easyofflinelib.model.NewWordMeaning;
import com.velvora.easyofflinelib.model.VocabularyRecords;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 生词本数据
 */
public final class NewWordDao {

	/**
	 * Created on the first getInstance call, so only that call's context decides which helper is
	 * used.
	 */
	private static NewWordDao instance;
	private static NewWordsDbHelper wordDatabase;
	/**
	 * Counts nested opens: the connection is fetched when the count goes from 0 to 1 and closed
	 * when it goes from 1 to 0.
	 */
	private AtomicInteger openCount;  
	/**
	 * One connection shared by all methods; each method also reassigns it from openDatabase.
	 */
	private SQLiteDatabase db;
	/**
	 * Formats create_time as year-month-day for the vocabulary, meaning and example rows.
	 */
	private SimpleDateFormat dateFormat;

	private NewWordDao(Context context) {
		openCount=new AtomicInteger();
		dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		wordDatabase = NewWordsDbHelper.getInstance(context);
	}
	
	public static synchronized NewWordDao getInstance(Context context) {
		if (instance == null) {
			instance = new NewWordDao(context);
		}
		return instance;
	}
	
	/**
	 * getReadableDatabase from SQLiteOpenHelper returns a writable database unless the storage
	 * cannot be written, so the writes in this class also go through it.
	 */
	private synchronized SQLiteDatabase openDatabase() {  
        if (openCount.incrementAndGet() == 1) {  
            db = wordDatabase.getReadableDatabase();  
        }  
        return db;  
    } 
	
	/**
	 * Each call must match exactly one earlier openDatabase call, or the count will not reach zero
	 * at the right moment.
	 */
	private synchronized void closeDatabase() {  
        if (openCount.decrementAndGet() == 0) {  
            db.close();  
        }
    }
	
	/**
	 * 保存随后生词
	 * 
	 * @param wordDetail	生词
	 * @param vocabularyRecord	练习记录
	 * @param uid
	 */
	public synchronized boolean saveWordWithRecords(NewWordDetail wordDetail, VocabularyRecords vocabularyRecord, int uid) {
		// Saves the word, its meanings and its examples, then writes the user's my_new_words row
		// with right and wrong counts, the caller's timestamps, and is_local 0. Returns false only
		// when the key is null or the vocabulary replace fails.
		db = openDatabase();
		boolean success = false;
		NewWord key = wordDetail.key;
		if (key == null) {
			closeDatabase();
			return success;
		}
		
		// 该生词是否已经存在
		boolean exists = false;
		// -1 marks a word not yet in e_vocabulary.
		long newest_id = -1l;
		Cursor existCursor = db.query("e_vocabulary", 
				null, " word =?" , new String[]{key.word}, null, null, null);
		if(existCursor.moveToFirst()){
			// 该词存在
			exists = true;
			// Column 0 is read as the row's _id.
			newest_id = existCursor.getInt(0);
		}
		existCursor.close();
		
		// 写入数据到"单词"表
		ContentValues values = new ContentValues();
		// Putting the existing _id makes replace rewrite that row in place, so the meanings,
		// examples and notebook rows that reference the id still match. A new word gets a fresh
		// id.
		if (newest_id != -1l)
			values.put("_id", newest_id);
		
		// 单词
		values.put("word", key.word.trim());
		// 音标
		if (!TextUtils.isEmpty(key.ph_am)) {
			// Phonetics are stored in brackets: "abc" becomes "[abc]", while "[abc]" is kept as
			// is.
			if (key.ph_am.charAt(0) == '[')
				values.put("phonetic", key.ph_am);
			else
				values.put("phonetic", "[" + key.ph_am + "]");
		}
		// 英式音标
		if (!TextUtils.isEmpty(key.ph_en)) {
			if (key.ph_en.charAt(0) == '[')
				values.put("en_phonetic", key.ph_en);
			else
				values.put("en_phonetic", "[" + key.ph_en + "]");
		}
		// 创建时间
		values.put("create_time", dateFormat.format(new Date()));
		// 保存
		long vocabulary_id = db.replace("e_vocabulary", null, values);
		// This return closes the database first.
		if (vocabulary_id == -1L) {
			closeDatabase();
			return success;
		} 
		
		// 写入数据到“单词释义”表
		if(!exists){
			// Meanings are added only for a word new to e_vocabulary, so saving a known word again
			// does not duplicate them.
			for (NewWordMeaning meaning : wordDetail.meanings) {
				ContentValues valuesMeaning = new ContentValues();
				// 单词ID
				valuesMeaning.put("vocabulary_id", vocabulary_id);
				// 词性
				valuesMeaning.put("pos", meaning.pos.trim());
				// 释义
				valuesMeaning.put("text", meaning.text.trim());
				// 创建时间
				valuesMeaning.put("create_time", dateFormat.format(new Date()));
				// 保存
				db.insert("e_word_meaning", null, valuesMeaning);
				
			}
		}
		
		// 写入数据到“单词例句”表
		String sqlInstance = "select * from e_word_instance where vocabulary_id = "+ vocabulary_id + " limit 2";
		Cursor cursor = db.rawQuery(sqlInstance, null);
		// Examples are inserted only when the word has none yet. The limit 2 query serves only as
		// an existence check, and every example in wordDetail.instances is inserted.
		if(!(cursor.getCount() > 0)){
			for (NewWordInstance instance : wordDetail.instances) {
				ContentValues valuesInstance = new ContentValues();
				// 单词ID
				valuesInstance.put("vocabulary_id", vocabulary_id);
				// 原文
				valuesInstance.put("origin", instance.origin.trim());
				// 译文
				valuesInstance.put("translation", instance.translation.trim());
				// 创建时间
				valuesInstance.put("create_time", dateFormat.format(new Date()));
				// 保存
				db.insert("e_word_instance", null, valuesInstance);
				
			}
		}
		cursor.close();
	
		// 保存生词和记录，时间字段以参数绑定
		String sql = "replace into my_new_words"
				+" (uid,vocabulary_id, right_count,wrong_count,create_time,update_time,is_local) "
				+" values(" 
				+ uid + ", " 
				+ vocabulary_id + ", " 
				+ vocabularyRecord.right_count + ", " 
				+ (vocabularyRecord.practice_count-vocabularyRecord.right_count) + ", "
				+ "?, "
				+ "?, "
				+ 0 + ")";
		// wrong_count is derived: practice_count 5 with right_count 3 stores 3 right and 2 wrong.
		db.execSQL(sql, new Object[] { vocabularyRecord.create_time, vocabularyRecord.update_time });
		success = true;
		
		// insert success
		closeDatabase(); 
		return success;
	}

	/**
	 * 保存随后生词
	 * 
	 * @param wordDetail	生词
	 * @param uid
	 * @param is_local		是否网上生词
	 */
	public synchronized boolean saveNewWord(NewWordDetail wordDetail, int uid, int is_local) {
		// Same steps as saveWordWithRecords for the three word tables. The notebook row, however,
		// holds only uid, vocabulary_id, create_time and the caller's is_local flag, with no right
		// or wrong counts.
		db = openDatabase();
		boolean success = false;
		NewWord key = wordDetail.key;
		if (key == null) {
			closeDatabase();
			return success;
		}
		
		// 该生词是否已经存在
		boolean exists = false;
		// 该生词ID
		long newest_id = -1l;
		Cursor existCursor = db.query("e_vocabulary", 
				null, " word =?" , new String[]{key.word}, null, null, null);
		if(existCursor.moveToFirst()){
			// 该词存在
			exists = true;
			newest_id = existCursor.getInt(0);
		}
		existCursor.close();
		
		// 写入数据到"单词"表
		ContentValues values = new ContentValues();
		if (newest_id != -1l)
			values.put("_id", newest_id);
		
		// 单词
		values.put("word", key.word.trim());
		// 音标
		if (!TextUtils.isEmpty(key.ph_am)) {
			if (key.ph_am.charAt(0) == '[')
				values.put("phonetic", key.ph_am);
			else
				values.put("phonetic", "[" + key.ph_am + "]");
		}
		// 英式音标
		if (!TextUtils.isEmpty(key.ph_en)) {
			if (key.ph_en.charAt(0) == '[')
				values.put("en_phonetic", key.ph_en);
			else
				values.put("en_phonetic", "[" + key.ph_en + "]");
		}
		// 创建时间
		values.put("create_time", dateFormat.format(new Date()));
		
		// 保存
		long vocabulary_id = db.replace("e_vocabulary", null, values);
		// replace returns -1 on failure, and the method then stops before writing meanings,
		// examples or the notebook row.
		if (vocabulary_id == -1L) {
			closeDatabase();
			return success;
		} 
		
		// 写入数据到“单词释义”表
		if(!exists){
			for (NewWordMeaning meaning : wordDetail.meanings) {
				ContentValues valuesMeaning = new ContentValues();
				// 单词ID
				valuesMeaning.put("vocabulary_id", vocabulary_id);
				// 词性
				valuesMeaning.put("pos", meaning.pos.trim());
				// 释义
				valuesMeaning.put("text", meaning.text.trim());
				// 创建时间
				valuesMeaning.put("create_time", dateFormat.format(new Date()));
				// 保存
				db.insert("e_word_meaning", null, valuesMeaning);
				
			}
		}
		
		// 写入数据到“单词例句”表
		String sqlInstance = "select * from e_word_instance where vocabulary_id = "+ vocabulary_id + " limit 2";
		Cursor cursor = db.rawQuery(sqlInstance, null);
		if(!(cursor.getCount() > 0)){
			for (NewWordInstance instance : wordDetail.instances) {
				ContentValues valuesInstance = new ContentValues();
				// 单词ID
				valuesInstance.put("vocabulary_id", vocabulary_id);
				// 原文
				valuesInstance.put("origin", instance.origin.trim());
				// 译文
				valuesInstance.put("translation", instance.translation.trim());
				// 创建时间
				valuesInstance.put("create_time", dateFormat.format(new Date()));
				// 保存
				db.insert("e_word_instance", null, valuesInstance);
				
			}
		}
		cursor.close();
	
		// 保存生词和记录
		String sql = "replace into my_new_words"
				+" (uid,vocabulary_id, create_time,is_local) "
				+" values(" 
				+ uid + ", " 
				+ vocabulary_id + ", " 
				+ "'" + new Date() + "', "
				+ is_local + ")";
		
		// create_time here is Date.toString() text in quotes, not the year-month-day form that
		// dateFormat gives the other tables.
		db.execSQL(sql);
		success = true;
		
		closeDatabase(); 
		return success;
	}

	/**
	 * 获取生词本全部数据
	 * @param uid
	 */
	public synchronized LinkedHashMap<Character, List<NewWordDetail>> getNewWordMap(int uid) {
		// Returns the user's words grouped under the upper-cased first letter, in letter order,
		// with each group sorted case-insensitively. The map is empty when the user has no words.
		LinkedHashMap<Character, List<NewWordDetail>> entityList = new LinkedHashMap<Character, List<NewWordDetail>>();
		db = openDatabase();
		String sqlMyNewWords = "select vocabulary_id from my_new_words where uid = " + uid;
		// 所有ID
		Cursor resCursor = db.rawQuery(sqlMyNewWords, null);
		StringBuffer ids = new StringBuffer();
		while (resCursor.moveToNext()) {
			// Builds a comma list such as "3,7,9" for the in clause below.
			ids.append(resCursor.getInt(0));
			if(!resCursor.isLast()){
				ids.append(",");
			}
		}
		resCursor.close();
		// 无生词的情况，直接返回
		if(TextUtils.isEmpty(ids)){
			closeDatabase();
			return entityList;
		}
		String sqlVocabulary = "select * from e_vocabulary"
				+" where _id in ( "+ ids.toString() +") order by lower(word)";
		Cursor vciColumns = db.rawQuery(sqlVocabulary, null);
		// Starts as '\0' so the first word opens a new group.
		char lastletter = '\0';
		List<NewWordDetail> wordDetails = null;
		while (vciColumns.moveToNext()) {
			// 生词数据
			NewWordDetail wordDetail = new NewWordDetail();
			// 生词
			NewWord key = new NewWord();
			key.vocabulary_id = vciColumns.getInt(0);
			key.word = vciColumns.getString(1);
			key.ph_am = vciColumns.getString(2);
			key.ph_en = vciColumns.getString(3);
			// An empty American phonetic falls back to the British one.
			if(TextUtils.isEmpty(key.ph_am)){
				key.ph_am = key.ph_en;
			}
			wordDetail.key = key;
			
			// charAt(0) needs a non-empty word.
			char newletter = Character.toUpperCase(key.word.charAt(0));
			// Rows sorted by lower(word) bring equal first letters together. For example, "ant",
			// "Apple", "bee" give 'A' -> [ant, Apple], which is put when "bee" changes the letter,
			// then 'B' -> [bee].
			if (newletter != lastletter){
				if(wordDetails != null){
					// 保存上一个字母下对应的list
					entityList.put(lastletter, wordDetails);
					wordDetails = null;
				} 
				lastletter = newletter;
			}
			
			// 获取释义
			ArrayList<NewWordMeaning> meanings = new ArrayList<NewWordMeaning>();
			String sqlMeanings = "select * from e_word_meaning"
					+" where vocabulary_id = "+ key.vocabulary_id;
			Cursor meaningCursor = db.rawQuery(sqlMeanings, null);
			while (meaningCursor.moveToNext()) {
				NewWordMeaning meaning = new NewWordMeaning();
				// Meaning columns are read by position: 1 vocabulary_id, 2 pos, 3 text. Example
				// rows use 1 vocabulary_id, 2 origin, 3 translation.
				meaning.vocabulary_id = meaningCursor.getInt(1);
				meaning.pos = meaningCursor.getString(2);
				meaning.text = meaningCursor.getString(3);
				meanings.add(meaning);
			}
			meaningCursor.close();
			wordDetail.meanings = meanings;
			
			// 获取例句
			ArrayList<NewWordInstance> instances = new ArrayList<NewWordInstance>();
			String sqlInstances = "select * from e_word_instance"
					+" where vocabulary_id = "+ key.vocabulary_id + " limit 2";
			// Only the first two examples are loaded per word.
			Cursor instanceCursor = db.rawQuery(sqlInstances, null);
			while (instanceCursor.moveToNext()) {
				NewWordInstance instance = new NewWordInstance();
				// vocabulary id
				instance.vocabulary_id = instanceCursor.getInt(1);
				// origin
				instance.origin = instanceCursor.getString(2);
				// translate
				instance.translation = instanceCursor.getString(3);
				instances.add(instance);
			}
			wordDetail.instances = instances;
			instanceCursor.close();
			if(wordDetails == null){
				wordDetails = new ArrayList<NewWordDetail>();
			}
			wordDetails.add(wordDetail);
			
			// The last group is put here, because no later letter change will flush it.
			if(vciColumns.isLast()){
				entityList.put(lastletter, wordDetails);
			}
			
		}
		vciColumns.close();
		closeDatabase();
		return entityList;
	}

	/**
	 * 删除一个生词
	 * @param vocabulary_id
	 * @param uid
	 */
	public synchronized void deleteNewWord(int vocabulary_id, int uid) {
		// Removes only the user's link to the word; the e_vocabulary row and its meanings and
		// examples stay in place.
		db = openDatabase();
		String deleteSql = "delete from my_new_words"
				+ " where uid = " + uid
				+ " and vocabulary_id = " + vocabulary_id;
		db.execSQL(deleteSql);
		
		closeDatabase();
	}

	/**
	 * 获取复习全部数据
	 * @param uid
	 */
	public synchronized ArrayList<NewWordDetail> getWordsToReview(int uid) {
		// Picks up to 20 of the user's words, fewest right answers first, then oldest update_time
		// among equal counts.
		ArrayList<NewWordDetail> wordDetails = new ArrayList<NewWordDetail>();
		db = openDatabase();
		String idSql = "select vocabulary_id,right_count from my_new_words"
				+" where uid = "+ uid
				+" order by right_count asc, update_time asc limit 20";
		Cursor cursorAll = db.rawQuery(idSql, null);
		while (cursorAll.moveToNext()) {
			// 生词
			NewWordDetail wordDetail = new NewWordDetail();
			// rightCount comes from the notebook row, not from the vocabulary tables.
			wordDetail.rightCount = cursorAll.getInt(1);
			String sqlVocabulary = "select * from e_vocabulary"
					+" where _id = "+ cursorAll.getInt(0);
			Cursor cursor = db.rawQuery(sqlVocabulary, null);
			// A notebook row whose vocabulary row is gone adds nothing, so the list may hold fewer
			// entries than rows read.
			while (cursor.moveToNext()) {
				// 生词
				NewWord key = new NewWord();
				key.vocabulary_id = cursor.getInt(0);
				key.word = cursor.getString(1);
				key.ph_am = cursor.getString(2);
				key.ph_en = cursor.getString(3);
				if(TextUtils.isEmpty(key.ph_am)){
					key.ph_am = key.ph_en;
				}
				wordDetail.key = key;
				
				// 获取释义
				ArrayList<NewWordMeaning> meanings = new ArrayList<NewWordMeaning>();
				String sqlMeanings = "select * from e_word_meaning"
						+" where vocabulary_id = "+ key.vocabulary_id;
				Cursor meaningCursor = db.rawQuery(sqlMeanings, null);
				while (meaningCursor.moveToNext()) {
					NewWordMeaning meaning = new NewWordMeaning();
					meaning.vocabulary_id = meaningCursor.getInt(1);
					meaning.pos = meaningCursor.getString(2);
					meaning.text = meaningCursor.getString(3);
					meanings.add(meaning);
				}
				meaningCursor.close();
				wordDetail.meanings = meanings;
				
				// 获取例句
				ArrayList<NewWordInstance> instances = new ArrayList<NewWordInstance>();
				String sqlInstances = "select * from e_word_instance"
						+" where vocabulary_id = "+ key.vocabulary_id + " " 
								+ " limit 2";
				Cursor instanceCursor = db.rawQuery(sqlInstances, null);
				while (instanceCursor.moveToNext()) {
					NewWordInstance instance = new NewWordInstance();
					// vocabulary id
					instance.vocabulary_id = instanceCursor.getInt(1);
					// origin
					instance.origin = instanceCursor.getString(2);
					// translate
					instance.translation = instanceCursor.getString(3);
					instances.add(instance);
				}
				wordDetail.instances = instances;
				instanceCursor.close();
				
				wordDetails.add(wordDetail);
			}
			cursor.close();
		}
		cursorAll.close();
		closeDatabase();
		return wordDetails;
	}

	/**
	 * 增加记对的次数
	 * @param uid
	 * @param vocabularyId
	 */
	public synchronized void increaseRightCount(int uid, int vocabularyId) {
		db = openDatabase();
		String sql;
		// Changes only the matching user row; if the word is not in the user's notebook, nothing
		// is updated or inserted.
		sql = "update my_new_words"
				+ " set right_count = right_count + 1"
				+ " where uid = "+ uid
				+ " and vocabulary_id = "+ vocabularyId;
		
		db.execSQL(sql);
		
		closeDatabase();
	}

	/**
	 * 增加记错的次数
	 * @param uid
	 * @param vocabularyId
	 */
	public synchronized void increaseWrongCount(int uid, int vocabularyId) {
		db = openDatabase();
		String sql;
		// Mirrors increaseRightCount for wrong_count.
		sql = "update my_new_words"
				+ " set wrong_count = wrong_count + 1"
				+ " where uid = "+ uid
				+ " and vocabulary_id = "+ vocabularyId;
		 
		db.execSQL(sql);
		
		closeDatabase();
	}

	/**
	 * 生词数量
	 * @param uid
	 */
	public synchronized int countNewWords(int uid) {
		db = openDatabase();
		int size = 0;
		String sql = "select vocabulary_id from my_new_words where uid = "+ uid;
		Cursor cursor = db.rawQuery(sql, null);
		// The count comes from the cursor's row count, not from a count(*) query.
		size = cursor.getCount();
		cursor.close();
		closeDatabase();
		return size;
	}

	/**
	 * 按单词文本从生词本删除生词
	 * @param word
	 * @param uid
	 */
	public synchronized void addNewWordByText(String word, int uid) {
		// Looks up the word by exact, case-sensitive text and removes it from the user's notebook
		// through deleteNewWord. The nested call raises openCount to 2, so its close leaves the
		// connection open for the close below.
		db = openDatabase();
		// 该生词是否已经存在
		int newest_id = -1;
		Cursor columns = db.query("e_vocabulary", 
				null, " word =?" , new String[]{word}, null, null, null);
		if(columns.moveToFirst()){
			// 该词存在
			newest_id = columns.getInt(0);
			deleteNewWord(newest_id, uid);
		}
		columns.close();
		closeDatabase();
	}

	/**
	 * 查找本地生词
	 * @param word
	 */
	public synchronized NewWordDetail findWord(String word) {
		// Looks the word up case-insensitively across all words, whatever the user. Returns null
		// when it is absent; otherwise returns the word with its meanings and up to two examples.
		db = openDatabase();
		NewWordDetail wordDetail = null;
		Cursor cursor = db.query("e_vocabulary", 
				null, " lower(word) =lower(?) ", new String[]{word}, null, null, null);
		if(cursor.moveToFirst()){
			wordDetail = new NewWordDetail();
			NewWord key = new NewWord();
			key.vocabulary_id = cursor.getInt(0);
			key.word = cursor.getString(1);
			key.ph_am = cursor.getString(2);
			key.ph_en = cursor.getString(3);
			if(TextUtils.isEmpty(key.ph_am)){
				key.ph_am = key.ph_en;
			}
			wordDetail.key = key;
			
			// 获取释义
			ArrayList<NewWordMeaning> meanings = new ArrayList<NewWordMeaning>();
			String sqlMeanings = "select * from e_word_meaning"
					+" where vocabulary_id = "+ key.vocabulary_id;
			Cursor meaningCursor = db.rawQuery(sqlMeanings, null);
			while (meaningCursor.moveToNext()) {
				NewWordMeaning meaning = new NewWordMeaning();
				meaning.vocabulary_id = meaningCursor.getInt(1);
				meaning.pos = meaningCursor.getString(2);
				meaning.text = meaningCursor.getString(3);
				meanings.add(meaning);
			}
			meaningCursor.close();
			wordDetail.meanings = meanings;
			
			// 获取例句
			ArrayList<NewWordInstance> instances = new ArrayList<NewWordInstance>();
			String sqlInstances = "select * from e_word_instance"
					+" where vocabulary_id = "+ key.vocabulary_id + " limit 2";
			Cursor instanceCursor = db.rawQuery(sqlInstances, null);
			while (instanceCursor.moveToNext()) {
				NewWordInstance instance = new NewWordInstance();
				// vocabulary id
				instance.vocabulary_id = instanceCursor.getInt(1);
				// origin
				instance.origin = instanceCursor.getString(2);
				// translate
				instance.translation = instanceCursor.getString(3);
				instances.add(instance);
			}
			wordDetail.instances = instances;
			instanceCursor.close();
		}
		cursor.close();
		closeDatabase();
		return wordDetail;
	}

	/**
	 * 判断是否生词
	 * @param word
	 * @param uid
	 */
	public synchronized boolean isNewWord(String word, int uid) {
		// True only when the word exists in e_vocabulary, matched case-insensitively, and the user
		// has a my_new_words row for it.
		db = openDatabase();
		// 该生词是否已经存在
		int vocabulary_id = -1;
		Cursor columns = db.query("e_vocabulary", 
				null, " lower(word) =lower(?)" , new String[]{word}, null, null, null);
		if(columns.moveToFirst()){
			vocabulary_id = columns.getInt(0);
		}
		columns.close();
		
		if(vocabulary_id != -1){
			// 该词存在
			String sqlNewWords = "select * from my_new_words where uid = "+ uid +" and vocabulary_id = "+ vocabulary_id;
			Cursor cursor = db.rawQuery(sqlNewWords, null);
			if(cursor.moveToFirst()){
				// 在生词本内
				cursor.close();
				closeDatabase();
				return true;
			}else{
				cursor.close();
			}
		}
		closeDatabase();
		return false;
	}

	/**
	 * 获取本地生词ID列表
	 * @param uid
	 */
	public synchronized List<Integer> getLocalVocabularyIds(int uid) {
		db = openDatabase();
		// vocabulary ids
		List<Integer> ids = new ArrayList<Integer>();
		// Returns only rows with is_local 1, which saveNewWord sets from its argument;
		// saveWordWithRecords always writes 0.
		String sqlLocalNewWords = "select vocabulary_id from my_new_words where uid = "+ uid + " and is_local = "+ 1;
		Cursor cursor = db.rawQuery(sqlLocalNewWords, null);
		while(cursor.moveToNext()){
			ids.add(cursor.getInt(0));
		}
		cursor.close();
		closeDatabase();
		return ids;
	}

	/**
	 * 获取生词
	 * @param vocabularyId
	 */
	public synchronized String getWordText(int vocabularyId) {
		// Returns null when no vocabulary row has that id.
		db = openDatabase();
		String word = null;
		String sqlWords = "select word from e_vocabulary where _id = "+ vocabularyId;
		Cursor cursor = db.rawQuery(sqlWords, null);
		if(cursor.moveToFirst()){
			word = cursor.getString(0);
			cursor.close();
			closeDatabase();
		}else{
			cursor.close();
			closeDatabase();
		}
		return word;
	}

}
