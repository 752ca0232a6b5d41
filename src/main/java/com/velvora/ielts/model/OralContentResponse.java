/*
 * Describes one recorded oral answer. It records who made it (user id, photo, nickname,
 * certification) and which question and answer it belongs to. It also holds the audio file name
 * and length, best and praise flags with a praise count, and two local view states. Only isPlay
 * and isDelete are non-String. The other values stay null until set.
 */
package com.velvora.ielts.model;

import java.io.Serializable;

public class OralContentResponse implements Serializable {
    private String u_id;
    private String question_id;
    private String photo;
    private String nickname;
    private String filename;
    private String length;
    /**
     * This int state defaults to 0, and callers set its codes through setIsPlay.
     */
    private int isPlay;
    /**
     * The field is public but is also wrapped by isDelete() and setDelete(), so it can be changed
     * either way. It defaults to false.
     */
    public boolean isDelete;
    private String is_user_certified;
    private String is_best;
    private String is_praise;
    private String praise_num;
    private String answer_id; //答案的ID

    /**
     * Both arguments are Strings with length first, so swapping them still compiles. All other
     * fields stay null, isPlay stays 0 and isDelete stays false.
     */
    public OralContentResponse(String length, String filename) {
        super();
        this.length = length;
        this.filename = filename;
    }

    /**
     * Leaves every field at its default, so callers can fill the object through setters.
     */
    public OralContentResponse() {

    }

    public String getAnswer_id() {
        return answer_id;
    }

    public void setAnswer_id(String answer_id) {
        this.answer_id = answer_id;
    }

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public String getIs_best() {
        return is_best;
    }

    public void setIs_best(String is_best) {
        this.is_best = is_best;
    }

    public String getIs_user_certified() {
        return is_user_certified;
    }

    /**
     * The parameter is named is_certified, but it sets is_user_certified.
     */
    public void setIs_user_certified(String is_certified) {
        this.is_user_certified = is_certified;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(String is_praise) {
        this.is_praise = is_praise;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    public int getIsPlay() {
        return isPlay;
    }

    public void setIsPlay(int isPlay) {
        this.isPlay = isPlay;
    }

    /**
     * This getter uses the is-prefix, so bean tools see a boolean property named delete, not
     * isDelete.
     */
    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean isDelete) {

        this.isDelete = isDelete;
    }

}
