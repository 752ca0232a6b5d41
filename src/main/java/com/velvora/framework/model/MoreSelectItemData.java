/*
 * Serializable holder for a navigation target made of jump_page, jump_params and jump_url, the
 * same three names that ItemData carries as public fields. It has only getters, setters and
 * toString.
 */
package com.velvora.framework.model;

import java.io.Serializable;

public class MoreSelectItemData implements Serializable {
    private String jump_page;
    private String jump_params;
    private String jump_url;

    public String getJump_page() {
        return jump_page;
    }

    public void setJump_page(String jump_page) {
        this.jump_page = jump_page;
    }

    public String getJump_params() {
        return jump_params;
    }

    public void setJump_params(String jump_params) {
        this.jump_params = jump_params;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so an unset field prints as jump_url='null'.
        return "MoreSelectItemData{" +
                "jump_page='" + jump_page + '\'' +
                ", jump_params='" + jump_params + '\'' +
                ", jump_url='" + jump_url + '\'' +
                '}';
    }
}
