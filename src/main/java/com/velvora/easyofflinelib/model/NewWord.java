/*
 * Serializable record of one saved word: id, spelling, two phonetic strings, a correct-test
 * counter, an active flag and timestamps. getPh_xx decides which phonetic string callers see.
 */
package com.velvora.easyofflinelib.model;

import com.velvora.baselib.flavor.AppVariant;

import java.io.Serializable;
import java.sql.Date;

@SuppressWarnings("serial")
public class NewWord implements Serializable {
    
    public String getPh_xx() {
        // Returns ph_en when AppVariant.isIeltsApp() is true and ph_am otherwise.
        if (AppVariant.isIeltsApp()) {
            return ph_en;
        } else {
            return ph_am;
        }
    }
    
    public int vocabulary_id;
    public String word;
    public String ph_en;
    public String ph_am;
    public int test_right_count;
    public int is_active;
    public Date create_time;
    public String update_time;

    
    @Override
    public String toString() {
        return "NewWord [id=" + vocabulary_id + ", word=" + word +", ph_en="
                + ph_en + ", ph_am=" + ph_am + ", test_right_count="
                + test_right_count + ", is_active=" + is_active
                + ", create_time=" + create_time + ", update_time="
                + update_time + "]";
    }
    
}
