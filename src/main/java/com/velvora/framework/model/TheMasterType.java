/*
 * Holds four TheMasterData values under the listen, read, speek and write column names, each set
 * and read independently with no link between them. A slot left unset stays null, and toString
 * prints it as "null" while calling toString on the others.
 */
package com.velvora.framework.model;

import java.io.Serializable;

public class TheMasterType implements Serializable {

    /**
     * A caller that picks one column must null-check the value it reads, since no slot has to be
     * set before its getter is called.
     */
    private TheMasterData the_masters_listen_col;
    private TheMasterData the_masters_read_col;
    private TheMasterData the_masters_speek_col;
    private TheMasterData the_masters_write_col;

    public TheMasterData getThe_masters_listen_col() {
        return the_masters_listen_col;
    }

    public void setThe_masters_listen_col(TheMasterData the_masters_listen_col) {
        this.the_masters_listen_col = the_masters_listen_col;
    }

    public TheMasterData getThe_masters_read_col() {
        return the_masters_read_col;
    }

    public void setThe_masters_read_col(TheMasterData the_masters_read_col) {
        this.the_masters_read_col = the_masters_read_col;
    }

    public TheMasterData getThe_masters_speek_col() {
        return the_masters_speek_col;
    }

    public void setThe_masters_speek_col(TheMasterData the_masters_speek_col) {
        this.the_masters_speek_col = the_masters_speek_col;
    }

    public TheMasterData getThe_masters_write_col() {
        return the_masters_write_col;
    }

    public void setThe_masters_write_col(TheMasterData the_masters_write_col) {
        this.the_masters_write_col = the_masters_write_col;
    }

    @Override
    public String toString() {
        return "TheMasterType{" +
                "the_masters_listen_col=" + the_masters_listen_col +
                ", the_masters_read_col=" + the_masters_read_col +
                ", the_masters_speek_col=" + the_masters_speek_col +
                ", the_masters_write_col=" + the_masters_write_col +
                '}';
    }
}
