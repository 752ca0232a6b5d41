package com.velvora.ielts;

public final class R {

}
