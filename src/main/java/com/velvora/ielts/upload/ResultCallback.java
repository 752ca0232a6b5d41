/*
 * Callback contract with two outcomes: onError receives the failure's Exception and onSuccess
 * receives the result as a String.
 */
package com.velvora.ielts.upload;

public interface ResultCallback
{
    public void onError(Exception e);
    public void onSuccess(String data);
}
