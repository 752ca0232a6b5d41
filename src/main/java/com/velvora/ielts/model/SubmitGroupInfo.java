/*
 * Serializable submission for one question group: a group id, start and finish time strings, and
 * the list of SubmitQuestionInfo answers, all held in public fields.
 */
package com.velvora.ielts.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SubmitGroupInfo implements Serializable {
	public String g_id;
	public String start_time;
	public String finish_time;
	public ArrayList<SubmitQuestionInfo> questions;

    public String toString() {
    	return "SubmitGroupInfo [g_id=" + g_id + ", start_time=" + start_time + ", finish_time=" + finish_time + 
    			", questions=" + questions + "]";
    }
}
