package com.velvora.baselib;

public final class R {
}
