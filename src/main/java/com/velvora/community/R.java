package com.velvora.community;

public final class R {
}
