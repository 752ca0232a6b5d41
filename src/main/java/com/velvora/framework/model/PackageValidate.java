package com.velvora.framework.model;

import java.io.Serializable;

/**
 *  验证用户是否购买了当前课程的父课程
 */

public class PackageValidate implements Serializable{

    /**
     *是否已购买
     */
    public String is_own;

    /**
     * 父课程id
     */
    public String package_id;
}
