/*
 * Identifier and source string of the question attached to a courseware page.
 */
package com.velvora.framework.model;

import java.io.Serializable;

public class PptQuestion implements Serializable {
    public String question_id;
    public String source;
}
